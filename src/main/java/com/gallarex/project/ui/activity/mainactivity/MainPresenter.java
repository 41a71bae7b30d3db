/*
 * Drives the main screen with three asynchronous Retrofit requests: the cart count and a deep-link
 * redirect, both sent with the secure code from UserPreferences, and the store's product
 * categories. attachAndInit should run first so that the callbacks have a view to update. Each
 * callback rechecks getView because the response can arrive after the view is gone. Results reach
 * the screen through MainView. Non-200 replies and other result codes are dropped, and network
 * failures are only logged, so the view hears nothing about errors.
 */
package com.gallarex.project.ui.activity.mainactivity;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.fragment.account.ApiResponse2;
import com.gallarex.project.ui.model.cartcount.CartCount;
import com.gallarex.project.ui.model.productheader.ProductHeader;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MainPresenter extends BasePresenter<MainView> {
    final ApiService apiService;

    @Inject
    MainPresenter(ApiService apiService) {
        this.apiService=apiService;
    }

    /**
     * Setup is only attaching the view and calling hideLoading; no request starts here.
     */
    public void attachAndInit(MainView view) {
        super.attachView(view);
        if (getView() != null) {
            getView().hideLoading();
        }
    }
    void fetchCartCount(UserPreferences dataManager) {
        Call<CartCount> getCartCountSecureCall = apiService.getCartCount(dataManager.getSecurecode());
        getCartCountSecureCall.enqueue(new Callback<CartCount>() {
            @Override
            public void onResponse(Call<CartCount> call, Response<CartCount> response) {
                // Only an HTTP 200 whose body code is "0000" reaches the view. The count arrives
                // as a string, so "3" becomes showCartCount(3), and a count that is not numeric
                // makes parseInt throw.
                if (response.code() == 200) {
                    if (response.body().getCode().equalsIgnoreCase("0000")) {
                        if (getView() != null) {
                            Timber.d("getCartCount %s",response.body().getCount()+"");
                            int size = Integer.parseInt(response.body().getCount());
                            getView().showCartCount(size);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CartCount> call, Throwable t) {
                Timber.d("getCartCount %s",t+"");

            }


        });
    }
    void fetchStoreHeader() {
        Timber.d("STORE_PRESENTER %s","COMING");
        apiService.getProductCategories().enqueue(new Callback<ProductHeader>() {
            @Override
            public void onResponse(Call<ProductHeader> call, Response<ProductHeader> response) {
                Timber.d("Product_header %s",response);
                if(response.code()==200){
                    // A null data list is only logged, but an empty list is still passed to
                    // showStoreHeader.
                    if(response.body().getData()!=null){
                            if (getView() != null) {
                                getView().showStoreHeader(response.body().getData());
                            }
                    }else
                        Timber.d("getListHeader %s","NULL");
                }
            }

            @Override
            public void onFailure(Call<ProductHeader> call, Throwable t) {
                Timber.d("getListHeader %s","FAILURE "+t);
            }
        });
    }
    void fetchRedirectPage(UserPreferences dataManager, String deepLink) {
        // The deep link is sent as a text/plain request body together with the secure code.
        RequestBody methodSet1 = RequestBody.create(MediaType.parse("text/plain"), deepLink);
        Call<ApiResponse2> getCartCountSecureCall = apiService.redirectApp(dataManager.getSecurecode(), methodSet1);
        getCartCountSecureCall.enqueue(new Callback<ApiResponse2>() {
            @Override
            public void onResponse(Call<ApiResponse2> call, Response<ApiResponse2> response) {
                if (response.code() == 200) {
                    if (response.body().getCode().equalsIgnoreCase("0000")) {
                        if (getView() != null) {
                            Timber.d("getRedirectPage %s",response.body());
                            if (getView() != null) {
                                // The type and url passed on come from the response data, not from
                                // the deepLink argument.
                                getView().showRedirect(response.body().getData().getType(),response.body().getData().getUrl());
                            }
                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<ApiResponse2> call, Throwable t) {
                Timber.d("getCartCount %s",t+"");

            }


        });
    }
}
