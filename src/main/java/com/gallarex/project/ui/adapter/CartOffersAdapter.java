/*
 * Shows a cart's offers in a RecyclerView, each row data-bound to one offer model, and lets the
 * user pick one. Until setExpanded(true) is called, only the first two offers are listed; after
 * it, all of them are. A tap on a row updates the offers' selected flags and refreshes the
 * affected rows, then hands the tapped offer's id to the CartActions listener.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.CartOfferBinding;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.cart.CartActions;
import com.gallarex.project.ui.model.cartItemList.Data;

import java.util.ArrayList;

public class CartOffersAdapter extends RecyclerView.Adapter<CartOffersAdapter.CartOfferViewHolder> {

    /**
     * Index into offers of the row tapped last; -1 means nothing has been tapped since this
     * adapter was built, so there is no earlier row to clear.
     */
    private int selectedPosition = -1;
    Context context;
    private ArrayList<Data.OfferModel> offers;
    private CartActions listener;
    private boolean expanded;

    public CartOffersAdapter(Context context, ArrayList<Data.OfferModel> offers, CartActions listener) {
        super();
        this.context = context;
        this.offers = offers;
        this.listener = listener;
    }

    /**
     * A full refresh is used because the item count itself changes, for example from 2 to 5 when
     * five offers exist.
     */
    public void setExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
        notifyDataSetChanged();
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onBindViewHolder(@NonNull CartOfferViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public CartOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartOfferViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_cart_available_offers,
                parent,
                false)
        );
    }

    @Override
    public int getItemCount() {
        // Collapsed list shows at most two offers
        return expanded ? offers.size() : Math.min(offers.size(), 2);
    }

    public class CartOfferViewHolder extends RecyclerView.ViewHolder {
        CartOfferBinding binding;
        /**
         * Set by bind and read by onItemClick; holders are recycled, so it is rewritten on each
         * bind to match the row now shown.
         */
        int position;

        public CartOfferViewHolder(@NonNull CartOfferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Clears the earlier pick only when one exists and differs from this row. Tapping the
            // same row again just marks it selected once more.
            if (selectedPosition != -1 && selectedPosition != position) {
                offers.get(selectedPosition).setSelected(false);
                notifyItemChanged( selectedPosition);
            }
            selectedPosition = position;
            offers.get(selectedPosition).setSelected(true);
            notifyItemChanged( selectedPosition);
            // Called on every tap, including a repeat tap on the already selected row, with the
            // tapped offer's id.
            listener.removeCoupon(offers.get(position).getId());
        }

        public void bind(int position) {
            this.position = position;
            binding.setOfferModel(offers.get(position));
        }
    }


}
