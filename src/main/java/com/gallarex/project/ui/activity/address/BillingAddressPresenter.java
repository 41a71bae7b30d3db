/*
 * Sends address saves and pincode lookups through ApiService and hands the asynchronous replies
 * back to the attached AddressView. Each save reads the securecode and email from the
 * UserPreferences the caller passes, wraps every field as a text/plain part and enqueues the call.
 * One callback class, told whether the request was billing or shipping, picks onBillingSaved or
 * onShippingSaved. Replies arrive after enqueue returns, so each call on getView() is preceded by
 * a null check in case the view has been detached.
 */
package com.gallarex.project.ui.activity.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.billing.AddBillingAddress;
import com.gallarex.project.ui.model.zipcode.ZipCode;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Serves MyAddressActivity: checks a pincode and saves a new or edited billing or shipping
 * address. The email sent with an address is the signed-in user's.
 */
public class BillingAddressPresenter extends BasePresenter<AddressView> {

    /**
     * Shared by all requests and only read after construction.
     */
    final ApiService apiService;

    /**
     * Package-private, so only classes in the address package can create the presenter.
     */
    BillingAddressPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Attaching the view at once triggers hideLoading, which the view uses as its setup.
     */
    public void attachAddressView(AddressView mvpView) {
        super.attachView(mvpView);
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    /**
     * Each form value goes as its own text/plain multipart part; for example, a value of 12345 is
     * sent as that text.
     */
    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    void saveBillingAddress(UserPreferences dataManager, String firstname, String lastname, String mobile,
                            String add1, String add2, String city, String state, String zipcode, String add3) {
        // The parameters end with add3, but the service call takes add3 right after add2 and puts
        // zipcode before city and state. Keep this mapping if either signature changes.
        apiService.addNewBillingAddress(dataManager.getSecurecode(), part(firstname), part(lastname),
                part(dataManager.getEmail()), part(mobile), part(add1), part(add2), part(add3),
                part(zipcode), part(city), part(state)).enqueue(new AddressCallback(true));
    }

    /**
     * Same as saveBillingAddress for a stored address, picked by its id.
     */
    void saveCopiedBillingAddress(UserPreferences dataManager, String addressId, String firstname, String lastname,
                                  String mobile, String add1, String add2, String city, String state, String zipcode,
                                  String add3) {
        // The address id goes first, ahead of the same fields that a new billing address sends.
        apiService.editUserBillingAddress(dataManager.getSecurecode(), part(addressId), part(firstname), part(lastname),
                part(dataManager.getEmail()), part(mobile), part(add1), part(add2), part(add3),
                part(zipcode), part(city), part(state)).enqueue(new AddressCallback(true));
    }

    void saveShippingAddress(UserPreferences dataManager, String firstname, String lastname, String mobile,
                             String add1, String add2, String city, String state, String zipcode, String add3) {
        // The false argument marks the callback as shipping, so success reaches onShippingSaved.
        apiService.addNewShippingAddress(dataManager.getSecurecode(), part(firstname), part(lastname),
                part(dataManager.getEmail()), part(mobile), part(add1), part(add2), part(add3),
                part(zipcode), part(city), part(state)).enqueue(new AddressCallback(false));
    }

    /**
     * Same as saveShippingAddress for a stored address, picked by its id.
     */
    void saveCopiedShippingAddress(UserPreferences dataManager, String addressId, String firstname, String lastname,
                                   String mobile, String add1, String add2, String city, String state, String zipcode,
                                   String add3) {
        apiService.editUserShippingAddress(dataManager.getSecurecode(), part(addressId), part(firstname), part(lastname),
                part(dataManager.getEmail()), part(mobile), part(add1), part(add2), part(add3),
                part(zipcode), part(city), part(state)).enqueue(new AddressCallback(false));
    }

    /**
     * "0000" hands the response to the view, "0001" (session gone) sends the user to sign in, any
     * other code shows the server's message.
     */
    private class AddressCallback implements Callback<AddBillingAddress> {
        /**
         * Fixed per call: true routes a successful reply to onBillingSaved, false to
         * onShippingSaved.
         */
        private final boolean billing;

        AddressCallback(boolean billing) {
            this.billing = billing;
        }

        @Override
        public void onResponse(Call<AddBillingAddress> call, Response<AddBillingAddress> response) {
            // Only HTTP 200 is examined. Any other status, or a detached view, ends the call with
            // no view update.
            if (response.code() == 200 && getView() != null) {
                Timber.d("ADDRESS_SAVE %s", response.body().getCode());
                // Codes are compared as strings ignoring case, so a reply whose code reads 0
                // rather than 0000 falls to the last branch and shows its description.
                if (response.body().getCode().equalsIgnoreCase("0000")) {
                    if (billing) {
                        getView().onBillingSaved(response);
                    } else {
                        getView().onShippingSaved(response);
                    }
                } else if (response.body().getCode().equalsIgnoreCase("0001")) {
                    getView().onRequestFailed();
                } else {
                    getView().showError(response.body().getDescription());
                }
            }
        }

        /**
         * Retrofit calls this both for transport failures and for replies Gson cannot parse; both
         * show the same generic message.
         */
        @Override
        public void onFailure(Call<AddBillingAddress> call, Throwable t) {
            if (getView() != null)
                getView().showError("Server problem. Please try again later");
        }
    }

    /**
     * A known pincode fills city and state through the view; an unknown one shows the invalid
     * text. The validate button comes back when the pincode is edited.
     */
    void loadZipCode(String zipCode, ImageView imgVerified, ProgressBar progressBar, TextView invalidText) {
        // The lookup sends only the pincode, without the securecode.
        apiService.getZipCodeDetails(zipCode).enqueue(new Callback<ZipCode>() {
            @Override
            public void onResponse(Call<ZipCode> call, Response<ZipCode> response) {
                // Success needs both HTTP 200 and code "0000". For example, 200 with "0002", or a
                // 404, takes the else branch and marks the pincode invalid. The status is checked
                // first, so the body is only read on 200.
                if (response.code() == 200 && response.body().getCode().equalsIgnoreCase("0000")) {
                    if (getView() != null) {
                        getView().onZipCodeLoaded(response.body().getData());
                    }
                } else {
                    // These widgets are the caller's and are updated directly, not through
                    // getView, so this branch runs whether or not a view is attached.
                    progressBar.setVisibility(View.GONE);
                    imgVerified.setVisibility(View.GONE);
                    invalidText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ZipCode> call, Throwable t) {
                // Only the spinner is hidden here; the tick and the invalid text keep whatever
                // visibility they had.
                progressBar.setVisibility(View.GONE);
                if (getView() != null)
                    getView().showError("Server problem. Please try again later");
            }
        });
    }
}
