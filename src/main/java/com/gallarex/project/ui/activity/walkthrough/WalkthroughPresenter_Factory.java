package com.gallarex.project.ui.activity.walkthrough;

import com.gallarex.project.services.ApiService;

/**
 * Creates presenters with the given API service.
 */
public final class WalkthroughPresenter_Factory implements javax.inject.a_2 {
  public static WalkthroughPresenter newInstance(ApiService apiService) {
    return new WalkthroughPresenter(apiService);
  }
}
