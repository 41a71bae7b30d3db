/*
 * Shows the verifiedTextView of an InputFormFragment while the observed Boolean is true and hides
 * it otherwise.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

public final class InvisibleToggleObserver<T> implements Observer {
    public final InputFormFragment fragment;

    public InvisibleToggleObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public void onChanged(Object bool) {
        if ((Boolean) bool) {
            View verifiedTextView = this.fragment.verifiedTextView;
            if (verifiedTextView != null) {
                verifiedTextView.setVisibility(0);
            }
            return;
        }
        View verifiedTextView2 = this.fragment.verifiedTextView;
        if (verifiedTextView2 != null) {
            // 4 is View.INVISIBLE rather than GONE, so the hidden label keeps its space and the
            // layout does not shift.
            verifiedTextView2.setVisibility(4);
        }
    }
}
