/*
 * Binds a list of Benefit items into one of two card layouts, chosen once for the whole adapter by
 * the showBenefits flag. Benefit cards show a title, description and image. Help cards show the
 * same data and, when tapped, open a membership screen chosen from the stored membership flag.
 * Because onCreateViewHolder ignores viewType, every row in one adapter uses the same holder type.
 */
package com.gallarex.project.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarex.databinding.CardItemBinding;
import com.gallarex.databinding.EventCardBinding;
import com.gallarex.project.R;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.fragment.account.Benefit;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.fragment.account.MyMemberShipActivity;

import java.util.ArrayList;
import java.util.List;

public class MembershipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty default is always replaced in the constructor. The caller's list is kept by
     * reference, not copied.
     */
    private List<Benefit> items = new ArrayList<>();
    private Context context;
    /**
     * Fixed at construction: true makes benefit cards, false makes tappable help cards.
     */
    private boolean showBenefits;

    public MembershipAdapter(Context context, List<Benefit> items, boolean showBenefits) {
        this.context = context;
        this.items = items;
        this.showBenefits = showBenefits;
    }

    /**
     * Acts only when the adapter was built with a MainActivity context; otherwise a tap does
     * nothing. A stored flag of "no" (any case) opens MemberShipActivity, and every other value
     * opens MyMemberShipActivity.
     */
    private void openMembership(View view) {
        if (context instanceof MainActivity) {
            if (UserPreferences.getInstance(context).getIsMembership().equalsIgnoreCase("no")) {
                context.startActivity(new Intent(context, MemberShipActivity.class));

            } else {
                context.startActivity(new Intent(context, MyMemberShipActivity.class));

            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class tells which binding it carries. Since one adapter only creates one
        // holder type, only one of these branches ever runs for it.
        if (holder instanceof HelpViewHolder) {
            ((HelpViewHolder) holder).binding.titleText.setText(items.get(position).getTitle());
            ((HelpViewHolder) holder).binding.descriptionText.setText(items.get(position).getDescription());
            // Glide is tied to the adapter's context, so image loads follow that context's
            // lifecycle.
            Glide.with(context).load(items.get(position).getImage()).into(((HelpViewHolder) holder).binding.imageView);
            ((HelpViewHolder) holder).binding.parentLayout.setOnClickListener(view -> {
                openMembership(view);
            });
        } else if (holder instanceof BenefitsViewHolder) {
            ((BenefitsViewHolder) holder).binding.titleData.setText(items.get(position).getTitle());
            ((BenefitsViewHolder) holder).binding.descriptionData.setText(items.get(position).getDescription());
            Glide.with(context).load(items.get(position).getImage()).into(((BenefitsViewHolder) holder).binding.imageData);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends only on showBenefits; viewType is never consulted. The benefit layout
        // is bound as CardItemBinding and the help layout as EventCardBinding.
        if (showBenefits) {
            CardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_membership_benifits, parent, false);
            return new BenefitsViewHolder(binding);
        } else {
            EventCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_membership_help_screen, parent, false);
            return new HelpViewHolder(binding);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class HelpViewHolder extends RecyclerView.ViewHolder {
        private EventCardBinding binding;

        public HelpViewHolder(EventCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class BenefitsViewHolder extends RecyclerView.ViewHolder {
        private CardItemBinding binding;

        public BenefitsViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
