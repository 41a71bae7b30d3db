/*
 * Shows each String passed to d in the InputFormFragment's labelText view, and skips the update
 * while that view is null.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

public final class LabelTextObserver<T> implements androidx.lifecycle.t {
    public final InputFormFragment fragment;

    public LabelTextObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        // The cast fails for non-String values.
        String str = (String) o;
        TextView textView = this.fragment.labelText;
        if (textView != null) {
            textView.setText(str);
        }
    }
}
