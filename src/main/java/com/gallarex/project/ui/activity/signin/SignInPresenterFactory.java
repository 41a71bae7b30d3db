/*
 * A provider that builds a new SignInPresenter on each get, taking the ApiService from the
 * supplied provider at that moment; create is a static shorthand for the constructor.
 */
package com.gallarex.project.ui.activity.signin;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class SignInPresenterFactory implements Provider<SignInPresenter> {
    private final Provider<ApiService> provider;

    public SignInPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static SignInPresenterFactory create(Provider<ApiService> provider) {
        return new SignInPresenterFactory(provider);
    }

    @Override
    public SignInPresenter get() {
        return new SignInPresenter(provider.get());
    }
}
