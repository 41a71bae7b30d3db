package com.gallarex.project.ui.fragment.reward;

/**
 * Moves between the reward tabs and out to the store; RewardFragment implements it for its tabs.
 */
public interface RewardsNavigator {

    /**
     * Leaves the rewards screen for the store.
     */
    void navigateToPurchase();

    /**
     * Moves the pager to the earn-rewards tab.
     */
    void navigateToEarnRewards();
}
