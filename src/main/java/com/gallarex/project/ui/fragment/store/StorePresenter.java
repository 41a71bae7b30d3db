/*
 * Loads store categories through the API service and hands them to the attached StoreView.
 * attachStoreView must come first. It attaches the view and calls its hideLoading, which in
 * StoreFragment triggers the first loadProductHeader.
 */
package com.gallarex.project.ui.fragment.store;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.productheader.ProductHeader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class StorePresenter extends BasePresenter<StoreView> {

    final ApiService storeService;

    StorePresenter(ApiService apiService) {
        storeService = apiService;
    }

    // Attaches the view and lets it set up its screen
    public void attachStoreView(StoreView storeView) {
        super.attachView(storeView);
        if (getView() != null) {
            getView().hideLoading();
        }
    }


    void loadProductHeader() {
        Timber.d("STORE_PRESENTER %s", "COMING");
        // enqueue returns at once and the callback arrives later, by which time the view may have
        // detached, so getView is checked again inside.
        storeService.getProductCategories().enqueue(new Callback<ProductHeader>() {
            @Override
            public void onResponse(Call<ProductHeader> call, Response<ProductHeader> response) {
                // Only status 200 with non-null data reaches the view. Other status codes and
                // network failures are just logged and leave the view unchanged.
                if (response.code() == 200) {
                    if (response.body().getData() != null && getView() != null) {
                        getView().showCategories(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductHeader> call, Throwable t) {

                Timber.d("getListHeader %s", "FAILURE " + t);
            }
        });
    }


}
