package com.gallarex.project.ui.fragment.reward;

import androidx.lifecycle.ViewModel;

import com.gallarex.project.services.ApiService;

/**
 * Made by RewardFragment_Factory and set on RewardFragment.rewardsInjector; holds the ApiService.
 */
public class RewardFragmentViewModel extends ViewModel {
    /**
     * Final and package-private: the constructor sets it once, and only this package can see it.
     */
    final ApiService apiService;

    public RewardFragmentViewModel(ApiService apiService) {
        this.apiService = apiService;
    }
}
