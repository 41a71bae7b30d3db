package com.gallarex.project.ui.activity.address;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.model.billing.AddBillingAddress;
import com.gallarex.project.ui.model.zipcode.Data;

import retrofit2.Response;

public interface AddressView extends BaseView {
    /**
     * Called only for code "0000"; "0001" goes to onRequestFailed and other codes to showError.
     */
    void onBillingSaved(Response<AddBillingAddress> billingAddressResponse);

    void onShippingSaved(Response<AddBillingAddress> shippingAddressResponse);

    /**
     * Receives the data of a known pincode only; unknown ones never reach the view.
     */
    void onZipCodeLoaded(Data zipAvailabiltyModel);

    /**
     * Called when the server answers with code "0001": the session is no longer valid.
     */
    void onRequestFailed();
}
