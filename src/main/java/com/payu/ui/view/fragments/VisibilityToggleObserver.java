/*
 * Shows the CardFormFragment's footerText for a true value in d and hides it with GONE (8) for
 * false.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class VisibilityToggleObserver<T> implements androidx.lifecycle.t {
    public final CardFormFragment fragment;

    public VisibilityToggleObserver(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        // Only the footer's visibility changes, not its text, and a null footer view is ignored in
        // both branches.
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            View view = this.fragment.footerText;
            if (view != null) {
                view.setVisibility(0);
            }
        } else {
            View view2 = this.fragment.footerText;
            if (view2 != null) {
                view2.setVisibility(8);
            }
        }
    }
}
