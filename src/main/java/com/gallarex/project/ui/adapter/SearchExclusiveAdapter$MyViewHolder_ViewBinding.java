/*
 * Fills the image, name, price, struck MRP and add-to-cart fields of a
 * SearchExclusiveAdapter.MyViewHolder from its item view, and clears them on unbind. Each lookup
 * requires the id to exist with the stated view type, and the quoted field name labels the failure
 * message.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class SearchExclusiveAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private SearchExclusiveAdapter.MyViewHolder target;

    public SearchExclusiveAdapter$MyViewHolder_ViewBinding(SearchExclusiveAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.iv_exclusiveLogo = Utils.findRequiredViewAsType(source, R.id.iv_exclusive_image, "field 'iv_exclusiveLogo'", ImageView.class);

        target.tv_exclusiveName = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_name, "field 'tv_exclusiveName'", TextView.class);

        target.tv_exclusivePrice = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_price, "field 'tv_exclusivePrice'", TextView.class);

        target.strikeMrp = Utils.findRequiredViewAsType(source, R.id.strike_mrp, "field 'strikeMrp'", TextView.class);

        target.btn_add_cart = Utils.findRequiredViewAsType(source, R.id.item_add_cart, "field 'btn_add_cart'", Button.class);
    }

    @Override
    public void unbind() {
        SearchExclusiveAdapter.MyViewHolder target = this.target;

        // Unbinding works only once: the target is dropped before its fields are nulled, so a
        // repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iv_exclusiveLogo = null;
        target.tv_exclusiveName = null;
        target.tv_exclusivePrice = null;
        target.strikeMrp = null;
        target.btn_add_cart = null;
    }
}
