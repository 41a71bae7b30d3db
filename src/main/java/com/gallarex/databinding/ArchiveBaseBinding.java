/*
 * Holds the border view and subtitle text view of a bound layout as public final fields. A
 * subclass constructor sets both once, after the ViewDataBinding base is built.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ArchiveBaseBinding extends ViewDataBinding {
    public final View boarderView;
    public final TextView subTitleView;

    protected ArchiveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View boarderView, TextView subTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boarderView = boarderView;
        this.subTitleView = subTitleView;
    }
}
