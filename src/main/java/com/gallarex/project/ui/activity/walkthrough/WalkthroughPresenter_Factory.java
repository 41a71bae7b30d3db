/*
 * Builds a WalkthroughPresenter from an ApiService, reaching its package-private constructor from
 * the same package.
 */
package com.gallarex.project.ui.activity.walkthrough;

import com.gallarex.project.services.ApiService;

public final class WalkthroughPresenter_Factory {
  public static WalkthroughPresenter newInstance(ApiService apiService) {
    return new WalkthroughPresenter(apiService);
  }
}
