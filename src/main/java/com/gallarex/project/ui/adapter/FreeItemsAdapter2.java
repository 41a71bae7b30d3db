/*
 * Binds a list of free products into rows, each with an image, an expand toggle, a nested flavours
 * list and a size spinner. The outer adapter owns the item list; each view holder reads and writes
 * those items by position and keeps one nested FreeProductFlavoursAdapter that it reuses across
 * rebinds. Tapping the second image flips the item's expanded flag and rebinds the row. Choosing a
 * new size stores it on the item and reports it through CartActions.applyCoupon.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gallarex.databinding.FreeProductBinding;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.cart.CartActions;
import com.gallarex.project.ui.model.cartlist.FreeProduct;

import java.util.ArrayList;
import java.util.List;

public class FreeItemsAdapter2 extends RecyclerView.Adapter<FreeItemsAdapter2.FreeItemViewHolder> {

    Context context;
    /**
     * Shared with every holder. Positions passed to bind index straight into it, and the holders
     * change its items in place (expanded flag, selected size).
     */
    List<FreeProduct> items;
    CartActions cartListener;

    public FreeItemsAdapter2(Context context, List<FreeProduct> items, CartActions cartListener) {
        this.context = context;
        this.items = items;
        this.cartListener = cartListener;
    }

    @Override
    public FreeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FreeItemViewHolder((FreeProductBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_free_items, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FreeItemViewHolder holder, int position) {
        holder.bind(position);
    }

    public class FreeItemViewHolder extends RecyclerView.ViewHolder {
        FreeProductBinding binding;
        /**
         * Reset on every bind so that the first spinner callback after it, which comes from
         * setSelection, is ignored.
         */
        boolean spinnerInitialized = false;
        /**
         * Created on the first bind of this holder and later handed the new item through
         * updateFreeProduct, so a recycled row keeps one nested adapter.
         */
        FreeProductFlavoursAdapter itemAdapter;

        public FreeItemViewHolder(FreeProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.optionsRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }

        /**
         * The view argument is unused. notifyItemChanged makes the RecyclerView call bind again
         * for this position, so the row is redrawn from the toggled flag.
         */
        private void onExpandClick(int position, View view) {
            items.get(position).setExpanded(!items.get(position).isExpanded());
            FreeItemsAdapter2.this.notifyItemChanged(position);
        }

        void bind(int position) {
            binding.setFreeProduct(items.get(position));
            // The image address is the item's meta value followed by its image name. If loading
            // fails, the gray_20 color is shown instead.
            RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(position).getMetaValue() + items.get(position).getImageName()).error(R.color.gray_20);
            builder.into(binding.firstImage);
            spinnerInitialized = false;
            if (itemAdapter == null) {
                itemAdapter = new FreeProductFlavoursAdapter(context, items.get(position), cartListener);
                binding.optionsRecyclerView.setAdapter(itemAdapter);
            } else
                itemAdapter.updateFreeProduct(items.get(position));
            // The lambda captures the position of this bind, so a later rebind replaces the
            // listener with one holding the new position.
            binding.secondImage.setOnClickListener(view -> onExpandClick(position, view));
            if (items.get(position).getAvailableSizes().size() > 0) {
                ArrayList<String> sizes = new ArrayList<>();
                int index = 0;
                // The user's chosen size wins; if none is stored yet, the item's own size is
                // preselected.
                String shownSize = items.get(position).getSelectedSize() != null ? items.get(position).getSelectedSize() : items.get(position).getSize();
                // Collects size labels in order and remembers where shownSize sits: for labels S,
                // M, L with shownSize M, index ends at 1. With no match it stays 0, and with
                // repeated labels the last match is used.
                for (int i = 0; i < items.get(position).getAvailableSizes().size(); i++) {
                    String curretSize = items.get(position).getAvailableSizes().get(i).getSize();
                    if (curretSize.equals(shownSize))
                        index = i;
                    sizes.add(curretSize);
                }
                // Without available sizes the spinner's previous adapter and listener are cleared,
                // since they may come from a recycled row.
                ArrayAdapter profileQtyAdapter = new ArrayAdapter(context, R.layout.spinner_profile, sizes.toArray());
                profileQtyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.quantitySpinner.setAdapter(profileQtyAdapter);
                binding.quantitySpinner.setSelection(index);

                binding.quantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int selected, long id) {
                        // the first callback comes from setSelection above, not from the user
                        if (!spinnerInitialized) {
                            spinnerInitialized = true;
                            return;
                        }
                        // Only user picks reach this point. The item keeps the choice so the next
                        // bind preselects it.
                        items.get(position).setSelectedSize(sizes.get(selected));
                        cartListener.applyCoupon(items.get(position).getId(), items.get(position).getPrdId(), items.get(position).getSelectedSize());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            } else {
                // The listener is removed first so that swapping in the empty adapter cannot
                // report a selection for this row.
                binding.quantitySpinner.setOnItemSelectedListener(null);
                binding.quantitySpinner.setAdapter(new ArrayAdapter<String>(context, R.layout.spinner_profile, new ArrayList<String>()));
            }

        }
    }
}
