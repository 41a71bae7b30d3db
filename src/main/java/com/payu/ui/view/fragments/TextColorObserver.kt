/*
 * Sets the form's verified text color from an observed color resource id, resolved through
 * ContextCompat; skipped when that view is absent.
 */
package com.payu.ui.view.fragments

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

class TextColorObserver<T>(private val fragment: InputFormFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val colorRes = value as Int?
        fragment.verifiedTextView?.let { tv ->
            tv.setTextColor(ContextCompat.getColor(fragment.context!!, colorRes!!))
        }
    }
}
