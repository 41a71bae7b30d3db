/*
 * Loads the signed-in user's orders for UserOrderListActivity. takeView attaches the view and
 * calls its hideLoading, which in the activity starts the first loadOrders. The reply is routed
 * back through showOrders or by toggling the views the caller passed in. The request carries only
 * the session's securecode.
 */
package com.gallarex.project.ui.activity.userOrderList;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.userorderlist.UserOrderList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserOrderListPresenter extends BasePresenter<UserOrderListView> {
    /**
     * Supplied by the factory and used for every order request.
     */
    final ApiService apiService;

    UserOrderListPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void takeView(UserOrderListView view) {
        super.attachView(view);
        if (getView() != null) {
            getView().hideLoading();
        }

    }

    /**
     * Takes the activity's views so it can hide the spinner and show the empty-cart layout itself,
     * outside the view interface.
     */
    void loadOrders(UserPreferences session, RecyclerView recyclerView, TextView emptyTxt, ProgressBar orderProgressbar, RelativeLayout emptyCartLay) {

        Call<UserOrderList> userdetailsList = this.apiService.getAllOrders(session.getSecurecode());
        userdetailsList.enqueue(new Callback<UserOrderList>() {
            @Override
            public void onResponse(Call<UserOrderList> call, Response<UserOrderList> response) {
                // The progress bar hides on any HTTP response, and also when the request
                // fails.
                orderProgressbar.setVisibility(View.GONE);
                timber.log.Timber.d("userdetailsListRespocode %s", response.code());
                if (response.body() != null) {
                    timber.log.Timber.d("userdetailsListRespo %s", response.body().getCode());
                }
                if (response.code() == 200) {

                    // Orders are shown only for code "0000" with non-null data; code "0002" shows
                    // the empty-cart layout, and any other code leaves the screen as it is.
                    if (response.body().getData() != null && response.body().getCode().equalsIgnoreCase("0000")) {

                        timber.log.Timber.d("userdetailsListSIZE %s", response.body().getData().size());
                        if (getView() != null) {
                            emptyCartLay.setVisibility(View.GONE);
                            getView().showOrders(response.body().getData());
                        }
                    } else {
                        if (response.body().getCode().equalsIgnoreCase("0002")) {
                            emptyCartLay.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserOrderList> call, Throwable t) {
                timber.log.Timber.d("userdetailsList11 %s", t.toString());
                // After a network failure hideLoading is called again, which in the activity
                // re-registers its receiver and starts another load.
                orderProgressbar.setVisibility(View.GONE);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });

    }
}
