/*
 * Verifies a one-time code entered by the user and publishes the server's result string in
 * otpResult. The request posts IN_PROCESS, returns early with NO_INTERNET when offline, and
 * otherwise sends the secure code and the OTP through service.getMenuItems, whose MenuItemModel
 * reply carries the outcome.
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.drawerItem.MenuItemModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpViewModel extends BaseViewModel {

    /**
     * Receives getDataString() of a "0000" reply. No SUCCESS status is posted, so observers react
     * to this value instead.
     */
    public MutableLiveData<String> otpResult = new MutableLiveData<>();

    public OtpViewModel(Application application) {
        super(application);
    }

    public void verifyOtp(int requestId, String otp) {

        postResult(requestId, ResultStatus.IN_PROCESS);

        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        // The OTP is passed as a plain String argument, not wrapped in a RequestBody as the other
        // view models do.
        Call<MenuItemModel> otpCall = service.getMenuItems(userPreferences.getSecurecode(), otp);
        otpCall.enqueue(new Callback<MenuItemModel>() {
            @Override
            public void onResponse(Call<MenuItemModel> call, Response<MenuItemModel> response) {

                timber.log.Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {

                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        otpResult.setValue(response.body().getDataString());
                    } else {
                        postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                    }
                } else {
                    // HTTP errors and transport failures both give the user this same fixed
                    // message. A rejected code instead shows the description supplied by the
                    // server.
                    postResultWithMessage(requestId, ResultStatus.ERROR, "Oops Some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<MenuItemModel> call, Throwable t) {
                postResultWithMessage(requestId, ResultStatus.ERROR, "Oops Some thing went wrong");
                timber.log.Timber.d("otp failure %s", t);
            }
        });


    }


}
