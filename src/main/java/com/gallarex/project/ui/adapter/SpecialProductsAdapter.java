/*
 * Shows offer products with a Glide-loaded image, the product name and the price after a rupee
 * sign. Each row's titleText reports a tap on its product to the listener. The button is enabled
 * only when the product's buttonDisplay value is 1.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gallarex.databinding.EventItemBindingBase;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.store.SpecialOffersView;
import com.gallarex.project.ui.model.offers.OfferProdcuts;

import java.util.List;

public class SpecialProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OfferProdcuts> products;
    private SpecialOffersView listener;

    public SpecialProductsAdapter(Context context, List<OfferProdcuts> products, SpecialOffersView listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only ProductViewHolder, so this check always passes for
        // holders from this adapter.
        if (holder instanceof ProductViewHolder) {

            // Glide loads the image asynchronously into iconImage. Calling into again on a
            // recycled view replaces that view's earlier request.
            RequestBuilder<Drawable> request = Glide.with(context).load(products.get(position).getImageName());
            request.into(((ProductViewHolder) holder).binding.iconImage);
            ((ProductViewHolder) holder).binding.valueText.setText(products.get(position).getProductName());
            ((ProductViewHolder) holder).binding.subtitleText.setText("\u20B9 "+products.get(position).getPrice());

            ((ProductViewHolder) holder).binding.titleText.setOnClickListener(view -> onProductClick(position,view));

            // Only a value of exactly 1 enables the button. 0 or any other number disables it, so
            // taps do nothing.
            int buttondisplay;
            buttondisplay = products.get(position).getButtonDisplay();
            if (buttondisplay==1) {
                ((ProductViewHolder) holder).binding.titleText.setEnabled(true);
            } else {
                ((ProductViewHolder) holder).binding.titleText.setEnabled(false);
            }
        }
    }

    /**
     * The position comes from the bind that set the listener. It looks up the product in the
     * current list when the tap happens.
     */
    private void onProductClick(int position,View view){
            listener.onProductSelected(products.get(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one. The stored context is
        // used only for Glide.
        return new ProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_special_products_adapter,parent,false));
    }

    private class ProductViewHolder extends RecyclerView.ViewHolder {

        private EventItemBindingBase binding;

        public ProductViewHolder(EventItemBindingBase binding) {
            super(binding.getRoot());
            this.binding=binding;

        }
    }
}
