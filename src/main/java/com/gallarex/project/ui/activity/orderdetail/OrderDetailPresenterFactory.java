/*
 * Provider that makes a new OrderDetailPresenter on every get, passing in whatever ApiService the
 * wrapped provider returns.
 */
package com.gallarex.project.ui.activity.orderdetail;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Provider<OrderDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public OrderDetailPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return providePresenter(apiServiceProvider.get());
  }

  /**
   * Static so callers that already have an ApiService can build the presenter directly.
   */
  public static OrderDetailPresenter providePresenter(ApiService apiService) {
    return new OrderDetailPresenter(apiService);
  }
}
