/*
 * Provider that builds a new OtpPresenter on each get, using an ApiService from the wrapped
 * provider.
 */
package com.gallarex.project.ui.activity.otp;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class OtpPresenterFactory implements Provider<OtpPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public OtpPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OtpPresenter get() {
    return providePresenter(apiServiceProvider.get());
  }

  /**
   * Static so an OtpPresenter can be built from an existing ApiService without a provider.
   */
  public static OtpPresenter providePresenter(ApiService apiService) {
    return new OtpPresenter(apiService);
  }
}
