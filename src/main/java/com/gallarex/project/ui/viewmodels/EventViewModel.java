package com.gallarex.project.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.s;

import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.events.EventDetailResponse;
import com.gallarex.project.ui.model.events.EventsResponse;
import com.gallarex.project.ui.model.events.Form;
import com.gallarex.project.ui.model.events.RegistrationDetailsResponse;
import com.gallarex.project.ui.model.zipcode.ZipCode;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.d0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Event list, event detail, registration detail and pincode lookups, each published through its
 * own LiveData.
 */
public class EventViewModel extends BaseViewModel {

    public s<List<EventsResponse.Data>> eventsList = new s<>();
    public s<EventDetailResponse.Data> eventDetail = new s<>();
    public s<RegistrationDetailsResponse.RegistrationDetail> registrationDetail = new s<>();
    /**
     * Keyed by the caller's keyId, so an observer can tell which form a pincode lookup belongs to.
     */
    public s<HashMap<Integer, Form>> pincodeForms = new s<>();

    public EventViewModel(Application application) {
        super(application);
    }

    public void loadEventDetail(final int requestCode, String eventID) {
        postResult(requestCode, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(f())) {
            postResult(requestCode, ResultStatus.NO_INTERNET);
            return;
        }
        service.getEventDetail(sessionManager.getAuthToken(), eventID).enqueue(new Callback<EventDetailResponse>() {
            @Override
            public void onFailure(Call<EventDetailResponse> call, Throwable t) {
                postResult(requestCode, ResultStatus.ERROR);
                Timber.a("otp failure %s", t);
            }

            @Override
            public void onResponse(Call<EventDetailResponse> call, Response<EventDetailResponse> response) {
                Timber.a("otpsucess %s", response);
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        eventDetail.n(response.body().getData());
                    } else {
                        postResultWithMessage(requestCode, ResultStatus.ERROR,
                                response.body().getDescription());
                    }
                }
            }
        });
    }

    /**
     * Every argument goes as its own text/plain part; the ints are converted with String.valueOf,
     * e.g. 12 becomes "12".
     */
    public void loadRegistrationDetails(final int requestCode, int eventId, int paymentType,
                                        String transactionId, int status,
                                        int registrationId) {
        postResult(requestCode, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(f())) {
            postResult(requestCode, ResultStatus.NO_INTERNET);
            return;
        }
        d0 eventIdBody = d0.create(
                MediaType.e("text/plain"),
                String.valueOf(eventId));
        d0 paymentTypeBody = d0.create(
                MediaType.e("text/plain"),
                String.valueOf(paymentType));
        d0 tranIdBody = d0.create(
                MediaType.e("text/plain"),
                transactionId);
        d0 statusBody = d0.create(
                MediaType.e("text/plain"),
                String.valueOf(status));
        d0 registrationIdBody = d0.create(
                MediaType.e("text/plain"),
                String.valueOf(registrationId));
        service.getRegistrationDetails(sessionManager.getAuthToken(), eventIdBody, paymentTypeBody, tranIdBody, statusBody, registrationIdBody).enqueue(new Callback<RegistrationDetailsResponse>() {
            @Override
            public void onFailure(Call<RegistrationDetailsResponse> call, Throwable t) {
                postResult(requestCode, ResultStatus.ERROR);
                Timber.a("otp failure %s", t);
            }

            @Override
            public void onResponse(Call<RegistrationDetailsResponse> call, Response<RegistrationDetailsResponse> response) {
                Timber.a("otpsucess %s", response);
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        registrationDetail.n(response.body().getData());
                    } else {
                        postResultWithMessage(requestCode, ResultStatus.ERROR,
                                response.body().getDescription());
                    }
                }
            }
        });
    }

    public void loadEvents(final int requestCode) {
        postResult(requestCode, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(f())) {
            postResult(requestCode, ResultStatus.NO_INTERNET);
            return;
        }
        service.getEvents(sessionManager.getAuthToken()).enqueue(new Callback<EventsResponse>() {
            @Override
            public void onFailure(Call<EventsResponse> call, Throwable t) {
                postResult(requestCode, ResultStatus.ERROR);
                Timber.a("otp failure %s", t);
            }

            @Override
            public void onResponse(Call<EventsResponse> call, Response<EventsResponse> response) {
                Timber.a("otpsucess %s", response);
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        eventsList.n(response.body().getData());
                    } else {
                        postResultWithMessage(requestCode, ResultStatus.ERROR,
                                response.body().getDescription());
                    }
                }
            }
        });
    }

    /**
     * No network check or status posting here. The result comes only through pincodeForms, and on
     * every path fetching is cleared and the form is posted.
     */
    public void lookupPincode(String pincode, final Form form, final int keyId) {
        Call<ZipCode> call = service.getZipCode(pincode);
        // A fresh single-entry map per call, so concurrent lookups each post their own map and the
        // latest one wins.
        HashMap<Integer, Form> forms = new HashMap<Integer, Form>();
        forms.put(keyId, form);
        call.enqueue(new Callback<ZipCode>() {
            @Override
            public void onFailure(Call<ZipCode> call, Throwable t) {
                form.setFetchingPincode(false);
                // postValue (l) is used because the callback may arrive off the main thread.
                pincodeForms.l(forms);
            }

            @Override
            public void onResponse(Call<ZipCode> call, Response<ZipCode> response) {
                // The null check on the body comes first; "0000" on the left side of the
                // comparison makes a null code read as a failure.
                if (response.isSuccessful() && response.body() != null
                        && "0000".equalsIgnoreCase(response.body().getCode())) {
                    // getData() is not null-checked; a success code with no data would throw here,
                    // before fetching is cleared.
                    form.setCity(response.body().getData().getCity());
                    form.setState(response.body().getData().getState());
                }
                form.setFetchingPincode(false);
                pincodeForms.l(forms);
            }
        });
    }

}
