/*
 * Writes each String delivered to d into the AddCardFragment's emiInterestText view, and has no
 * effect while that view is null.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

public final class CaptionTextObserver<T> implements androidx.lifecycle.t {
    public final AddCardFragment fragment;

    public CaptionTextObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        // A non-String value would fail this cast.
        String str = (String) o;
        TextView textView = this.fragment.emiInterestText;
        if (textView != null) {
            textView.setText(str);
        }
    }
}
