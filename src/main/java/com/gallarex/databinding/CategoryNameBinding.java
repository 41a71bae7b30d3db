/*
 * Exposes the single category name text view of a layout as a final field, filled in once by a
 * subclass constructor.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryNameBinding extends ViewDataBinding {

    public final TextView categoryNameText;

    protected CategoryNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameText = categoryNameText;
    }
}
