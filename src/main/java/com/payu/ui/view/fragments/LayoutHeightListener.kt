package com.payu.ui.view.fragments

import android.view.ViewTreeObserver
import com.payu.ui.model.utils.UiUtils

/**
 * LayoutHeightListener A layout callback that sets the sheet height for the saved option or saved card sheet.
 * It uses the stored height when there is one, otherwise the measured height of the content view.
 */
internal class LayoutHeightListener (private val fragment: BottomSheetFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.context?.let {
            // The listener stores itself on the fragment so SavedOptionObserver can unregister it
            // later.
            fragment.layoutListener = this
            if (fragment.isSavedOption) {
                // A cached height above zero takes priority over the measured height, which keeps
                // the sheet size steady between openings.
                if (UiUtils.optionSheetHeight > 0) {
                    fragment.viewModel?.setSheetHeight(UiUtils.optionSheetHeight)
                } else {
                    fragment.viewModel?.setSheetHeight(fragment.contentView?.measuredHeight!!)
                }
            } else {
                if (UiUtils.cardSheetHeight > 0) {
                    fragment.viewModel?.setSheetHeight(UiUtils.cardSheetHeight)
                } else {
                    fragment.viewModel?.setSheetHeight(
                        fragment.contentView?.measuredHeight!!
                    )
                }
            }
            // This can run on every layout pass until the listener is removed.
            fragment.viewModel?.readyLiveData?.observe(fragment, SavedOptionObserver(fragment))
        }
    }
}
