/*
 * Provider that builds an AccountPresenter by taking an ApiService from its own provider on each
 * get(), so every call returns a new presenter. newInstance does the same construction without
 * going through a provider.
 */
package com.gallarex.project.ui.fragment.account;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Provider<AccountPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public AccountPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public AccountPresenter get() {
        return newInstance(apiServiceProvider.get());
    }

    public static AccountPresenter newInstance(ApiService apiService) {
        return new AccountPresenter(apiService);
    }
}
