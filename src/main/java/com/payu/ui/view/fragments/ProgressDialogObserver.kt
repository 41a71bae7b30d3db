/*
 * Shows or hides one progress dialog kept in UiUtils.progressDialog: true shows it, creating a
 * non-cancelable please-wait dialog on first use, false dismisses and clears it, and null does
 * nothing.
 */
package com.payu.ui.view.fragments

import android.app.ProgressDialog
import com.payu.ui.StringRes
import com.payu.ui.model.utils.UiUtils
import androidx.lifecycle.Observer

class ProgressDialogObserver(
    private val fragment: BottomSheetFragment
) : Observer<Boolean> {
    override fun onChanged(show: Boolean?) {
        when (show) {
            true -> {
                // Without a context nothing is shown and the field is left untouched.
                if (fragment.context != null) {
                    if (UiUtils.progressDialog == null) {
                        UiUtils.progressDialog = ProgressDialog(fragment.context)
                        (UiUtils.progressDialog as ProgressDialog?)?.setMessage(fragment.context?.getString(StringRes.payu_please_wait))
                        UiUtils.progressDialog?.setCancelable(false)
                        UiUtils.progressDialog?.show()
                    } else {
                        UiUtils.progressDialog?.show()
                    }
                }
            }
            false -> {
                // Only a showing dialog is dismissed and cleared; a hidden one stays in the field
                // and is reshown by the next true.
                if ((UiUtils.progressDialog != null) && (UiUtils.progressDialog?.isShowing!!)) {
                    UiUtils.progressDialog?.dismiss()
                    UiUtils.progressDialog = null

                }
            }
        }
    }
}
