/*
 * Presenter for the order screen. It sends order-status updates and order-detail requests through
 * ApiService and reports the outcomes to the attached OrderView. Both requests run asynchronously
 * via Retrofit enqueue and send the session's secure code as the first argument. The caller's
 * ProgressBar is made visible before enqueueing and hidden from the callbacks. A response is
 * routed first by HTTP status and then by the body's code string, "0000" or "0001". getView() is
 * read again inside each callback because the view may have been detached while the request was in
 * flight.
 */
package com.gallarex.project.ui.activity.myorder;

import android.view.View;
import android.widget.ProgressBar;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.myorderlist.OrderUpdate;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class OrderPresenter extends BasePresenter<OrderView> {

    final ApiService apiService;

    OrderPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Attaches through BasePresenter and then immediately calls hideLoading, so whatever setup the
     * view performs there runs once per attach.
     */
    public void attachOrderView(OrderView mvpView) {
        super.attachView(mvpView);

        if (getView() != null)
            getView().hideLoading();


    }

    /**
     * Status and comment are each wrapped as a text/plain RequestBody. The status goes through
     * String.valueOf, so 3 is sent as "3". Every response and failure path hides the progress bar.
     */
    void updateOrderStatus(UserPreferences userSession, int status, String comment, ProgressBar progressBar) {

        RequestBody order_status = RequestBody.
                create(MediaType.parse("text/plain"), String.valueOf(status));
        RequestBody order_comment = RequestBody.
                create(MediaType.parse("text/plain"),comment );
        progressBar.setVisibility(View.VISIBLE);
        apiService.cancelOrder(userSession.getSecurecode(),order_status,order_comment).enqueue(new Callback<OrderUpdate>() {
            @Override
            public void onResponse(Call<OrderUpdate> call, Response<OrderUpdate> response) {
                // Only HTTP 200 is parsed; any other code hides the progress bar and shows an error.
                if (response.code() == 200) {
                    progressBar.setVisibility(View.GONE);
                    Timber.d("orderList %s", "COMING");
                    try {
                        // Code "0000" first shows the body's description through showError and
                        // then calls onOrderUpdated. Code "0001" calls onOrderNotFound. Any other
                        // code does nothing beyond hiding the progress bar.
                        if(response.body().getCode().equalsIgnoreCase("0000")){
                            getView().showError(response.body().getDescription());
                            if (getView() != null) {
                                getView().onOrderUpdated();
                                Timber.d("orderList %s", "COMING11");
                            }

                        }else if(response.body().getCode().equalsIgnoreCase("0001")){

                            if (getView() != null) {
                                getView().onOrderNotFound();
                                Timber.d("orderList %s", "COMING11");
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    if (getView() != null) {
                        // Response.message() is the HTTP reason phrase, not a field from the body.
                        getView().showError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderUpdate> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                if (getView() != null) {
                    getView().showError(t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Requests one order by id. Only HTTP 200 is handled in onResponse.
     */
    void fetchOrderDetails(UserPreferences userSession, int id, ProgressBar progressBar) {

        progressBar.setVisibility(View.VISIBLE);
        apiService.viewOrder(userSession.getSecurecode(), id).enqueue(new Callback<OrderUpdate>() {
            @Override
            public void onResponse(Call<OrderUpdate> call, Response<OrderUpdate> response) {
                if (response.code() == 200) {
                    progressBar.setVisibility(View.GONE);
                    Timber.d("orderList %s", "COMING");
                    try {
                        if(response.body().getCode().equalsIgnoreCase("0000")){
                            getView().showError(response.body().getDescription());
                            if (getView() != null) {
                                // Details are pushed before the shipping address. If getData()
                                // returns null, the address call throws and the catch below
                                // swallows it.
                                getView().showOrderDetails(response.body().getData());
                                getView().showShippingAddress(response.body().getData().getShippingAddress());
                                Timber.d("orderList %s", "COMING11");
                            }

                        }else if(response.body().getCode().equalsIgnoreCase("0001")){

                            if (getView() != null) {
                                getView().onOrderNotFound();
                                Timber.d("orderList %s", "COMING11");
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderUpdate> call, Throwable t) {
                // Logs the failure, then hides the progress bar and shows the message, as
                // updateOrderStatus does.
                Timber.d("Order Failure %s",t.getLocalizedMessage());
                progressBar.setVisibility(View.GONE);
                if (getView() != null) {
                    getView().showError(t.getLocalizedMessage());
                }
            }
        });
    }
}
