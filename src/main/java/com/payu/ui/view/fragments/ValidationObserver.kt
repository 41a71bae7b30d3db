/*
 * Highlights the EMI installment field and recolors the select-installment text when validation
 * passes.
 */
package com.payu.ui.view.fragments

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.R

class ValidationObserver(val fragment: AddCardFragment) : Observer<Boolean> {

    override fun onChanged(isValid: Boolean) {
        // A false value changes nothing, so any earlier highlighting remains.
        if (isValid) {
            fragment.emiInstallmentLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext_highlighted)
            // The color lookup needs a context, which is absent when the fragment is detached.
            if (fragment.context != null)
                fragment.getSelectInstallmentText()?.setTextColor(
                    ContextCompat.getColor(
                        fragment.context!!,
                        R.color.payu_color_0d1b2e
                    )
                )
        }
    }
}
