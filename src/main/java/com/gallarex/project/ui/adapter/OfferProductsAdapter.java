/*
 * Shows a special offer's three gift slots in a RecyclerView. Slots that have a product show its
 * image loaded by Glide, its name and a close icon. The remaining slots show their number in a box
 * with a prompt to choose an item. Tapping a close icon passes that slot's product gift_cart_id to
 * the SpecialOffersView's showMessage.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarex.databinding.ProductItemBinding;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.store.SpecialOffersView;
import com.gallarex.project.ui.model.offers.OfferProdcuts;

import java.util.List;

public class OfferProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OfferProdcuts> products;
    private SpecialOffersView listener;

    public OfferProductsAdapter(Context context, List<OfferProdcuts> products, SpecialOffersView listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only makes EmptyViewHolder, so this holds for every row.
        if (holder instanceof EmptyViewHolder) {
            // The slot is filled when a product exists at its index. With one product, slot 0
            // shows it, and slots 1 and 2 show boxes "2" and "3" with prompts numbered 2 and 3. If
            // there are more than three products, only the first three are shown.
            if (products.size() > position) {
                Glide.with(context).load(products.get(position).getImageName()).into(((EmptyViewHolder) holder).binding.productImage);
                ((EmptyViewHolder) holder).binding.productBox.setVisibility(View.GONE);
                ((EmptyViewHolder) holder).binding.productImage.setVisibility(View.VISIBLE);
                ((EmptyViewHolder) holder).binding.productText.setText(products.get(position).getProductName());
                ((EmptyViewHolder) holder).binding.close_image.setVisibility(View.VISIBLE);
            } else {
                ((EmptyViewHolder) holder).binding.productBox.setVisibility(View.VISIBLE);
                ((EmptyViewHolder) holder).binding.productImage.setVisibility(View.GONE);
                ((EmptyViewHolder) holder).binding.productBox.setText((position + 1) + "");
                ((EmptyViewHolder) holder).binding.productText.setText("Selec Your Item " + (position + 1));
                ((EmptyViewHolder) holder).binding.close_image.setVisibility(View.GONE);
            }
            ((EmptyViewHolder) holder).binding.close_image.setOnClickListener(view -> onItemClick(position, view));
        }
    }

    /**
     * Indexes products directly; the close icon is visible only on filled slots, and a view that
     * is GONE gets no taps.
     */
    private void onItemClick(int position, View view) {
        listener.showMessage( products.get(position).getGift_cart_id());
    }


    @Override
    public int getItemCount() {
        // Always three slots; unfilled ones prompt the user to pick an item
        return 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmptyViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_special_offer_empty_view,
                parent,
                false));
    }

    /**
     * Used for filled and unfilled slots alike; bind switches which views are visible.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        private ProductItemBinding binding;

        public EmptyViewHolder(ProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
