package com.payu.ui.view.fragments

import androidx.lifecycle.Observer

/**
 * An observer that enables or disables the pay button.
 * @param fragment - AddCardFragment instance
 */
class LoadingObserver(private val fragment: AddCardFragment) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        // True makes the button fully opaque and clickable. False dims it to half opacity and
        // disables it.
        if (isLoading) {
            fragment.getPayButton()?.alpha = 1.0f
            fragment.getPayButton()?.isEnabled = true
        } else {
            fragment.getPayButton()?.alpha = 0.5f
            fragment.getPayButton()?.isEnabled = false
        }

    }
}
