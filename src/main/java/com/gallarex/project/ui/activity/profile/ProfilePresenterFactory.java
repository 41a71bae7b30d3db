/*
 * Implements a javax.inject Provider that creates a new ProfilePresenter on every get(), taking
 * the ApiService from its own provider at that moment.
 */
package com.gallarex.project.ui.activity.profile;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Provider<ProfilePresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public ProfilePresenterFactory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ProfilePresenter get() {
        return newInstance(apiServiceProvider.get());
    }

    /**
     * Gives callers that already hold an ApiService a public route to the package-private
     * constructor.
     */
    public static ProfilePresenter newInstance(ApiService profileService) {
        return new ProfilePresenter(profileService);
    }
}
