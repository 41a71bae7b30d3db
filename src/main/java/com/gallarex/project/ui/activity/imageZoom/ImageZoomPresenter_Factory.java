/*
 * Supplies ImageZoomPresenter for injection and asks the ApiService provider on every get, so each
 * call returns a new presenter.
 */
package com.gallarex.project.ui.activity.imageZoom;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class ImageZoomPresenter_Factory implements Provider {
    private final Provider<ApiService> apiServiceProvider;

    public ImageZoomPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ImageZoomPresenter get() {
        return newInstance(apiServiceProvider.get());
    }

    /**
     * Builds a presenter from a ready ApiService, reaching the package-private constructor from
     * this package.
     */
    public static ImageZoomPresenter newInstance(ApiService apiService) {
        return new ImageZoomPresenter(apiService);
    }
}
