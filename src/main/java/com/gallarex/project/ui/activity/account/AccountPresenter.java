/*
 * Holds an ApiService and, once an AccountView is attached, immediately tells that view to hide
 * loading if attaching left a view in place.
 */
package com.gallarex.project.ui.activity.account;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;

public class AccountPresenter extends BasePresenter<AccountView> {

    final ApiService service;

    AccountPresenter(ApiService service) {
        this.service = service;
    }

    public void attachAccountView(AccountView view) {
        super.attachView(view);
        if (getView() != null) getView().hideLoading();
    }


}
