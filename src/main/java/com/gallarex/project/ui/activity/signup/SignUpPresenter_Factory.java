/*
 * Provider for SignUpPresenter: each get() builds a new presenter from the ApiService the wrapped
 * provider returns at that moment, and provideInstance does the same for a given service.
 */
package com.gallarex.project.ui.activity.signup;

import javax.inject.Provider;

import com.gallarex.project.services.ApiService;

public final class SignUpPresenter_Factory implements Provider<SignUpPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SignUpPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SignUpPresenter get() {
    return provideInstance(apiServiceProvider.get());
  }

  public static SignUpPresenter provideInstance(ApiService apiService) {
    return new SignUpPresenter(apiService);
  }
}
