/*
 * Supplies CartPresenter instances: get() takes an ApiService from the wrapped provider on each
 * call and passes it to newInstance, which calls the package-private constructor.
 */
package com.gallarex.project.ui.fragment.cart;

import javax.inject.Provider;

import com.gallarex.project.services.ApiService;

public final class CartPresenter_Factory implements Provider<CartPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public CartPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CartPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CartPresenter newInstance(ApiService apiService) {
    return new CartPresenter(apiService);
  }
}
