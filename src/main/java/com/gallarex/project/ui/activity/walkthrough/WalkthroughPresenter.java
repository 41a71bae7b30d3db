/*
 * Presenter for the walkthrough whose only work is attaching the view and telling it to
 * hideLoading.
 */
package com.gallarex.project.ui.activity.walkthrough;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;

public class WalkthroughPresenter extends BasePresenter<WalkthroughView> {

    final ApiService apiService;

    WalkthroughPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void setupView(WalkthroughView mvpView) {
        // Attach first, since the view is read back through getView right after.
        super.attachView(mvpView);
        if (getView() != null)
            getView().hideLoading();
    }
}
