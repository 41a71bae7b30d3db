/*
 * Adds a house number and a mobile number to the shared address fields, all parsed from the same
 * JSON object.
 */
package com.gallarex.project.ui.model.billing.shipping;

import com.gallarex.project.ui.model.billing.AddressDatumParent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shipping address attached to an order.
 */
public class ShippingAddress extends AddressDatumParent {

    @SerializedName("houseno")
    @Expose
    private String houseno;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    public String getHouseno() {
        return houseno;
    }

    public String getMobile() {
        return mobile;
    }
}
