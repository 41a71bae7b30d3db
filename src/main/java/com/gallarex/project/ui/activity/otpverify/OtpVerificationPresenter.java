/*
 * Requests an email OTP for the session's secure code and reports the outcome to the attached
 * view. verifyOtp signs a one-entry claim map into a JWT with the current time and sends it
 * through ApiService; a "0000" reply code stores the returned OTP in UserPreferences before
 * calling onOtpVerified, and other codes go to showError. The caller's progress bar is hidden on
 * every reply and on failure.
 */
package com.gallarex.project.ui.activity.otpverify;

import android.view.View;
import android.widget.ProgressBar;

import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.OtpModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerificationPresenter extends BasePresenter<OtpVerificationView> {

    final ApiService apiService;

    OtpVerificationPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void onViewAttached(OtpVerificationView view) {
        // hideLoading serves as the first-setup hook here, so the view fills its fields as soon as
        // it is attached.
        super.attachView(view);
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    void verifyOtp(UserPreferences userSession,ProgressBar progressBar) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("securecode",userSession.getSecurecode());
        final Long timestamp = Calendar.getInstance().getTimeInMillis();
        String jwtToken = JwtUtils.createToken(dataMap, timestamp);
        // The same instant goes to the token in milliseconds and to the request in seconds; 12,345
        // ms becomes 12 after integer division.
        apiService.getEmailOtp(jwtToken,timestamp/1000).enqueue(new Callback<OtpModel>() {
            @Override
            public void onResponse(Call<OtpModel> call, Response<OtpModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0000")) {
                        // With no attached view the OTP is not stored either, and only the
                        // progress bar change takes effect.
                        if (getView() != null){
                            userSession.setOtp(response.body().getData().getOtp().toString());
                            getView().onOtpVerified();
                        }
                    }
                    else{
                        if (getView() != null) {
                            getView().showError(response.body().getDescription());
                        }
                    }
                }
                else {
                    progressBar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(Call<OtpModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
