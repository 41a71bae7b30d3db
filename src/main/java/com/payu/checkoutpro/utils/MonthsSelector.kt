/*
 * A function object that returns an EMI option's months value unchanged, typed as Any?.
 */
package com.payu.checkoutpro.utils

import com.payu.base.models.EMIOption

internal object MonthsSelector: (EMIOption) -> Any? {

    override fun invoke(option: EMIOption): Any? {
        return option.months
    }
}
