/*
 * Shows or clears the CVV error of an AddCardFragment based on an observed message string: null
 * means no error, and any other string is the error text.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.DrawableRes;

public final class ExpiryObserver<T> implements Observer {
    public final AddCardFragment fragment;

    public ExpiryObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        // Null restores the plain field background and hides the error text with GONE (8), so it
        // takes no layout space.
        if (str == null) {
            View cvvLayout = this.fragment.cvvLayout;
            if (cvvLayout != null) {
                cvvLayout.setBackgroundResource(DrawableRes.payu_rounded_corner_image_for_edittext);
            }
            View cvvErrorText = this.fragment.cvvErrorText;
            if (cvvErrorText != null) {
                cvvErrorText.setVisibility(8);
            }
        } else {
            // A message makes the field border red, sets the error view to VISIBLE (0) and puts
            // the message in it; an empty string is still handled as an error.
            View cvvLayout2 = this.fragment.cvvLayout;
            if (cvvLayout2 != null) {
                cvvLayout2.setBackgroundResource(DrawableRes.payu_rounded_corner_image_red);
            }
            View cvvErrorText2 = this.fragment.cvvErrorText;
            if (cvvErrorText2 != null) {
                cvvErrorText2.setVisibility(0);
            }
            TextView cvvErrorText3 = this.fragment.cvvErrorText;
            if (cvvErrorText3 != null) {
                cvvErrorText3.setText(str);
            }
        }
    }
}
