/*
 * Gives callers direct access to a bound layout's RecyclerView and title text view. A subclass
 * supplies both after locating them, the list first and the title second.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;

    protected RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
