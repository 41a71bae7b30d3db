/*
 * Sorts payment options by bank name, ignoring letter case, through one shared comparator
 * instance.
 */
package com.payu.checkoutpro.utils

import com.payu.base.models.PaymentOption

internal class BankNameComparator: Comparator<PaymentOption> {

    override fun compare(first: PaymentOption, second: PaymentOption): Int {
        // A null bank name on either side throws NullPointerException.
        return first.bankName!!.compareTo(second.bankName!!, ignoreCase = true)
    }

    companion object {
        @JvmField
        val bankNameComparator: BankNameComparator = BankNameComparator()
    }
}
