/*
 * Hides the soft keyboard from the search field's window on every emission, true or false, since
 * the value is never read.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer

class IconKeyboardHideObserver(
    private val fragment: CardFormFragment
) : Observer<Boolean> {
    override fun onChanged(hide: Boolean?) {

        // Skipped while the activity is missing, finishing or destroyed.
        if (!(fragment.activity == null || fragment.activity!!.isFinishing || fragment.activity!!.isDestroyed)) {

        val imm = fragment.activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(fragment.searchEditText?.windowToken, 0)

        }

    }
}
