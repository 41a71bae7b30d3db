/*
 * Shows the InputFormFragment's section view for a true value in d and sets it GONE (8) for false,
 * so the hidden section takes no layout space.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class SectionVisibilityObserver<T> implements androidx.lifecycle.t {
    public final InputFormFragment fragment;

    public SectionVisibilityObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            // The view comes from getSectionView in each branch, and a null result ends the call.
            View sectionView = InputFormFragment.getSectionView(this.fragment);
            if (sectionView == null) {
                return;
            }
            sectionView.setVisibility(0);
            return;
        }
        View sectionView2 = InputFormFragment.getSectionView(this.fragment);
        if (sectionView2 == null) {
            return;
        }
        sectionView2.setVisibility(8);
    }
}
