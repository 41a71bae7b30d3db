/*
 * Loads the event list, one event's detail and a registration's details, and turns pincodes into a
 * city and state for registration forms. The three loaders follow one pattern. Each posts
 * IN_PROCESS, stops with NO_INTERNET when offline and sends the auth token with its request. It
 * then sets the matching LiveData on a "0000" reply or posts ERROR, with the server's description
 * when the reply has a body. lookupPincode differs: it posts no status, sends no token and reports
 * back only through pincodeForms, keyed by the caller's key id.
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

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
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class EventViewModel extends BaseViewModel {

    public MutableLiveData<List<EventsResponse.Data>> eventsList = new MutableLiveData<>();
    public MutableLiveData<EventDetailResponse.Data> eventDetail = new MutableLiveData<>();
    public MutableLiveData<RegistrationDetailsResponse.RegistrationDetail> registrationDetail = new MutableLiveData<>();
    /**
     * This carries a one-entry map from the caller's key id to the form just updated, so an
     * observer handling several forms knows which one to redraw.
     */
    public MutableLiveData<HashMap<Integer, Form>> pincodeForms = new MutableLiveData<>();

    public EventViewModel(Application application) {
        super(application);
    }

    /**
     * eventID is passed as a string to viewEvent. Only the reply's data part is set on
     * eventDetail.
     */
    public void loadEventDetail(final int requestCode, String eventID) {
        postResult(requestCode, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestCode, ResultStatus.NO_INTERNET);
            return;
        }
        service.viewEvent(userPreferences.getAuthToken(), eventID).enqueue(new Callback<EventDetailResponse>() {
            @Override
            public void onFailure(Call<EventDetailResponse> call, Throwable t) {
                postResult(requestCode, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);
            }

            @Override
            public void onResponse(Call<EventDetailResponse> call, Response<EventDetailResponse> response) {
                Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        eventDetail.setValue(response.body().getData());
                    } else {
                        postResultWithMessage(requestCode, ResultStatus.ERROR,
                                response.body().getDescription());
                    }
                } else {
                    postResult(requestCode, ResultStatus.ERROR);
                }
            }
        });
    }

    /**
     * Each argument becomes its own text/plain body. Ints go through String.valueOf, so a
     * registrationId of 42 is sent as the text "42". transactionId is sent as given.
     */
    public void loadRegistrationDetails(final int requestCode, int eventId, int paymentType,
                                        String transactionId, int status,
                                        int registrationId) {
        postResult(requestCode, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestCode, ResultStatus.NO_INTERNET);
            return;
        }
        RequestBody eventIdBody = RequestBody.create(
                MediaType.parse("text/plain"),
                String.valueOf(eventId));
        RequestBody paymentTypeBody = RequestBody.create(
                MediaType.parse("text/plain"),
                String.valueOf(paymentType));
        RequestBody tranIdBody = RequestBody.create(
                MediaType.parse("text/plain"),
                transactionId);
        RequestBody statusBody = RequestBody.create(
                MediaType.parse("text/plain"),
                String.valueOf(status));
        RequestBody registrationIdBody = RequestBody.create(
                MediaType.parse("text/plain"),
                String.valueOf(registrationId));
        // The bodies are passed in a fixed order that must match the service method's parameters.
        // They all share one type, so swapping two of them still compiles but sends the wrong
        // values.
        service.getRegistrationDetails(userPreferences.getAuthToken(), eventIdBody, paymentTypeBody, tranIdBody, statusBody, registrationIdBody).enqueue(new Callback<RegistrationDetailsResponse>() {
            @Override
            public void onFailure(Call<RegistrationDetailsResponse> call, Throwable t) {
                postResult(requestCode, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);
            }

            @Override
            public void onResponse(Call<RegistrationDetailsResponse> call, Response<RegistrationDetailsResponse> response) {
                Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        registrationDetail.setValue(response.body().getData());
                    } else {
                        postResultWithMessage(requestCode, ResultStatus.ERROR,
                                response.body().getDescription());
                    }
                } else {
                    postResult(requestCode, ResultStatus.ERROR);
                }
            }
        });
    }

    /**
     * Each reply replaces eventsList with the full list; nothing is paged or merged.
     */
    public void loadEvents(final int requestCode) {
        postResult(requestCode, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestCode, ResultStatus.NO_INTERNET);
            return;
        }
        service.getAllEvents(userPreferences.getAuthToken()).enqueue(new Callback<EventsResponse>() {
            @Override
            public void onFailure(Call<EventsResponse> call, Throwable t) {
                postResult(requestCode, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);
            }

            @Override
            public void onResponse(Call<EventsResponse> call, Response<EventsResponse> response) {
                Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        eventsList.setValue(response.body().getData());
                    } else {
                        postResultWithMessage(requestCode, ResultStatus.ERROR,
                                response.body().getDescription());
                    }
                } else {
                    postResult(requestCode, ResultStatus.ERROR);
                }
            }
        });
    }

    /**
     * Several lookups can run at once. Each call builds its own map and holds its own form, so a
     * reply always updates the form it was made for, whatever order the replies arrive in.
     */
    public void lookupPincode(String pincode, final Form form, final int keyId) {
        Call<ZipCode> call = service.getZipCodeDetails(pincode);
        // The map is built before the request, so both callbacks post the same single entry keyed
        // by keyId.
        HashMap<Integer, Form> forms = new HashMap<Integer, Form>();
        forms.put(keyId, form);
        call.enqueue(new Callback<ZipCode>() {
            @Override
            public void onFailure(Call<ZipCode> call, Throwable t) {
                // The fetching flag is cleared on every outcome, so anything tied to it stops even
                // when the lookup fails. City and state are left as they were.
                form.setFetchingPincode(false);
                pincodeForms.postValue(forms);
            }

            @Override
            public void onResponse(Call<ZipCode> call, Response<ZipCode> response) {
                // The body is null-checked before getCode. The comparison starts from the "0000"
                // constant, so a null code counts as no match instead of throwing.
                if (response.isSuccessful() && response.body() != null
                        && "0000".equalsIgnoreCase(response.body().getCode())) {
                    // The form object is changed in place. The UI sees the new city and state
                    // through the map posted below.
                    form.setCity(response.body().getData().getCity());
                    form.setState(response.body().getData().getState());
                }
                // postValue hands the value to the main thread, so it works from whatever thread
                // the callback runs on. Posts made before the main thread handles them are merged,
                // and observers receive only the last one.
                form.setFetchingPincode(false);
                pincodeForms.postValue(forms);
            }
        });
    }

}
