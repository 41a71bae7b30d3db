/*
 * Creates StorePresenter instances for dependency injection, asking its provider for an ApiService
 * on each get. newInstance builds one directly from an ApiService already at hand.
 */
package com.gallarex.project.ui.fragment.store;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class StorePresenter_Factory implements Provider<StorePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public StorePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StorePresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static StorePresenter newInstance(ApiService apiService) {
    return new StorePresenter(apiService);
  }
}
