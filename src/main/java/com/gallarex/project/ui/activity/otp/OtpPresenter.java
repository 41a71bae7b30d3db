/*
 * Presenter that makes the two OTP requests. Each one builds a map with the secure code and mobile
 * number, signs it into a JWT using the current time in milliseconds and sends the token with that
 * time in seconds. sendOtp saves the returned OTP to preferences for OtpActivity's local check,
 * and verifyOtp reports the server verdict through OtpView2. Retrofit delivers the callbacks on
 * the main thread, so they can touch views directly.
 */
package com.gallarex.project.ui.activity.otp;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.otp.Otp;
import com.gallarex.project.ui.model.sendOtp.SendOtp;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class OtpPresenter extends BasePresenter<OtpView2> {

    final ApiService apiService;

    OtpPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void attach(OtpView2 view) {
        super.attachView(view);

        if (getView() != null) {
            // For OtpActivity this runs its setup; it is skipped if no view was stored.
            getView().hideLoading();

        }
    }

    void verifyOtp(UserPreferences dataManager, Button verifyButton) {

        Map<String, Object> otpRequest = new HashMap<>();
        otpRequest.put("securecode",dataManager.getSecurecode());
        otpRequest.put("mobile",dataManager.getNumber());
        Long unixTime = Calendar.getInstance().getTimeInMillis();
        String jsonWebToken = JwtUtils.createToken(otpRequest,unixTime);

        // The same instant feeds the token and the query value; integer division truncates, so
        // 1234567 ms is sent as 1234 s.
        apiService.verifyEmailOtp(jsonWebToken,unixTime/1000).enqueue(new Callback<Otp>() {
            @Override
            public void onResponse(Call<Otp> call, Response<Otp> response) {
                Timber.d("otpsucess %s", response);

                // Re-enabled before the null-view check, so the button recovers even when the
                // screen has detached.
                verifyButton.setEnabled(true);
                if (getView() == null) return;
                getView().hideLoading3();
                // A non-200 status only hides loading and shows no message.
                if (response.code()==200){

                    // Success is a body code of "0000", compared ignoring case; any other code
                    // shows the server description.
                    if (response.body().getCode().equalsIgnoreCase("0000")){
                        getView().onOtpVerified();
                    }else {
                        getView().showError( response.body().getDescription());
                    }

                }
            }


            @Override
            public void onFailure(Call<Otp> call, Throwable t) {
                // Like onResponse, this restores the button and layout; the error is only logged.
                verifyButton.setEnabled(true);
                if (getView() != null) {
                    getView().hideLoading3();
                }
                Timber.d("otp failure %s", t);

            }
        });

    }

    /**
     * The mobile number is passed in, not read from dataManager, so callers choose which number
     * gets the OTP.
     */
    void sendOtp(String mobile, ProgressBar progressBar, UserPreferences dataManager) {
        Map<String, Object> emailRequest = new HashMap<>();
        emailRequest.put("securecode",dataManager.getSecurecode());
        emailRequest.put("mobile",mobile);
        Long unixTime = Calendar.getInstance().getTimeInMillis();
        String jsonWebToken = JwtUtils.createToken(emailRequest,unixTime);

        apiService.getOtp(jsonWebToken,unixTime/1000).enqueue(new Callback<SendOtp>() {
            @Override
            public void onResponse(Call<SendOtp> call, Response<SendOtp> response) {
                // Hidden on every outcome, pairing with the show in OtpActivity.resendOtp.
                progressBar.setVisibility(View.GONE);
                if (response.code()==200){
                    // With no attached view, the returned OTP is not saved, and a later verified
                    // click rejects every input until another send succeeds.
                    if (getView()!=null) {
                        // Saved as a string because OtpActivity compares text against it.
                        dataManager.setOtp(response.body().getOtp().toString());
                        getView().showError(response.body().getDescription());
                    }
                }
            }

            @Override
            public void onFailure(Call<SendOtp> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
