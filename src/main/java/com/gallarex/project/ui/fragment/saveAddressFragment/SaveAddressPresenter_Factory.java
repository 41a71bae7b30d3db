/*
 * Creates SaveAddressPresenter instances for dependency injection. Each get reads the ApiService
 * from its provider and returns a new presenter.
 */
package com.gallarex.project.ui.fragment.saveAddressFragment;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class SaveAddressPresenter_Factory implements Provider<SaveAddressPresenter> {
  @Override
  public SaveAddressPresenter get() {
    return newInstance(apiService.get());
  }

  private final Provider<ApiService> apiService;

  private SaveAddressPresenter_Factory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  public static SaveAddressPresenter_Factory create(
      Provider<ApiService> apiService) {
    return new SaveAddressPresenter_Factory(apiService);
  }

  /**
   * Lets a caller that already holds an ApiService build a presenter without going through a
   * provider.
   */
  public static SaveAddressPresenter newInstance(ApiService apiService) {
    return new SaveAddressPresenter(apiService);
  }
}
