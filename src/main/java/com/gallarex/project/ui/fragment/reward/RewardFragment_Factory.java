package com.gallarex.project.ui.fragment.reward;

import com.gallarex.project.services.ApiService;

/**
 * Creates the RewardFragmentViewModel the fragment injector hands to RewardFragment.
 */
public final class RewardFragment_Factory {

  /**
   * Builds a new view model on every call; nothing is cached.
   */
  public static RewardFragmentViewModel newInstance(ApiService apiService) {
    return new RewardFragmentViewModel(apiService);
  }
}
