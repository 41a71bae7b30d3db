/*
 * Sends two signed account requests and reports their outcomes through public LiveData fields.
 * Each method puts the stored securecode, plus any extra claims, into a map. It signs the map with
 * JwtUtils and the current time, then enqueues a Retrofit call. sendOtp also reports progress and
 * errors through the inherited postResult helpers, keyed by the caller's requestId.
 */
package com.gallarex.project.ui.fragment.account;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.addcart.AddCart;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AccountViewModel extends BaseViewModel {

    /**
     * Set with the body of a successful sendOtp response, without inspecting it.
     */
    public MutableLiveData<ApiResponse2> otpResult = new MutableLiveData<>();
    public MutableLiveData<ApiResponse2> otpVerifyResult = new MutableLiveData<>();
    /**
     * Set only when addToCart gets HTTP 200; other responses and failures leave the previous
     * value.
     */
    public MutableLiveData<AddCart> addCartResult = new MutableLiveData<>();


    public AccountViewModel(Application application) {
        super(application);
    }

    /**
     * The observer first sees IN_PROCESS. After that it gets NO_INTERNET, an otpResult value, or
     * ERROR, all tagged with requestId.
     */
    void sendOtp(int requestId) {
        this.postResult(requestId, ResultStatus.IN_PROCESS);
        // When offline the request is never sent, so IN_PROCESS is followed at once by
        // NO_INTERNET.
        if (!NetworkUtils.isNetworkAvailable(getApplication()))
            this.postResult(requestId, ResultStatus.NO_INTERNET);
        else {
            Map<String, Object> map = new HashMap<>();
            map.put("securecode", userPreferences.getSecurecode());
            // The same instant goes into the token in milliseconds and to the server in whole
            // seconds, e.g. 12345678 ms becomes 12345 s.
            final Long timeStamp = Calendar.getInstance().getTimeInMillis();
            final String token = JwtUtils.createToken(map, timeStamp);
            this.service.getNonMembershipPage(token, timeStamp / 1000L)
                    .enqueue(new Callback<ApiResponse2>(){
                        @Override
                        public void onResponse(Call<ApiResponse2> call, Response<ApiResponse2> response) {
                            // On Android, Retrofit delivers callbacks on the main thread, which is
                            // why setValue rather than postValue is allowed here.
                            if (response.isSuccessful())
                                otpResult.setValue(response.body());
                            else if (response.body() != null) {
                                postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                            } else {
                                postResult(requestId, ResultStatus.ERROR);
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResponse2> call, Throwable t) {
                            // Transport failures surface only as a generic ERROR; the throwable
                            // goes to the debug log.
                            postResult(requestId, ResultStatus.ERROR);
                            Timber.d("otp failure %s", t);
                        }
                    });



        }
    }

    /**
     * Asks for one unit of the product with an empty size, signed the same way as sendOtp but with
     * no progress or network status posted.
     */
    void addToCart(String productId){
        Map<String, Object> map = new HashMap<>();
        map.put("securecode", userPreferences.getSecurecode());
        map.put("product_id", productId);
        map.put("qty",1);
        map.put("size","");
        final Long timeStamp = Calendar.getInstance().getTimeInMillis();
        final String token = JwtUtils.createToken(map, timeStamp);
        this.service.addToCart(token, timeStamp/1000)
                .enqueue(new Callback<AddCart>() {
                    @Override
                    public void onResponse(Call<AddCart> call, Response<AddCart> response) {
                        if (response.code()==200) {
                            try {
                                // setValue notifies observers synchronously, so an exception
                                // thrown by an observer is caught and printed here.
                                addCartResult.setValue(response.body());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<AddCart> call, Throwable t) {

                    }
                });


    }
}
