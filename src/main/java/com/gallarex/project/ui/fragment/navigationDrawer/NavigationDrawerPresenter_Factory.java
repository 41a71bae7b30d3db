/*
 * Provider that builds a new NavigationDrawerPresenter on each get call, taking the ApiService
 * from the wrapped provider. newInstance builds one directly, reaching the package-private
 * constructor from outside callers.
 */
package com.gallarex.project.ui.fragment.navigationDrawer;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class NavigationDrawerPresenter_Factory implements Provider<NavigationDrawerPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public NavigationDrawerPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NavigationDrawerPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static NavigationDrawerPresenter newInstance(ApiService apiService) {
    return new NavigationDrawerPresenter(apiService);
  }
}
