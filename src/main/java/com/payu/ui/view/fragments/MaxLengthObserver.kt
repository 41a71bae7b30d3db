package com.payu.ui.view.fragments

import android.text.InputFilter
import androidx.lifecycle.Observer

/**
 * Observer to set max text length in the fragment's text field
 * @param fragment - Input form fragment
 */
class MaxLengthObserver(private val fragment: InputFormFragment) : Observer<Int> {

    /**
     * Replaces any existing filters on the phone field with this one length limit. A null value
     * throws.
     */
    override fun onChanged(maxLength: Int?) {
        fragment.phoneEditText?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxLength!!)
        )
    }
}
