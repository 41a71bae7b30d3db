/*
 * Keeps four radio buttons of a bound payment-choice layout as public final fields. Subclasses
 * locate the buttons and pass them in the order payUButton, codButton, juspayButton, paytmButton,
 * which need not match their slot order in the view lookup.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentMethodsBaseBinding extends ViewDataBinding {
    public final RadioButton payUButton;
    public final RadioButton codButton;
    public final RadioButton juspayButton;
    public final RadioButton paytmButton;

    protected PaymentMethodsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton payUButton, RadioButton codButton, RadioButton juspayButton,
            RadioButton paytmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payUButton = payUButton;
        this.codButton = codButton;
        this.juspayButton = juspayButton;
        this.paytmButton = paytmButton;
    }
}
