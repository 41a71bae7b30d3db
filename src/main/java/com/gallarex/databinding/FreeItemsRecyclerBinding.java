/*
 * Exposes a RecyclerView and a title text view of a bound layout as public final fields.
 * Subclasses hand both views to the constructor, the list first and the title second.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FreeItemsRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;

    protected FreeItemsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
