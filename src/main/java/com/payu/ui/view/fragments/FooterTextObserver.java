/*
 * Places each String delivered to d into the CardFormFragment's footerText view, and ignores
 * updates while that view is null.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

public final class FooterTextObserver<T> implements androidx.lifecycle.t {
    public final CardFormFragment fragment;

    public FooterTextObserver(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        // Only String values are expected, and the cast rejects anything else.
        String str = (String) o;
        TextView textView = this.fragment.footerText;
        if (textView != null) {
            textView.setText(str);
        }
    }
}
