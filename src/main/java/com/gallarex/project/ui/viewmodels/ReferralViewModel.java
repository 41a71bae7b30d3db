/*
 * Fetches the user's referral code and exposes it through referralCode, reporting progress and
 * errors for each requestId. The call posts IN_PROCESS, returns with NO_INTERNET when offline,
 * then enqueues getReferralCode with the secure code. A "0000" reply sets the code, and any other
 * code posts ERROR with the server description.
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.rewards.ReferralModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferralViewModel extends BaseViewModel {

    /**
     * Package-private, so classes outside the package reach it through getReferralCode(). It holds
     * only the code string, not the whole reply.
     */
    MutableLiveData<String> referralCode = new MutableLiveData<>();

    public ReferralViewModel(Application application) {
        super(application);
    }

    public void fetchReferralCode(int requestId) {
        postResult(requestId, ResultStatus.IN_PROCESS);

        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        Call<ReferralModel> myEventCall = service.getReferralCode(userPreferences.getSecurecode());
        myEventCall.enqueue(new Callback<ReferralModel>() {
            @Override
            public void onResponse(Call<ReferralModel> call, Response<ReferralModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        referralCode.setValue(response.body().getReferralcode());

                    } else {
                        postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                    }
                } else {
                    // Non-2xx responses post ERROR with no message, since Retrofit leaves
                    // body() null for unsuccessful calls.
                    postResult(requestId, ResultStatus.ERROR);
                }
            }

            @Override
            public void onFailure(Call<ReferralModel> call, Throwable t) {
                // Transport failures post ERROR only, and nothing is logged here.
                postResult(requestId, ResultStatus.ERROR);
            }

        });
    }

    //getters
    public MutableLiveData<String> getReferralCode() {
        // Returns the mutable holder itself, so callers can both observe it and overwrite it.
        return referralCode;
    }
}
