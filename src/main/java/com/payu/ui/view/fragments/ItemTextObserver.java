/*
 * Copies each String passed to d into the InputFormFragment's itemText view, and does nothing
 * while that view is null.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

public final class ItemTextObserver<T> implements androidx.lifecycle.t {
    public final InputFormFragment fragment;

    public ItemTextObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        // A value of another type would throw at this cast.
        String str = (String) o;
        TextView textView = this.fragment.itemText;
        if (textView != null) {
            textView.setText(str);
        }
    }
}
