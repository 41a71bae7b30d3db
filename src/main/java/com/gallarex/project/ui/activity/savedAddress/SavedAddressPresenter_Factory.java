/*
 * Builds a new SavedAddressPresenter on every get call, taking an ApiService from the wrapped
 * provider each time; newInstance builds one directly from an existing service.
 */
package com.gallarex.project.ui.activity.savedAddress;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class SavedAddressPresenter_Factory implements Provider<SavedAddressPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SavedAddressPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SavedAddressPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SavedAddressPresenter newInstance(ApiService apiService) {
    return new SavedAddressPresenter(apiService);
  }
}
