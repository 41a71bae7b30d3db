/*
 * Provider that builds a new NutritionTabPresenter on every get, taking the ApiService from its
 * own provider at that moment.
 */
package com.gallarex.project.ui.fragment.nutritionTabFragment;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class NutritionTabPresenter_Factory implements Provider<NutritionTabPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public NutritionTabPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public NutritionTabPresenter get() {
        return create(apiServiceProvider.get());
    }

    /**
     * Lets callers that already hold an ApiService build a presenter. It sits in the same package,
     * so it can reach the package-private constructor.
     */
    public static NutritionTabPresenter create(ApiService apiService) {
        return new NutritionTabPresenter(apiService);
    }

}
