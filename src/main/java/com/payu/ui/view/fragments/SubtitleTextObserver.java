/*
 * Writes each String passed to d into the AddCardFragment's cardNumberLabel view, and leaves it
 * unchanged while that view is null.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

public final class SubtitleTextObserver<T> implements androidx.lifecycle.t {
    public final AddCardFragment fragment;

    public SubtitleTextObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        // Non-String values fail the cast.
        String str = (String) o;
        TextView textView = this.fragment.cardNumberLabel;
        if (textView != null) {
            textView.setText(str);
        }
    }
}
