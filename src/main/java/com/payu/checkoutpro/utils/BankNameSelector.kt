/*
 * A function object that returns a payment option's bank name unchanged, passing null through.
 */
package com.payu.checkoutpro.utils

import com.payu.base.models.PaymentOption

internal object BankNameSelector: (PaymentOption) -> String? {

    override fun invoke(option: PaymentOption): String? {
        return option.bankName
    }
}
