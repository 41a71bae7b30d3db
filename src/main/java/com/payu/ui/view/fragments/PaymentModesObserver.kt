package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.ui.model.adapters.SearchSuggestionAdapter

/**
 * Observer that builds the adapter for the received list and sets it on the fragment's list
 * @param fragment - CardFormFragment instance
 */
class PaymentModesObserver(private val fragment: CardFormFragment) : Observer<ArrayList<*>> {

    override fun onChanged(list: ArrayList<*>?) {
        // A null list is ignored, so the previous adapter stays. The adapter is kept on the
        // fragment and then attached.
        if (list != null) {
            fragment.adapter = SearchSuggestionAdapter(
                fragment.activity!!,
                fragment,
                fragment.paymentType!!,
                list
            )

            fragment.banksList?.adapter = fragment.adapter
        }
    }
}
