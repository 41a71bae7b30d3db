/*
 * Copies each String that d receives into the InputFormFragment's amountText view, and does
 * nothing while that view is null.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

public final class AmountTextObserver<T> implements androidx.lifecycle.t {
    public final InputFormFragment fragment;

    public AmountTextObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        // The cast expects only Strings, so any other type throws ClassCastException here.
        String str = (String) o;
        TextView textView = this.fragment.amountText;
        if (textView != null) {
            textView.setText(str);
        }
    }
}
