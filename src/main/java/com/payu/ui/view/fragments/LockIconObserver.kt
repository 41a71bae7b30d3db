/*
 * When the observed value is true, places the search hint icon at the start of searchHintText and
 * sets its drawable padding from the 8dp dimension; false leaves the view unchanged.
 */
package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.ui.DimenRes
import com.payu.ui.DrawableRes

internal class LockIconObserver<T>(private val fragment: CardFormFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if (value as Boolean) {
        fragment.searchHintText?.let { mTextView ->
            mTextView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableRes.payu_search_hint,
                0, 0, 0
            )
            mTextView.compoundDrawablePadding =
                fragment.activity!!.resources.getDimension(DimenRes.payu_dimen_8dp).toInt()
        }
        }
    }
}
