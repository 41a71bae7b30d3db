/*
 * Supplies a new FaqTabPresenter on each get() from the stored ApiService; newInstance builds one
 * directly from any service it is given.
 */
package com.gallarex.project.ui.fragment.faqTabFragment;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class FaqTabPresenterFactory implements Provider<FaqTabPresenter> {
    private ApiService apiService;

    public FaqTabPresenterFactory() {
    }

    @Override
    public FaqTabPresenter get() {
        return newInstance(this.apiService);
    }

    public static FaqTabPresenter newInstance(ApiService apiService) {
        return new FaqTabPresenter(apiService);
    }
}
