/*
 * Loads the issuer image for a non-null CardBinInfo2 into the fragment's expiryTooltipIcon,
 * building the request from the issuer URL and name; null values are ignored.
 */
package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.ui.model.models.CardBinInfo2
import com.payu.ui.model.utils.UiUtils

internal class CardImageObserver<T>(private val fragment: AddCardFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val bin = value as CardBinInfo2?
        bin?.let {
            val activity = fragment.activity!!
            val imageTiew = fragment.expiryTooltipIcon!!
            // Skips loading once the activity is finishing or destroyed.
            if (activity.isFinishing || activity.isDestroyed) return@let
            UiUtils.loadImage(
                activity,
                imageTiew,
                null,
                UiUtils.buildImageRequest(bin.issuerUrl(), bin.issuerName(), activity, false, null)
            )
        }
    }
}
