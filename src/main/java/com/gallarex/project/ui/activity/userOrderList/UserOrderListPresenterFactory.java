/*
 * Provides UserOrderListPresenter instances for dependency injection: get() takes an ApiService
 * from the given provider and returns a new presenter built with it, so each call yields a
 * separate instance.
 */
package com.gallarex.project.ui.activity.userOrderList;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

 public final class UserOrderListPresenterFactory implements Provider<UserOrderListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public UserOrderListPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserOrderListPresenter get() {
    return newUserOrderListPresenter(apiServiceProvider.get());
  }

  public static UserOrderListPresenter newUserOrderListPresenter(ApiService apiService) {
    return new UserOrderListPresenter(apiService);
  }
}
