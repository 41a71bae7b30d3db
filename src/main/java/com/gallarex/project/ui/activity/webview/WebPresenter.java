/*
 * Presenter for the web screen: as soon as a view is attached, it asks the view to set itself up
 * by calling hideLoading. It stores the ApiService it is given.
 */
package com.gallarex.project.ui.activity.webview;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;

public class WebPresenter extends BasePresenter<WebMvpView> {

    final ApiService service;

    /**
     * Package-private, so it is built through WebPresenterFactory.newInstance.
     */
    WebPresenter(ApiService service) {
        this.service = service;
    }

    public void attach(WebMvpView mvpView) {
        super.attachView(mvpView);
        if (getView() != null)
            getView().hideLoading();
    }

}
