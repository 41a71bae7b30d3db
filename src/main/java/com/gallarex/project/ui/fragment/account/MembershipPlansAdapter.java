/*
 * Renders membership plans as cards in a RecyclerView. Each card takes a blue or orange style from
 * the plan's highlight flag and shows the yearly price and an optional star. A container in the
 * card gets one inflated row per benefit. The choose button passes the plan's product id to the
 * MessageView listener.
 */
package com.gallarex.project.ui.fragment.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarex.databinding.ItemCartContentBinding;
import com.gallarex.databinding.ItemPlanBinding;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.account.MessageView;

import java.util.ArrayList;
import java.util.List;

public class MembershipPlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, which getItemCount and every bind read
     * directly.
     */
    private List<PlanItem> plans = new ArrayList<PlanItem>();
    private Context context;
    private MessageView listener;

    private class PlanViewHolder extends RecyclerView.ViewHolder {
        private ItemPlanBinding binding;

        public PlanViewHolder(ItemPlanBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    public MembershipPlansAdapter(Context context1, List<PlanItem> items, MessageView listener1) {
        this.context = context1;
        this.plans = items;
        this.listener = listener1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Example: a plan with price 999, star 0 and highlight No shows "For just Rs 999/Yearly",
        // no star icon, and the blue style.
        if (viewHolder instanceof PlanViewHolder) {

            // Any casing of no gives the blue primary style; any other value, including an empty
            // string, gives the orange style. getHighlight must not return null here.
            if(plans.get(position).getHighlight().toLowerCase().equalsIgnoreCase("no")) {
                ((PlanViewHolder) viewHolder).binding.parentLayout.setBackgroundResource(R.drawable.corner_blue_stroke_bg);
                ((PlanViewHolder) viewHolder).binding.planNameText.setBackgroundResource(R.color.colorPrimary);
                ((PlanViewHolder) viewHolder).binding.chooseButton.setBackgroundTintList(ContextCompat.getColorStateList(context,R.color.colorPrimary));
            } else {
                ((PlanViewHolder) viewHolder).binding.parentLayout.setBackgroundResource(R.drawable.corner_orange_stroke_bg);
                ((PlanViewHolder) viewHolder).binding.planNameText.setBackgroundResource(R.color.orange);
                ((PlanViewHolder) viewHolder).binding.chooseButton.setBackgroundTintList(ContextCompat.getColorStateList(context,R.color.orange));
            }

            ((PlanViewHolder) viewHolder).binding.planPriceText.setText("For just Rs " +plans.get(position).getPrice() +"/Yearly");
            ((PlanViewHolder) viewHolder).binding.startImage.setVisibility(plans.get(position).getStar() == 0? View.GONE : View.VISIBLE);
            ((PlanViewHolder) viewHolder).binding.chooseButton.setOnClickListener(view -> onPlanClick(position, view));

            ((PlanViewHolder) viewHolder).binding.planContent.removeAllViews();
            // The removeAllViews call just before this loop stops a recycled card from keeping the
            // previous plan's benefit rows. Each benefit then gets a fresh row with its text, a
            // visible description and an icon loaded by Glide.
            for (BenefitFeature item : plans.get(position).getBenefits()){
                LayoutInflater inflater=LayoutInflater.from(context);
                // Inflated without a parent, so planContent gives the row default layout
                // parameters when it is added.
                ItemCartContentBinding subViewContainerBinding=ItemCartContentBinding.inflate(inflater);
                subViewContainerBinding.contentText.setText(item.getText());
                subViewContainerBinding.descriptionText.setVisibility(View.VISIBLE);
                subViewContainerBinding.descriptionText.setText(item.getDescription());
                Glide.with(context).load(item.getIcon()).into(subViewContainerBinding.contentImage);

                ((PlanViewHolder) viewHolder).binding.planContent.addView(subViewContainerBinding.getRoot());
            }
        }
    }

    /**
     * position is the value captured when the card was bound, so the list must not change without
     * rebinding, or another plan's id would be sent.
     */
    private void onPlanClick(int position, View view) {
        listener.showMessage(plans.get(position).getProductId());
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemPlanBinding itemBinding = (ItemPlanBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_membership_plans, viewGroup, false);
        return new PlanViewHolder(itemBinding);
    }
}
