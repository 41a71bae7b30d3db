/*
 * When the observed Boolean becomes true, gives the CVV field of an AddCardFragment its
 * highlighted background and removes the CVV error text with GONE (8); false values change
 * nothing.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.ui.DrawableRes;

public final class SnackbarObserver<T> implements Observer {
    public final AddCardFragment fragment;

    public SnackbarObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public void onChanged(Object bool) {
        if ((Boolean) bool) {
            View cvvLayout = this.fragment.cvvLayout;
            if (cvvLayout != null) {
                cvvLayout.setBackgroundResource(DrawableRes.payu_rounded_corner_image_for_edittext_highlighted);
            }
            View cvvErrorText = this.fragment.cvvErrorText;
            if (cvvErrorText != null) {
                cvvErrorText.setVisibility(8);
            }
        }
    }
}
