/*
 * Applies the observed length as the card number field's only input filter, then cuts longer text
 * down to it and moves the cursor to the end.
 */
package com.payu.ui.view.fragments

import android.text.InputFilter
import androidx.lifecycle.Observer

class EmiListObserver(
    private val fragment: AddCardFragment
) : Observer<Int> {
    override fun onChanged(length: Int?) {
            if (fragment.cardNumberEditText != null) {
                val filterArray = arrayOfNulls<InputFilter>(1)
                filterArray[0] = InputFilter.LengthFilter(length!!)
                fragment.cardNumberEditText?.filters = filterArray as Array<out InputFilter>
            }
            if (length != null) {
                if (length > 0) {
                    // Equal length also qualifies: with length 16 and 19 typed digits the first 16
                    // remain and the cursor sits at 16.
                    if (fragment.cardNumberEditText?.text?.length!! >= length) {
                        fragment.cardNumberEditText?.setText(fragment.cardNumberEditText?.text?.toString()?.substring(0, length))
                        fragment.cardNumberEditText?.setSelection(length)
                    }
                }
            }
    }
}
