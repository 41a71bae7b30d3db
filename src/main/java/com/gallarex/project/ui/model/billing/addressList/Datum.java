package com.gallarex.project.ui.model.billing.addressList;

import com.gallarex.project.ui.model.billing.AddressDatumParent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one billing address entry; the fields of the parent class are read alongside
 * these.
 */
public class Datum extends AddressDatumParent {

    /**
     * Read from billing_address_id. Renaming this field does not change the JSON key it maps to.
     */
    @SerializedName("billing_address_id")
    @Expose
    private String addressId;
    @SerializedName("phone")
    @Expose
    private String phone;

    public String getAddressId() {
        return addressId;
    }

    public String getPhone() {
        return phone;
    }
}
