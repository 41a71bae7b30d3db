/*
 * Lists an offer's info entries. Each row is data-bound to its OfferInfo, and the title view is
 * then filled from the offer's name parsed as HTML. The list is kept by reference, so callers must
 * notify the adapter after changing it.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.OfferInfoBinding;
import com.gallarex.project.R;
import com.gallarex.project.ui.model.productDescription.Data;

import java.util.ArrayList;

public class OfferInfoAdapter extends RecyclerView.Adapter<OfferInfoAdapter.OfferViewHolder> {
    public ArrayList<Data.OfferInfo> offers;
    Context context;

    public OfferInfoAdapter(Context context, ArrayList<Data.OfferInfo> offers) {
        this.context = context;
        this.offers = offers;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfferViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_available_offer,
                parent,
                false)
        );
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        holder.bind(position);
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {
        OfferInfoBinding binding;

        public OfferViewHolder(@NonNull OfferInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Has no click handling; a row only displays its offer.
         */
        public void bind(int position) {
            binding.setOfferInfo(offers.get(position));
            // The one-argument Html.fromHtml is used on every API level, and the resulting Spanned
            // is set directly, so markup in the name shows as styling rather than as literal tags.
            binding.offerTitle.setText(Html.fromHtml(offers.get(position).getName()));
        }
    }
}
