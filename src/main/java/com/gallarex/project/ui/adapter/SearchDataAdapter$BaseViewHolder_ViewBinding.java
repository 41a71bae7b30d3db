/*
 * Connects a SearchDataAdapter.BaseViewHolder to its views and later releases them. The
 * constructor finds the header text and the nested list inside the item view and stores them in
 * the holder. unbind clears those fields, and it can do so only once.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class SearchDataAdapter$BaseViewHolder_ViewBinding implements Unbinder {

    private SearchDataAdapter.BaseViewHolder target;

    public SearchDataAdapter$BaseViewHolder_ViewBinding(SearchDataAdapter.BaseViewHolder target, View source) {
        this.target = target;

        target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);

        target.rv_searchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rv_searchList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchDataAdapter.BaseViewHolder target = this.target;

        // A second unbind call fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_header = null;
        target.rv_searchList = null;
    }
}
