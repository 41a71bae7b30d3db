/*
 * Requests EMI options for an amount and reports them to an EmiView. fetchEmiPlans signs the
 * user's secure code and the amount into a JWT and sends it through Retrofit with a timestamp in
 * seconds. On a reply it calls showEmiPlans with the body's EMI map, or showError5 with a message.
 */
package com.gallarex.project.ui.fragment.cart;

import com.gallarex.project.Utils.ApiClient;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.addcart.EmiResponse;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class EmiPresenter extends BasePresenter<EmiView> {

    final ApiService apiService;

    EmiPresenter(EmiView view) {
        apiService = ApiClient.getApiService();
        attachView(view);
    }


    @Override
    public void attachView(EmiView mvpView) {
        super.attachView(mvpView);
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    void fetchEmiPlans(UserPreferences userSession, double amount) {
        Map<String, Object> map = new HashMap<>();
        map.put("securecode", userSession.getSecurecode());
        map.put("amount", amount);

        // One clock reading serves both the token and the request. createToken gets milliseconds
        // and the call gets whole seconds, so 12,345 ms is sent as 12.
        Long time = Calendar.getInstance().getTimeInMillis();

        String jwtToken = JwtUtils.createToken(map, time);

        apiService.getEmiOptions(jwtToken, time/1000).enqueue(new Callback<EmiResponse>() {
            @Override
            public void onResponse(Call<EmiResponse> call, Response<EmiResponse> response) {

                Timber.d("FINALResponse %s", response);
                Timber.d("FINALResponse_1 %s", response.body() != null ? response.body().getCode() : null);
                // A successful reply with no body, or with no attached view, is dropped. An error
                // reply reports the body's description when there is one, otherwise the HTTP
                // status message.
                if(response.isSuccessful()) {
                    if ((response.body() != null) && (getView() != null)) {
                        getView().showEmiPlans(response.body().getEmiList());
                    }
                } else {
                    // raise error
                    getView().showError5(response.body() != null ? response.body().getDescription() : response.message());
                }


            }

            @Override
            public void onFailure(Call<EmiResponse> call, Throwable t) {
                // Network and conversion failures pass the throwable's message to the view.
                getView().showError5(t.getMessage());
                Timber.d("FINALResponse_ERR %s", t.toString());
            }
        });
    }
}
