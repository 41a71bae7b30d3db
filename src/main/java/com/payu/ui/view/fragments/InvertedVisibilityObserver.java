/*
 * Sets the BottomSheetFragment's close button opposite to the Boolean passed to d. True hides it
 * with GONE (8), and false shows it with VISIBLE (0).
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class InvertedVisibilityObserver<T> implements androidx.lifecycle.t {
    public final BottomSheetFragment fragment;

    public InvertedVisibilityObserver(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            // The button is looked up through getCloseButton in each branch, and a null result
            // returns without change.
            View closeButton = BottomSheetFragment.getCloseButton(this.fragment);
            if (closeButton == null) {
                return;
            }
            closeButton.setVisibility(8);
            return;
        }
        View closeButton2 = BottomSheetFragment.getCloseButton(this.fragment);
        if (closeButton2 == null) {
            return;
        }
        closeButton2.setVisibility(0);
    }
}
