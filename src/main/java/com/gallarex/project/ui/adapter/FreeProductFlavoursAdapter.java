/*
 * Lists the flavour choices of one free product and turns a tap into a coupon request. The adapter
 * keeps the FreeProduct and its item list side by side. Holders bind each flavour through data
 * binding and load its image with Glide. A tap sends the product id, the tapped flavour's product
 * id and the selected size to CartActions.applyCoupon. updateFreeProduct replaces both and redraws
 * the whole list.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarex.databinding.FreeProductItemBinding;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.cart.CartActions;
import com.gallarex.project.ui.model.cartlist.FreeProduct;

import java.util.List;

public class FreeProductFlavoursAdapter extends RecyclerView.Adapter<FreeProductFlavoursAdapter.FlavourViewHolder> {

    Context context;
    List<FreeProduct.FreeProductFlavourItem> flavours;
    CartActions listener;
    FreeProduct freeProduct;

    public FreeProductFlavoursAdapter(Context context, FreeProduct freeProduct, CartActions listener) {
        this.context = context;
        this.flavours = freeProduct.getItems();
        this.listener = listener;
        this.freeProduct = freeProduct;
    }

    /**
     * Both fields are replaced together because a click reads the id and size from freeProduct and
     * the flavour id from flavours. notifyDataSetChanged rebinds every row, so each click lambda
     * captures the new data.
     */
    public void updateFreeProduct(FreeProduct freeProduct) {
        this.flavours = freeProduct.getItems();
        this.freeProduct = freeProduct;
        notifyDataSetChanged();
    }

    @Override
    public FreeProductFlavoursAdapter.FlavourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FreeProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_freeitems_flavours, parent, false);
        return new FreeProductFlavoursAdapter.FlavourViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return flavours.size();
    }

    @Override
    public void onBindViewHolder(FreeProductFlavoursAdapter.FlavourViewHolder holder, int position) {
        holder.bind(position);
    }

    public class FlavourViewHolder extends RecyclerView.ViewHolder {

        FreeProductItemBinding binding;

        public FlavourViewHolder(FreeProductItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bind(int position) {
            binding.setItem(flavours.get(position));
            // The image address is the flavour's meta value and image name joined with no
            // separator, so the meta value must carry any trailing slash; a failed load shows the
            // gray_20 colour instead.
            Glide.with(context)
                    .load(flavours.get(position).getMetaValue() + flavours.get(position).getImageName())
                    .error(R.color.gray_20)
                    .into(binding.cartItemImage);
            // The lambda captures the position at bind time and stays correct because every data
            // change rebinds the rows.
            binding.getRoot().setOnClickListener(view -> onFlavourClick(position, view));
        }

        private void onFlavourClick(int position, View view) {
                listener.applyCoupon(freeProduct.getId(),flavours.get(position).getProductId(),freeProduct.getSelectedSize());
        }
    }
}
