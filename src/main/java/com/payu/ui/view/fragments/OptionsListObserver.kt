/*
 * A null list hides the other-options section and finishes the hosting activity. Any non-null
 * list, even an empty one, reveals the checkout section and binds a fresh adapter to the
 * other-options recycler.
 */
package com.payu.ui.view.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.payu.ui.model.adapters.OtherOptionsAdapter

/**
 * Shows the received options, or closes the activity when there are none.
 */
class OptionsListObserver(private val fragment: SavedOptionsFragment) : Observer<ArrayList<*>> {

    override fun onChanged(list: ArrayList<*>?) {

        if (list == null) {

            fragment.otherOptionsLayout?.visibility = View.GONE

            // This is skipped when the fragment is detached or the activity is already finishing
            // or destroyed.
            if (fragment.activity != null && !fragment.activity!!.isFinishing && !fragment.activity!!.isDestroyed)
                fragment.activity?.finish()

        } else {

            fragment.checkoutOptionsLayout?.visibility = View.VISIBLE
            fragment.otherOptionsRecycler?.adapter =
                OtherOptionsAdapter(fragment.viewModel!!, list)

        }
    }
}
