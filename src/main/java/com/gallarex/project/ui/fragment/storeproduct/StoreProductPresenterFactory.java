/*
 * Supplies StoreProductPresenter instances as a javax.inject.Provider, building each one from an
 * ApiService taken from a second Provider.
 */
package com.gallarex.project.ui.fragment.storeproduct;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class StoreProductPresenterFactory implements Provider<StoreProductPresenter> {
  @Override
  public StoreProductPresenter get() {
    // Queries the ApiService provider on every call, so each get() returns a new presenter.
    return proxyProvideInstance(apiService.get());
  }

  private final Provider<ApiService> apiService;

  private StoreProductPresenterFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  public static Provider<StoreProductPresenter> create(Provider<ApiService> apiService) {
    return new StoreProductPresenterFactory(apiService);
  }

  /**
   * Builds a presenter from an ApiService the caller already holds.
   */
  public static StoreProductPresenter proxyProvideInstance(ApiService apiService ) {
    return new StoreProductPresenter(apiService);
  }
}
