/*
 * Sets the BottomSheetFragment's handle view opposite to the Boolean given to d. True hides it
 * (GONE, 8), and false shows it (VISIBLE, 0).
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class ConditionalVisibilityObserver<T> implements androidx.lifecycle.t {
    public final BottomSheetFragment fragment;

    public ConditionalVisibilityObserver(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Boolean bool = (Boolean) o;
        // The update is skipped only when the fragment is both replaced and dismissable. If either
        // flag is false, the handle follows the value, so isReplaced true with isDismissable false
        // still toggles it.
        if (!this.fragment.isReplaced || !BottomSheetFragment.isDismissable(this.fragment)) {
            if (bool.booleanValue()) {
                View handleView = BottomSheetFragment.getHandleView(this.fragment);
                if (handleView == null) {
                    return;
                }
                handleView.setVisibility(8);
                return;
            }
            View handleView2 = BottomSheetFragment.getHandleView(this.fragment);
            if (handleView2 == null) {
                return;
            }
            handleView2.setVisibility(0);
        }
    }
}
