package com.gallarex.project.ui.fragment.reward;

import com.gallarex.project.ui.adapter.FragmentsPagerAdapter;

/**
 * Field setters for RewardFragment's injected pager adapter and view model.
 */
public final class RewardFragmentInjector {

    /**
     * Sets the adapter that holds the three reward tabs.
     */
    public static void injectAdapter(RewardFragment fragment, FragmentsPagerAdapter adapter) {
        fragment.pagerAdapter = adapter;
    }

    /**
     * Stores the view model in the fragment's rewardsInjector field. RewardFragment_Factory builds
     * that view model.
     */
    public static void injectViewModel(RewardFragment fragment, RewardFragmentViewModel viewModel) {
        fragment.rewardsInjector = viewModel;
    }
}
