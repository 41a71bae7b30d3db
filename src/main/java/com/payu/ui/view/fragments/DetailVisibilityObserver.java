/*
 * Maps the Boolean passed to d onto the InputFormFragment's detailsLayout: true gives VISIBLE (0),
 * and false gives GONE (8).
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class DetailVisibilityObserver<T> implements androidx.lifecycle.t {
    public final InputFormFragment fragment;

    public DetailVisibilityObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        // Unboxing a null Boolean here would throw NullPointerException, while a null
        // detailsLayout is simply ignored in both branches.
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            View view = this.fragment.detailsLayout;
            if (view != null) {
                view.setVisibility(0);
            }
        } else {
            View view2 = this.fragment.detailsLayout;
            if (view2 != null) {
                view2.setVisibility(8);
            }
        }
    }
}
