/*
 * Presenter for the onboarding screen: attaching a view immediately calls its hideLoading, which
 * is where the activity builds its pager.
 */
package com.gallarex.project.ui.activity.onBoard;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;

public class OnBoardPresenter extends BasePresenter<OnBoardView> {

    final ApiService apiService;

    OnBoardPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void attach(OnBoardView view) {
        super.attachView(view);

        // Guards against the base class not storing a view, so hideLoading is never called on
        // null.
        if (getView() != null) {
            getView().hideLoading();

        }
    }
}
