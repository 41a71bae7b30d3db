/*
 * Presenter for order details: on attach it calls the view's hideLoading, which currently does
 * nothing.
 */
package com.gallarex.project.ui.activity.orderdetail;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    final ApiService apiService;

    OrderDetailPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void attach(OrderDetailView view) {
        super.attachView(view);

        // Only calls back when the base class kept a non-null view.
        if (getView() != null) {
            getView().hideLoading();

        }
    }
}
