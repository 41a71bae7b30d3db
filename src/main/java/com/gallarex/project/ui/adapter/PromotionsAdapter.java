/*
 * Shows promotional banners loaded with Glide and opens a screen when one is tapped. A banner with
 * a link URL opens WebActivity with that URL and the user's stored URL parameters appended.
 * Otherwise the link type decides the target: a product's detail screen, a category in
 * MainActivity, or one of two membership screens chosen from the stored membership value.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarex.databinding.PromotionBaseBinding;
import com.gallarex.project.R;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.activity.webview.WebActivity;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.fragment.account.MyMemberShipActivity;
import com.gallarex.project.ui.model.home.Promotion;

import java.util.ArrayList;

public class PromotionsAdapter extends RecyclerView.Adapter<PromotionsAdapter.PromotionViewHolder> {

    ArrayList<Promotion> promotions;
    Context context;


    public PromotionsAdapter(Context context, ArrayList<Promotion> promotions) {
        this.context = context;
        this.promotions = promotions;

    }

    @NonNull
    @Override
    public PromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PromotionViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_promotional_banners,
                parent,
                false)
        );
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionViewHolder holder, int position) {
        holder.bind(position);
    }

    public class PromotionViewHolder extends RecyclerView.ViewHolder {
        PromotionBaseBinding binding;

        public PromotionViewHolder(@NonNull PromotionBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onPromotionClick(int position, View view) {
            Promotion promotion=promotions.get(position);
            // A non-empty link URL wins over the link type. An unknown or null link type does
            // nothing.
            if (TextUtils.isEmpty(promotion.getLinkUrl())) {
                // A null link type is mapped to "" because a switch on a null String throws
                // NullPointerException.
                switch (promotion.getLinkType() == null ? "" : promotion.getLinkType()) {
                    case "product":
                        Intent in = new Intent(context, StoreItemDetailActivity.class);
                        in.putExtra("productId", promotion.getLinkId());
                        context.startActivity(in);
                        break;
                    case "category":
                        in = new Intent(context, MainActivity.class);
                        // CLEAR_TOP closes any screens above an existing MainActivity in the task,
                        // so the category opens from the main screen.
                        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.putExtra("category_notification", promotion.getLinkId());
                        context.startActivity(in);
                        break;
                    case "membership":
                        // An empty stored membership, or "no" in any letter case, opens the
                        // membership purchase screen; any other value opens the user's own
                        // membership screen. getMembership must not return null.
                        if (UserPreferences.getInstance(context).getMembership().isEmpty()
                                || UserPreferences.getInstance(context).getMembership().equalsIgnoreCase("no")) {
                            in = new Intent(context, MemberShipActivity.class);
                            context.startActivity(in);
                        } else {
                            in = new Intent(context, MyMemberShipActivity.class);
                            context.startActivity(in);
                        }
                        break;
                }
            } else {
                Intent in = new Intent(context, WebActivity.class);
                // The stored parameters are appended to the URL exactly as stored; no separator is
                // added between them.
                in.putExtra("URL", promotion.getLinkUrl() +UserPreferences.getInstance(context).getUrlParams());
                in.putExtra("title", context.getResources().getString(R.string.app_name));
                context.startActivity(in);
            }
        }

        public void bind(int position) {
            // Shows a gray placeholder until the image finishes loading or in place of a failed
            // load.
            Glide.with(context)
                    .load(promotions.get(position).getImage())
                    .placeholder(R.color.gray_20)
                    .into(binding.promotionImage);
            // The click lambda captures this bind's position, and a new listener replaces the old
            // one on each rebind.
            binding.getRoot().setOnClickListener(view -> onPromotionClick(position, view));
        }
    }
}
