/*
 * Keeps an ApiService and, as soon as a view attaches, calls its hideLoading. The nutrition tab
 * builds its tables in that call.
 */
package com.gallarex.project.ui.fragment.nutritionTabFragment;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;

public class NutritionTabPresenter extends  BasePresenter<NutritionTabView> {
    final ApiService apiService;

    NutritionTabPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void attachView(NutritionTabView nutritionTabView) {
        super.attachView(nutritionTabView);
        // The null check keeps attachment from failing if the base class leaves no view set.
        if (getView() != null) {
            getView().hideLoading();
        }
    }
}
