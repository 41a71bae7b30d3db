package com.gallarex.project.ui.fragment.faqTabFragment;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;

/**
 * This presenter has no loading step. Attaching the view at once triggers hideLoading, which fills
 * the list.
 */
public class FaqTabPresenter extends BasePresenter<FaqTabView> {
    final ApiService apiService;

    FaqTabPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    // Attaches the view and lets it show the FAQ list right away.
    public void attach(FaqTabView view) {
        // The view is checked after attaching, in case the base class did not keep it.
        super.attachView(view);
        if (getView() != null)
            getView().hideLoading();
    }
}
