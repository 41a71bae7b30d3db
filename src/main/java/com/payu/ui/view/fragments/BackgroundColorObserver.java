/*
 * Takes the Integer passed to d and applies it as the background resource of the fragment's
 * backgroundView, and does nothing while that view is null.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class BackgroundColorObserver<T> implements androidx.lifecycle.t {
    public final InputFormFragment fragment;

    public BackgroundColorObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Integer num = (Integer) o;
        View view = this.fragment.backgroundView;
        if (view != null) {
            // A null Integer would throw NullPointerException at intValue.
            view.setBackgroundResource(num.intValue());
        }
    }
}
