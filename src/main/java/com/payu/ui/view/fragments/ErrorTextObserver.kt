/*
 * Resolves each non-null value as a color resource id through the fragment's context and paints
 * the offer text with it.
 */
package com.payu.ui.view.fragments

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

class ErrorTextObserver(
    private val fragment: AddCardFragment
) : Observer<Int> {
    override fun onChanged(color: Int?) {

        if (color != null) {
            fragment.offerText?.setTextColor(ContextCompat.getColor(fragment.context!!, color))
        }

    }
}
