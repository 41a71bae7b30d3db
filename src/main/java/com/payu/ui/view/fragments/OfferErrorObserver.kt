/*
 * Shows or clears an error on the card number field from an observed nullable message. It changes
 * the field's background together with the text, visibility and color of offerText.
 */
package com.payu.ui.view.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.ColorRes
import com.payu.ui.DrawableRes
import com.payu.ui.StringRes

internal class OfferErrorObserver<T>(private val cardWatcher: AddCardFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val offerText = value as String?
        if (offerText == null) {
            cardWatcher.cardNumberLayout?.setBackgroundResource(DrawableRes.payu_rounded_corner_image_for_edittext)
            cardWatcher.offerText?.text = cardWatcher.resources.getString(StringRes.payu_offer_s)
            cardWatcher.offerText?.visibility = View.INVISIBLE
            cardWatcher.offerText?.setTextColor(
                ContextCompat.getColor(
                    cardWatcher.context!!,
                    ColorRes.payu_color_0065ff
                )
            )
        } else {
            // Any non-null message, even an empty one, switches to the red border and shows the
            // message in the error color.
            cardWatcher.cardNumberLayout?.setBackgroundResource(DrawableRes.payu_rounded_corner_image_red)
            cardWatcher.offerText?.text = offerText
            cardWatcher.offerText?.visibility = View.VISIBLE
            cardWatcher.offerText?.setTextColor(
                ContextCompat.getColor(
                    cardWatcher.context!!,
                    ColorRes.payu_color_de350b
                )
            )
        }
    }
}
