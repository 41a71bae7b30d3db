/*
 * Shows the BottomSheetFragment's bottom container when d receives true and sets it GONE (8) when
 * d receives false, so the hidden container frees its layout space.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class ContainerVisibilityObserver<T> implements androidx.lifecycle.t {
    public final BottomSheetFragment fragment;

    public ContainerVisibilityObserver(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            // The container is fetched separately in each branch, and a null result ends the call
            // without change.
            View bottomContainer = BottomSheetFragment.getBottomContainer(this.fragment);
            if (bottomContainer == null) {
                return;
            }
            bottomContainer.setVisibility(0);
            return;
        }
        View bottomContainer2 = BottomSheetFragment.getBottomContainer(this.fragment);
        if (bottomContainer2 == null) {
            return;
        }
        bottomContainer2.setVisibility(8);
    }
}
