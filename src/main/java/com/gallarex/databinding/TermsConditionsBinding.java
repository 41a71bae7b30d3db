/*
 * Exposes the terms checkbox and the terms link text of a layout as final fields, set once by a
 * subclass constructor.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TermsConditionsBinding extends ViewDataBinding {

    public final CheckBox termsCheckBox;
    public final TextView termsLinkText;

    /**
     * The checkbox comes first, then the link text, matching the subclass call.
     */
    protected TermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox termsCheckBox, TextView termsLinkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsCheckBox = termsCheckBox;
        this.termsLinkText = termsLinkText;
    }
}
