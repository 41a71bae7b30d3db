/*
 * Backs MyMemberShipActivity with two LiveData values, one for the membership page and one for
 * add-to-cart replies. Both requests put the user's securecode into a map, sign it with
 * JwtUtils.createToken and the current time, and send the token along with that time in seconds.
 * requestOtp also reports progress and errors through postResult, while a successful page goes to
 * membershipData.
 */
package com.gallarex.project.ui.fragment.account;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.ui.model.addcart.AddCart;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MyMembershipViewModel extends BaseViewModel {

    public MutableLiveData<ApiResponse2> membershipData =new MutableLiveData<>();
    public MutableLiveData<AddCart> cartData =new MutableLiveData<>();

    public MyMembershipViewModel(Application application) {
        super(application);
    }

    /**
     * Adds a quantity of 1 of the product. The securecode comes from the inherited
     * userPreferences.
     */
    void addToCart(String productId) {
        Map<String, Object> params = new HashMap<>();
        params.put("securecode", userPreferences.getSecurecode());
        params.put("product_id",productId);
        params.put("qty",1);
        params.put("size","");
        // One timestamp feeds both the token and the query value, so the two agree. For example,
        // 12,345 ms is sent as 12 s by integer division.
        Long tsLong = Calendar.getInstance().getTimeInMillis();
        String JWT_TOKEN = JwtUtils.createToken(params, tsLong);
        service.addToCart(JWT_TOKEN, (tsLong / 1000))
                .enqueue(new Callback<AddCart>() {
                    @Override
                    public void onResponse(Call<AddCart> call, Response<AddCart> response) {
                        // Only HTTP 200 updates cartData. Other codes and network failures leave
                        // it unchanged, so the screen gets no reply.
                        if (response.code() == 200) {
                            try {
                                cartData.setValue(response.body());
                            }
                            catch (Exception e){e.printStackTrace();}

                        }
                    }

                    @Override
                    public void onFailure(Call<AddCart> call, Throwable t) {

                    }
                });
    }

    void requestOtp(int code) {
        // IN_PROCESS is posted before the network check, so observers see progress even when the
        // call ends at once with NO_INTERNET.
        postResult(code, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(code, ResultStatus.NO_INTERNET);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("securecode", userPreferences.getSecurecode());
        Long tsLong = Calendar.getInstance().getTimeInMillis();
        String JWT_TOKEN = JwtUtils.createToken(params, tsLong);
        service.getMembershipPage(JWT_TOKEN, (tsLong / 1000)).enqueue(new Callback<ApiResponse2>() {
            @Override
            public void onResponse(Call<ApiResponse2> call, Response<ApiResponse2> response) {
                if (response.isSuccessful()) {
                    // setValue needs the main thread, which is where Retrofit on Android runs this
                    // callback. A 2xx reply posts no result status.
                    membershipData.setValue(response.body());
                } else {
                    // unsuccessful responses carry no parsed body
                    ApiResponse2 body = response.body();
                    postResultWithMessage(code, ResultStatus.ERROR, body != null ? body.getDescription() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse2> call, Throwable t) {
                // Transport failures post ERROR without a message and log the throwable.
                postResult(code, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);
            }
        });

    }

}
