/*
 * When the observed value is a non-null CardBinInfo2, loads the card image for it into the
 * fragment's cvvTooltipIcon; null values are ignored.
 */
package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.ui.model.models.CardBinInfo2
import com.payu.ui.model.utils.UiUtils

internal class CardImageLoadObserver<T>(private val fragment: AddCardFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val bin = value as CardBinInfo2?
        bin?.let {
            UiUtils.loadCardImage(fragment.activity!!, fragment.cvvTooltipIcon!!, null, bin)
        }
    }
}
