package com.payu.ui.view.fragments

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer

/**
 * Hides the soft keyboard on AddCardFragment when the value is true. false and null do nothing.
 */
class SwitchObserver(
    private val fragment: AddCardFragment
) : Observer<Boolean> {
    override fun onChanged(switchState: Boolean?) {
        if (switchState == true) {
            // Returns early when the activity is gone, because the input service and current focus
            // both come from it.
            if (fragment.activity == null || (fragment.activity as Activity).isFinishing || (fragment.activity as Activity).isDestroyed) {
                return
            }
            val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view = fragment.activity?.currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                if (fragment.activity!=null){
                    view = View(fragment.activity)
                }

            }
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }
}
