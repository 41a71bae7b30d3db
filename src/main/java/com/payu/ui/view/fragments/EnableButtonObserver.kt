/*
 * Enables InputFormFragment's verify view and shows it in the primary colour, or disables it and
 * greys it out, depending on the Boolean it observes.
 */
package com.payu.ui.view.fragments

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.ColorRes

class EnableButtonObserver<T>(private val fragment: InputFormFragment) : Observer<T> {

    override fun onChanged(isEnable: T) {
        // The unchecked cast throws if the value is null or not a Boolean. context!! throws when
        // the fragment is detached.
        if (isEnable as Boolean) {
            fragment.verifyNumberView?.isEnabled = true
            fragment.verifyNumberView?.setTextColor(
                ContextCompat.getColor(
                    fragment.context!!,
                    ColorRes.one_payu_colorPrimary
                )
            )
        } else {
            fragment.verifyNumberView?.isEnabled = false
            fragment.verifyNumberView?.setTextColor(
                ContextCompat.getColor(
                    fragment.context!!,
                    ColorRes.payu_color_8f9dbd
                )
            )
        }
    }
}
