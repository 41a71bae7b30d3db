/*
 * Presenter for the drawer. attach connects the view and, if it is present, calls its hideLoading
 * at once, which is where the fragment does all its setup.
 */
package com.gallarex.project.ui.fragment.navigationDrawer;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;

public class NavigationDrawerPresenter extends BasePresenter<NavigationDrawerView> {

    final ApiService apiService;

    NavigationDrawerPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void attach(NavigationDrawerView baseView) {
        super.attachView(baseView);
        if (getView() != null) {
            getView().hideLoading();
        }
    }

}
