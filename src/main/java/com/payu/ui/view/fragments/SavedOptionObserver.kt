package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.ui.StringRes
import com.payu.ui.model.utils.UiUtils

/**
 * SavedOptionObserver A wrapper class to maintain the sheet height for saved card/option flows.
 * It keeps track of the sheet height changes and updates them on the selection of the screen.
 */
internal class SavedOptionObserver<T>(private val fragment: BottomSheetFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if (value as Boolean) {
            fragment.height = fragment.viewModel?.height

            // The height is cached per flow so later sheets of the same kind can reuse it.
            if (fragment.isSavedOption || fragment.isSavedOptionsFlow()) {
                UiUtils.optionSheetHeight = fragment.height!!
            } else {
                UiUtils.cardSheetHeight = fragment.height!!
            }
            // The layout listener is removed only once the height is ready, so the height is
            // captured a single time.
            fragment.contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(fragment.layoutListener)

            fragment.viewModel?.let {
                if (fragment.isSavedOption) {
                    it.messageLiveData.value = it.appContext.getString(StringRes.payu_saved_option)

                } else {
                    it.messageLiveData.value = it.appContext.getString(StringRes.payu_saved_card)
                }
            }
            // This requires fragment.height to be non-null by now, or the call throws.
            fragment.viewModel?.updateSelection(fragment.height!!)
        }
    }
}
