/*
 * Builds a new SplashPresenter around the given ApiService on each call, using its package-private
 * constructor.
 */
package com.gallarex.project.ui.activity.splash;

import com.gallarex.project.services.ApiService;

/**
 * Creates the presenter SplashActivity receives.
 */
public final class SplashPresenter_Factory {

  public static SplashPresenter newInstance(ApiService apiService) {
    return new SplashPresenter(apiService);
  }
}
