/*
 * Builds WalkthroughPresenter instances for injection. Each get call asks serviceProvider for an
 * ApiService and returns a new presenter. newInstance does the same from a service passed in
 * directly, and it can reach the package-private constructor because it shares that package.
 */
package com.gallarex.project.ui.fragment.walkthrough;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class WalkthroughPresenterFactory implements Provider<WalkthroughPresenter> {

  private final Provider<ApiService> serviceProvider;

  public WalkthroughPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WalkthroughPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static WalkthroughPresenter newInstance(ApiService service) {
    return new WalkthroughPresenter(service);
  }
}
