/*
 * Shows one list of reward rows in a RecyclerView, where the constructor's type fixes the kind of
 * row for the whole adapter. That type flows from getItemViewType into onCreateViewHolder, which
 * inflates one of three row layouts and wraps it in the matching holder. onBindViewHolder then
 * lets that holder cast its item and fill its views. Earn-reward rows respond to taps by calling
 * the navigator or starting the refer-a-friend screen. FAQ rows flip their item's expanded flag
 * and ask for a rebind.
 */
package com.gallarex.project.ui.fragment.reward;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.ui.activity.reward.ReferFriendActivity;
import com.gallarex.project.ui.model.rewards.EarnRewardModel;
import com.gallarex.project.ui.model.rewards.FaqsModel;
import com.gallarex.project.ui.model.rewards.RewardHistory;

import java.util.List;

/**
 * One adapter for the three reward tabs; type picks the rows: 1 history, 2 earn rewards, 3 FAQs.
 */
public class RewardsCommonAdapter extends RecyclerView.Adapter<RewardsCommonAdapter.BaseRewardViewHolder> {

    /**
     * The value passed as type must match the element class in items, because each holder casts
     * its item to one fixed class.
     */
    public static final int TYPE_HISTORY = 1;
    public static final int TYPE_EARN_REWARDS = 2;
    public static final int TYPE_FAQS = 3;

    Context context;
    /**
     * The element class depends on type: RewardHistory for history, EarnRewardModel.EarnReward for
     * earn rewards, FaqsModel.FaqData for FAQs. A mismatch fails with ClassCastException when a
     * row binds.
     */
    List<?> items;
    int type;
    /**
     * Only earn-reward rows use this, to reach the purchase screen.
     */
    RewardsNavigator rewardsNavigator;

    public RewardsCommonAdapter(Context context, List<?> items, int type, RewardsNavigator rewardsNavigator) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.rewardsNavigator = rewardsNavigator;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same view type, so a single adapter never mixes row kinds.
        return type;
    }

    @NonNull
    @Override
    public BaseRewardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HISTORY) {
            return new HistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rewards_history, parent, false));
        } else if (viewType == TYPE_EARN_REWARDS) {
            return new EarnRewardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_earn_rewards, parent, false));
        } else {
            return new FaqViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rewards_faq, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRewardViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @Override
    public int getItemCount() {
        // items must not be null; an empty list simply shows no rows.
        return items.size();
    }

    /**
     * Maps a history item's numeric status to a label; any value matching none of the three named
     * constants reads as Pending.
     */
    private String getStatusText(int fitcoinStatus) {
        switch (fitcoinStatus) {
            case RewardHistory.FIT_COIN_STATUS_APPROVED:
                return "Approved";
            case RewardHistory.FIT_COIN_STATUS_CANCELLED:
                return "Cancelled";
            case RewardHistory.FIT_COIN_STATUS_REDEEM:
                return "Redeemed";
            default:
                return "Pending";
        }
    }

    /**
     * The holders are inner, non-static classes so they can reach the adapter's items, context and
     * notifyItemChanged.
     */
    abstract class BaseRewardViewHolder extends RecyclerView.ViewHolder {

        public BaseRewardViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bindItem(int position);
    }

    public class HistoryViewHolder extends BaseRewardViewHolder {
        TextView tv_reward_title;
        TextView tv_reward_date;
        TextView tv_reward_points;
        TextView tv_reward_status;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            tv_reward_title = itemView.findViewById(R.id.tv_reward_title);
            tv_reward_date = itemView.findViewById(R.id.tv_reward_date);
            tv_reward_points = itemView.findViewById(R.id.tv_reward_points);
            tv_reward_status = itemView.findViewById(R.id.tv_reward_status);
        }

        @Override
        void bindItem(int position) {
            // The history fields go straight into the text views, and only the status is
            // translated through getStatusText.
            RewardHistory history = (RewardHistory) items.get(position);
            tv_reward_title.setText(history.getRewardtype());
            tv_reward_date.setText(history.getCreated());
            tv_reward_points.setText(history.getPoints());
            tv_reward_status.setText(getStatusText(history.getFitcoinStatus()));
        }
    }

    public class EarnRewardViewHolder extends BaseRewardViewHolder {
        TextView tv_earn_header;
        TextView tv_earn_description;
        /**
         * Remembers the last bound position so the click listener, which is set once in the
         * constructor, can find the item currently shown.
         */
        int position;

        public EarnRewardViewHolder(View itemView) {
            super(itemView);
            tv_earn_header = itemView.findViewById(R.id.tv_earn_header);
            tv_earn_description = itemView.findViewById(R.id.tv_earn_description);
            // The listener is attached once per holder; when the holder is recycled, bindItem
            // updates position instead of adding another listener.
            itemView.setOnClickListener(this::onEarnRewardClick);
        }

        @Override
        void bindItem(int position) {
            this.position = position;
            EarnRewardModel.EarnReward earnReward = (EarnRewardModel.EarnReward) items.get(position);
            tv_earn_header.setText(earnReward.getHeader());
            tv_earn_description.setText(earnReward.getString());
        }

        /**
         * A purchase row goes to the store, a refer row to the refer-a-friend screen; other rows
         * do nothing.
         */
        private void onEarnRewardClick(View v) {
            EarnRewardModel.EarnReward earnReward = (EarnRewardModel.EarnReward) items.get(position);
            // The constant is the receiver, so a null reward name compares false rather than
            // throwing, and letter case is ignored.
            if (EarnRewardModel.TYPE_MAKE_PURCHASE.equalsIgnoreCase(earnReward.getRewardname())) {
                rewardsNavigator.navigateToPurchase();
            } else if (EarnRewardModel.TYPE_REFER_FRIEND.equalsIgnoreCase(earnReward.getRewardname())) {
                // Starts the refer-a-friend screen using the context the adapter was built with.
                context.startActivity(new Intent(context, ReferFriendActivity.class));
            }
        }
    }

    public class FaqViewHolder extends BaseRewardViewHolder {
        TextView tv_faq_title;
        TextView tv_faq_description;
        int position;

        public FaqViewHolder(View itemView) {
            super(itemView);
            tv_faq_title = itemView.findViewById(R.id.tv_faq_title);
            tv_faq_description = itemView.findViewById(R.id.tv_faq_description);
            itemView.setOnClickListener(this::onFaqClick);
        }

        @Override
        void bindItem(int position) {
            this.position = position;
            FaqsModel.FaqData faq = (FaqsModel.FaqData) items.get(position);
            tv_faq_title.setText(faq.getTitle());
            tv_faq_description.setText(faq.getDescription());
            // Visibility is recomputed from the item's flag on every bind, so a recycled row never
            // keeps another row's expanded state.
            tv_faq_description.setVisibility(faq.isExpanded() ? View.VISIBLE : View.GONE);
        }

        /**
         * A tap opens or closes the answer of this row.
         */
        private void onFaqClick(View v) {
            FaqsModel.FaqData faq = (FaqsModel.FaqData) items.get(position);
            // The flag lives on the model item, not on the holder, so it survives scrolling and
            // recycling.
            faq.setExpanded(!faq.isExpanded());
            // Rebinding this row runs bindItem, which shows or hides the answer. For example,
            // tapping a collapsed row at position 2 sets its flag to true and redraws row 2 with
            // the description visible.
            notifyItemChanged(position);
        }
    }
}
