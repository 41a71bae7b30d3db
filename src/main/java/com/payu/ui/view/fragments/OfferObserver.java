/*
 * Shows or clears the expiry error of an AddCardFragment based on an observed message: null clears
 * it, and any other string is shown as the error.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.DrawableRes;

public final class OfferObserver<T> implements Observer {
    public final AddCardFragment fragment;

    public OfferObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        // Null restores the plain background and hides the error text with GONE (8).
        if (str == null) {
            View expiryLayout = this.fragment.expiryLayout;
            if (expiryLayout != null) {
                expiryLayout.setBackgroundResource(DrawableRes.payu_rounded_corner_image_for_edittext);
            }
            View expiryErrorText = this.fragment.expiryErrorText;
            if (expiryErrorText != null) {
                expiryErrorText.setVisibility(8);
            }
        } else {
            // A message makes the border red, sets the error text to VISIBLE (0) and puts the
            // message in it; each view is read again and null-checked separately.
            View expiryLayout2 = this.fragment.expiryLayout;
            if (expiryLayout2 != null) {
                expiryLayout2.setBackgroundResource(DrawableRes.payu_rounded_corner_image_red);
            }
            View expiryErrorText2 = this.fragment.expiryErrorText;
            if (expiryErrorText2 != null) {
                expiryErrorText2.setVisibility(0);
            }
            TextView expiryErrorText3 = this.fragment.expiryErrorText;
            if (expiryErrorText3 != null) {
                expiryErrorText3.setText(str);
            }
        }
    }
}
