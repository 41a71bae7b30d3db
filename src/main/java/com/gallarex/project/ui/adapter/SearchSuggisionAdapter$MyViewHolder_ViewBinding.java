/*
 * Finds the suggestion name text inside a SearchSuggisionAdapter.MyViewHolder's item view and
 * fails if the id is missing or is not a TextView. unbind clears that field so the holder stops
 * holding the view.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class SearchSuggisionAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private SearchSuggisionAdapter.MyViewHolder target;

    public SearchSuggisionAdapter$MyViewHolder_ViewBinding(SearchSuggisionAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tv_suggisionName = Utils.findRequiredViewAsType(source, R.id.tv_suggistion_name, "field 'tv_suggisionName'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchSuggisionAdapter.MyViewHolder target = this.target;

        // Only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_suggisionName = null;
    }
}
