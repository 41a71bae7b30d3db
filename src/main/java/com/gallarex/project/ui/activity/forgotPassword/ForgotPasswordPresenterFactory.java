/*
 * Provider that builds a new ForgotPasswordPresenter on each get(), taking ApiService from the
 * given provider at that call. The static newInstance builds one directly from an ApiService.
 */
package com.gallarex.project.ui.activity.forgotPassword;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class ForgotPasswordPresenterFactory implements Provider<ForgotPasswordPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ForgotPasswordPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ForgotPasswordPresenter newInstance(ApiService apiService) {
    return new ForgotPasswordPresenter(apiService);
  }
}
