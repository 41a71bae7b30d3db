/*
 * When the observed Boolean becomes true, highlights the card number field of an AddCardFragment,
 * puts the offer string into offerText and then hides that view.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.DrawableRes;
import com.payu.ui.StringRes;

public final class CvvObserver<T> implements Observer {
    public final AddCardFragment fragment;

    public CvvObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public void onChanged(Object bool) {
        if ((Boolean) bool) {
            View cardNumberLayout = this.fragment.cardNumberLayout;
            if (cardNumberLayout != null) {
                cardNumberLayout.setBackgroundResource(DrawableRes.payu_rounded_corner_image_for_edittext_highlighted);
            }
            TextView offerText = this.fragment.offerText;
            if (offerText != null) {
                offerText.setText(this.fragment.getResources().getString(StringRes.payu_offer_s));
            }
            View offerText2 = this.fragment.offerText;
            if (offerText2 != null) {
                // 4 is View.INVISIBLE, so the text keeps its layout space while hidden; false
                // values change nothing in this observer.
                offerText2.setVisibility(4);
            }
        }
    }
}
