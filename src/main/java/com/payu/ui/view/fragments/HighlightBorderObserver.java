/*
 * On a true value in d, gives the AddCardFragment's expiry layout the highlighted rounded-corner
 * background and hides its error text with GONE (8).
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.DrawableRes;

public final class HighlightBorderObserver<T> implements androidx.lifecycle.t {
    public final AddCardFragment fragment;

    public HighlightBorderObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Boolean bool = (Boolean) o;
        // A false value changes nothing, so the highlighted border and the hidden error stay until
        // other code resets them.
        if (bool.booleanValue()) {
            View view = this.fragment.expiryLayout;
            if (view != null) {
                view.setBackgroundResource(DrawableRes.payu_rounded_corner_image_for_edittext_highlighted);
            }
            View view2 = this.fragment.expiryErrorText;
            if (view2 != null) {
                view2.setVisibility(8);
            }
        }
    }
}
