/*
 * Sets the search button's end margin from each non-null value, reassigning the params so the
 * change is laid out.
 */
package com.payu.ui.view.fragments

import android.widget.LinearLayout
import androidx.lifecycle.Observer

class MarginEndObserver(
    private val fragment: CardFormFragment
) : Observer<Int> {
    override fun onChanged(marginEnd: Int?) {

        if (fragment.searchButton != null) {
            // The cast requires the button's parent to be a LinearLayout.
            val params = fragment.searchButton!!.layoutParams as LinearLayout.LayoutParams
            if (marginEnd != null) {
                params.marginEnd = marginEnd
            }
            fragment.searchButton!!.layoutParams = params
        }

    }
}
