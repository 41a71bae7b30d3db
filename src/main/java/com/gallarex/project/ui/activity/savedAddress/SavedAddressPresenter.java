/*
 * Presenter for the saved-address screen; it keeps an injected ApiService but makes no request
 * here.
 */
package com.gallarex.project.ui.activity.savedAddress;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;

public class SavedAddressPresenter extends BasePresenter<SavedAddressView> {

    final ApiService apiService;

    SavedAddressPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Attaches the view and, if one is attached, calls hideLoading on it at once.
     */
    public void attachAndLoad(SavedAddressView mvpView) {
        super.attachView(mvpView);
        if (getView() != null) {
            getView().hideLoading();
        }
    }
}
