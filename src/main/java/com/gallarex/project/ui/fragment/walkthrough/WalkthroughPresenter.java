/*
 * Drives a WalkthroughView. attachViewAndShow attaches the view and, if the base class then
 * reports a view attached, at once calls its hideLoading to render the screen.
 */
package com.gallarex.project.ui.fragment.walkthrough;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;

public class WalkthroughPresenter extends BasePresenter<WalkthroughView> {

    final ApiService service;


    WalkthroughPresenter(ApiService service) {
        this.service = service;
    }


    public void attachViewAndShow(WalkthroughView view) {
        super.attachView(view);
        if (getView() != null) {
            getView().hideLoading();
        }
    }
}
