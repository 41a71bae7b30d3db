/*
 * Fetches contact details from the backend, publishes them through contactData, and reports
 * progress and failures for requestId through the base class's postResult calls. A fetch posts
 * IN_PROCESS, stops with NO_INTERNET when offline, and otherwise enqueues an asynchronous call
 * whose callback either sets contactData or posts ERROR.
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.ContactUs.ContactUs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsViewModel extends BaseViewModel {

    /**
     * Set only when the server answers with code "0000". Success posts no status, so observers
     * treat a new value here as completion.
     */
    public MutableLiveData<ContactUs.Data> contactData = new MutableLiveData<>();


    public ContactUsViewModel(Application application) {
        super(application);
    }

    public void fetchContactUs(int requestId) {
        postResult(requestId, ResultStatus.IN_PROCESS);

        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }

        Call<ContactUs> rewardCall = service.getContactUs(userPreferences.getSecurecode());
        rewardCall.enqueue(new Callback<ContactUs>() {
            @Override
            public void onResponse(Call<ContactUs> call, Response<ContactUs> response) {
                timber.log.Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {

                    // A null code counts as a failure and falls to the else branch, which shows
                    // the server's description.
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        contactData.setValue(response.body().getData());
                    } else {
                        postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                    }
                } else {
                    // For a non-2xx reply the HTTP reason phrase is shown, since Retrofit gives no
                    // parsed body for unsuccessful calls.
                    postResultWithMessage(requestId, ResultStatus.ERROR, response.message());
                }
            }

            @Override
            public void onFailure(Call<ContactUs> call, Throwable t) {
                postResult(requestId, ResultStatus.ERROR);
                timber.log.Timber.d("otp failure %s", t);
            }
        });

    }
}
