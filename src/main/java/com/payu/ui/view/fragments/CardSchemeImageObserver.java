/*
 * Updates the AddCardFragment's issuer image from the CardScheme passed to d. A non-null scheme is
 * stored on a fresh CardBinInfo for the card option, and then the api layer is asked for the
 * option's image, with ImageLoadCallback wrapping this observer. A null scheme sets the
 * placeholder drawable directly.
 */
package com.payu.ui.view.fragments;

import android.widget.ImageView;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardScheme;
import com.payu.base.models.ImageParam;
import com.payu.ui.DrawableRes;
import com.payu.ui.SdkUiInitializer;

public final class CardSchemeImageObserver<T> implements androidx.lifecycle.t {
    public final AddCardFragment fragment;

    public CardSchemeImageObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        CardScheme cardScheme = (CardScheme) o;
        if (cardScheme != null) {
            // A new CardBinInfo replaces the old one each time, so fields from an earlier scheme
            // do not carry over.
            this.fragment.cardOption.setCardBinInfo(new CardBinInfo());
            CardBinInfo cardBinInfo = this.fragment.cardOption.getCardBinInfo();
            if (cardBinInfo != null) {
                cardBinInfo.setCardScheme(cardScheme);
            }
            ImageParam imageParam = new ImageParam(this.fragment.cardOption, true, DrawableRes.ic_cards_placeholder);
            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            // Without an api layer from SdkUiInitializer, no image is requested and the current
            // image stays as it is.
            if (apiLayer != null) {
                apiLayer.getImageForPaymentOption(imageParam, new ImageLoadCallback(this));
                return;
            }
            return;
        }
        ImageView issuerImage = AddCardFragment.getIssuerImage(this.fragment);
        if (issuerImage != null) {
            issuerImage.setImageResource(DrawableRes.ic_cards_placeholder);
        }
    }
}
