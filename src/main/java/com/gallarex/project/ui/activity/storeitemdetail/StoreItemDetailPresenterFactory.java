/*
 * Creates StoreItemDetailPresenter instances for dependency injection: each get() takes an
 * ApiService from the supplied provider and builds a new presenter with it, so every call returns
 * a separate presenter.
 */
package com.gallarex.project.ui.activity.storeitemdetail;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

 public final class StoreItemDetailPresenterFactory implements Provider<StoreItemDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public StoreItemDetailPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StoreItemDetailPresenter get() {
    return newStoreItemDetailPresenter(apiServiceProvider.get());
  }

  public static StoreItemDetailPresenter newStoreItemDetailPresenter(ApiService apiService) {
    return new StoreItemDetailPresenter(apiService);
  }
}
