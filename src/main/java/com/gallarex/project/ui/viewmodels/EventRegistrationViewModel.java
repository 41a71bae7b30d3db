/*
 * Sends event registration data and a payment follow-up to the server and exposes each kind of
 * reply through its own LiveData. submitRegistration picks the endpoint from the payment type and
 * sends the event id and the categories as text/plain request bodies. It then parses the raw JSON
 * reply into the response class that matches the same payment type. deleteAddress posts a
 * caller-built JSON string and stores the whole reply. Both methods report IN_PROCESS, NO_INTERNET
 * and ERROR under the caller's request code and set a LiveData only for replies whose code is
 * "0000".
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.constants.AppConstants;
import com.gallarex.project.ui.model.deleteAddress.DeleteAddress;
import com.gallarex.project.ui.model.events.FormSubmisionResponse;
import com.gallarex.project.ui.model.events.FormSubmissionModel;
import com.gallarex.project.ui.model.events.PayUResponse;
import com.gallarex.project.ui.model.events.PaytmResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class EventRegistrationViewModel extends BaseViewModel {

    /**
     * formSubmissionResult, payUResult and paytmResult are each written by one branch of
     * submitRegistration, so an observer can tell which payment flow to continue by which of them
     * fires.
     */
    public MutableLiveData<FormSubmisionResponse> formSubmissionResult = new MutableLiveData<>();
    public MutableLiveData<PayUResponse> payUResult = new MutableLiveData<>();
    public MutableLiveData<PaytmResponse> paytmResult = new MutableLiveData<>();
    public MutableLiveData<DeleteAddress> deleteAddressResult = new MutableLiveData<>();

    public EventRegistrationViewModel(Application application) {
        super(application);
    }

    public void deleteAddress(final int requestCode, String jsonData, boolean isPaytm) {

        postResult(requestCode, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestCode, ResultStatus.NO_INTERNET);
            return;
        }
        // jsonData is sent unchanged as the body under a UTF-8 JSON content type, so the caller
        // must supply well-formed JSON.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonData);
        service.paytmEventResponse(userPreferences.getAuthToken(), requestBody).enqueue(new Callback<DeleteAddress>() {
            @Override
            public void onFailure(Call<DeleteAddress> call, Throwable t) {
                // The failure is posted with the throwable's message, so the UI can show why the
                // call failed.
                postResultWithMessage(requestCode, ResultStatus.ERROR, t.getMessage());
                Timber.d("otp failure %s", t);
            }

            @Override
            public void onResponse(Call<DeleteAddress> call, Response<DeleteAddress> response) {
                Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        // The whole reply is kept, not just its data part.
                        deleteAddressResult.setValue(response.body());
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
     * paymentType picks both the endpoint here and the class the reply is parsed into below, so
     * the two always agree. Example: paymentType 2 calls events/paytmregistration and parses the
     * reply as PaytmResponse.
     */
    public void submitRegistration(final int requestCode, FormSubmissionModel jsonData, int paymentType) {
        postResult(requestCode, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestCode, ResultStatus.NO_INTERNET);
            return;
        }
        // 1: no payment gateway, 3: PayU, anything else: Paytm
        String url = AppConstants.apiBaseUrl;
        if(paymentType == 1) {
            url += "events/participentinfo";
        } else if(paymentType == 3) {
            url += "events/payuregistration";
        } else {
            url += "events/paytmregistration";
        }
        // The TypeToken fixes the generic type, so Gson writes the list as a JSON array of
        // SubmissionCategory objects. That array text is then sent with a text/plain content type.
        String categories = new Gson().toJson(jsonData.getCategories(), new TypeToken<ArrayList<FormSubmissionModel.SubmissionCategory>>() {
        }.getType());
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("text/plain"),
                categories);
        // The event id goes in a separate text/plain body next to the categories.
        RequestBody eventIdBody = RequestBody.create(
                MediaType.parse("text/plain"),
                jsonData.getEventId());
        // The reply is taken as a raw JsonObject because its shape depends on the endpoint. It is
        // converted only once the matching class is known.
        service.submitEventCategories(url, userPreferences.getAuthToken(), eventIdBody, requestBody).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                postResultWithMessage(requestCode, ResultStatus.ERROR, t.getMessage());
                Timber.d("otp failure %s", t);
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {
                    // Parsing sits inside a try block, so an exception from a reply that does not
                    // fit the chosen class, or from a null body, is caught here and its stack
                    // trace printed.
                    try {
                        Gson gson = new Gson();
                        if (paymentType == 1) {
                            FormSubmisionResponse result = gson.fromJson(response.body(), FormSubmisionResponse.class);

                            // Each branch applies the same rule: "0000" sets that branch's
                            // LiveData, and any other code is posted as ERROR with the server's
                            // description.
                            if (result.getCode() != null && result.getCode().equalsIgnoreCase("0000")) {
                                formSubmissionResult.setValue(result);
                            } else {
                                postResultWithMessage(requestCode, ResultStatus.ERROR,
                                        result.getDescription());
                            }
                        } else if (paymentType == 3) {
                            PayUResponse result = gson.fromJson(response.body(), PayUResponse.class);

                            if (result.getCode() != null && result.getCode().equalsIgnoreCase("0000")) {
                                payUResult.setValue(result);
                            } else {
                                postResultWithMessage(requestCode, ResultStatus.ERROR,
                                        result.getDescription());
                            }
                        } else {
                            PaytmResponse result = gson.fromJson(response.body(), PaytmResponse.class);

                            if (result.getCode() != null && result.getCode().equalsIgnoreCase("0000")) {
                                paytmResult.setValue(result);
                            } else {
                                postResultWithMessage(requestCode, ResultStatus.ERROR,
                                        result.getDescription());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    postResult(requestCode, ResultStatus.ERROR);
                }
            }
        });
    }


}
