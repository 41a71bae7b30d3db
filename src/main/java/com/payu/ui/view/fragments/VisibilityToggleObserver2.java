/*
 * Shows the footer layout of an InputFormFragment while the observed Boolean is true and removes
 * it with GONE otherwise, reading the footer through the fragment's static accessor.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

public final class VisibilityToggleObserver2<T> implements Observer {
    public final InputFormFragment fragment;

    public VisibilityToggleObserver2(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public void onChanged(Object bool) {
        // A null footer skips the change in either branch.
        if ((Boolean) bool) {
            View footerLayout = InputFormFragment.getFooterLayout(fragment);
            if (footerLayout != null) {
                footerLayout.setVisibility(0);
            }
            return;
        }
        View footerLayout2 = InputFormFragment.getFooterLayout(fragment);
        if (footerLayout2 != null) {
            footerLayout2.setVisibility(8);
        }
    }
}
