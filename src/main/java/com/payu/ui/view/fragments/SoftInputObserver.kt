/*
 * Hides or toggles the soft keyboard when the boolean state changes, using the window of the
 * fragment's phone field when hiding.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer

/**
 * An observer for keyboard show/hide state
 * @param fragment - InputFormFragment instance
 */
class SoftInputObserver(private val fragment: InputFormFragment) : Observer<Boolean> {

    override fun onChanged(shouldHideInputMethod: Boolean) {

        // The fragment must be attached when a value arrives.
        val activity = fragment.activity!!
        val editText = fragment.phoneEditText
        if (shouldHideInputMethod) {

            // hide keyboard
            if (activity.isFinishing || activity.isDestroyed)
                return

            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.hideSoftInputFromWindow(editText?.windowToken, 0)
        } else {

            // toggle keyboard
            if (activity.isFinishing || activity.isDestroyed)
                return

            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

            // Toggling shows the keyboard if it is hidden and hides it if it is shown, so a false
            // value does not guarantee that the keyboard appears.
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }
}
