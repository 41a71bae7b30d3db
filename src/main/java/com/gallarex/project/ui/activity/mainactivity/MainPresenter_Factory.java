/*
 * Supplies MainPresenter for injection and takes a fresh ApiService from the provider on every
 * get, so each call returns a new presenter.
 */
package com.gallarex.project.ui.activity.mainactivity;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Provider {
    private final Provider<ApiService> apiServiceProvider;

    public MainPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public MainPresenter get() {
        return newInstance(apiServiceProvider.get());
    }

    /**
     * Lets callers build a presenter directly, reaching the package-private constructor from this
     * package.
     */
    public static MainPresenter newInstance(ApiService apiService) {
        return new MainPresenter(apiService);
    }
}
