/*
 * Loads the user's event list and the details of one event, publishing each into its own LiveData
 * and reporting progress for each requestId. Both fetches follow the same order: post IN_PROCESS,
 * return with NO_INTERNET when offline, then enqueue a Retrofit call keyed by the secure code from
 * userPreferences. In the callbacks, a code of "0000" (matched ignoring case) sets the LiveData,
 * any other code posts ERROR with the server description, and transport failures post ERROR alone.
 * Success posts no status, so observers see it only as a new LiveData value.
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.events.MyEventInfoResponse;
import com.gallarex.project.ui.model.events.MyEventsResponse;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyEventsViewModel extends BaseViewModel {

    /**
     * Replaced as a whole by each successful fetchMyEvents, holding the list exactly as the server
     * returned it.
     */
    public MutableLiveData<ArrayList<MyEventsResponse.MyEvent>> myEvents = new MutableLiveData<>();
    /**
     * Holds the last event detail loaded by fetchEventInfo; a later call for another event
     * overwrites it.
     */
    public MutableLiveData<MyEventInfoResponse.MyEventInfo> myEventInfo = new MutableLiveData<>();


    public MyEventsViewModel(Application application) {
        super(application);
    }

    public void fetchEventInfo(int requestId, String eventId) {
        postResult(requestId, ResultStatus.IN_PROCESS);
        // The id travels as a text/plain request body. It is built before the connectivity check,
        // so it is created even when the method returns early while offline.
        RequestBody requestBodyId = RequestBody.create(MediaType.parse("text/plain"), eventId);

        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        Call<MyEventInfoResponse> otpCall = service.getEventInfo(userPreferences.getSecurecode(), requestBodyId);
        otpCall.enqueue(new Callback<MyEventInfoResponse>() {
            @Override
            public void onResponse(Call<MyEventInfoResponse> call, Response<MyEventInfoResponse> response) {

                timber.log.Timber.d("otpsucess %s", response);
                // A non-2xx response posts ERROR, so observers see the request end.
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        myEventInfo.setValue(response.body().getData());
                    } else {
                        postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                    }
                } else {
                    postResult(requestId, ResultStatus.ERROR);
                }
            }

            @Override
            public void onFailure(Call<MyEventInfoResponse> call, Throwable t) {
                postResult(requestId, ResultStatus.ERROR);
                timber.log.Timber.d("otp failure %s", t);
            }
        });
    }

    /**
     * Takes no filter, so the list is scoped by the secure code alone.
     */
    public void fetchMyEvents(int requestId) {
        postResult(requestId, ResultStatus.IN_PROCESS);

        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        Call<MyEventsResponse> otpCall = service.getMyEvents(userPreferences.getSecurecode());
        otpCall.enqueue(new Callback<MyEventsResponse>() {
            @Override
            public void onResponse(Call<MyEventsResponse> call, Response<MyEventsResponse> response) {

                timber.log.Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        myEvents.setValue(response.body().getData());

                    } else {
                        postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                    }
                } else {
                    postResult(requestId, ResultStatus.ERROR);
                }
            }

            @Override
            public void onFailure(Call<MyEventsResponse> call, Throwable t) {
                // Runs on I/O errors or a reply that fails to convert. Only ERROR is posted, and
                // the throwable goes to the debug log alone.
                postResult(requestId, ResultStatus.ERROR);
                timber.log.Timber.d("otp failure %s", t);
            }
        });
    }

}
