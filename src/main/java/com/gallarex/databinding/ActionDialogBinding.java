/*
 * Holds direct references to the views of a dialog layout with a title, message, icon and a
 * positive and negative button inside a button row, so callers reach them without view lookups; a
 * subclass supplies the views through the protected constructor.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionDialogBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView messageText;
    public final ImageView iconImage;
    public final Button positiveButton;
    public final LinearLayout buttonLayout;
    public final Button negativeButton;

    /**
     * Takes the views already found by the subclass in this order and stores each one once; the
     * references never change afterwards.
     */
    protected ActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView messageText, ImageView iconImage, Button positiveButton, LinearLayout buttonLayout, Button negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.positiveButton = positiveButton;
        this.buttonLayout = buttonLayout;
        this.negativeButton = negativeButton;
    }
}
