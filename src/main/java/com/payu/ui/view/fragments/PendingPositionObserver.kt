/*
 * Watches a Boolean flag: false passes the fragment's pendingPosition to onPendingPosition, and
 * true does nothing.
 */
package com.payu.ui.view.fragments

import androidx.lifecycle.Observer

class PendingPositionObserver<T>(private val fragment: BottomSheetFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val flag = value as Boolean
        if (!flag) {
            fragment.cardViewModel?.onPendingPosition(fragment.pendingPosition!!)
        }
    }
}
