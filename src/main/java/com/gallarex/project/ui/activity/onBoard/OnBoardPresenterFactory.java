/*
 * Provider that builds a new OnBoardPresenter on each get, taking a fresh ApiService from the
 * wrapped provider each time.
 */
package com.gallarex.project.ui.activity.onBoard;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class OnBoardPresenterFactory implements Provider<OnBoardPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public OnBoardPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OnBoardPresenter get() {
    return providePresenter(apiServiceProvider.get());
  }

  /**
   * Static so the presenter can be built from an existing ApiService without a provider.
   */
  public static OnBoardPresenter providePresenter(ApiService apiService) {
    return new OnBoardPresenter(apiService);
  }
}
