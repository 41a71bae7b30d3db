/*
 * Writes each String passed to d into the CardFormFragment's inputField, so the field's content
 * follows the received value.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

public final class HintTextObserver<T> implements androidx.lifecycle.t {
    public final CardFormFragment fragment;

    public HintTextObserver(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        String str = (String) o;
        TextView textView = this.fragment.inputField;
        // A null field means no change.
        if (textView != null) {
            textView.setText(str);
        }
    }
}
