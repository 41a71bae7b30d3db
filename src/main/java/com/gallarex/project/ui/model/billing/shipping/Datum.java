/*
 * Datum is one shipping-address record bound by Gson from JSON, and ShippingList holds a list of
 * them under its "data" key. Every field here is a String, so a JSON number under these keys is
 * read as its text. Fields inherited from AddressDatumParent are bound alongside these.
 */
package com.gallarex.project.ui.model.billing.shipping;

import com.gallarex.project.ui.model.billing.AddressDatumParent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson also binds superclass fields, so adding a JSON name here that AddressDatumParent already
 * declares makes Gson throw IllegalArgumentException when it first builds the adapter for Datum.
 */
public class Datum extends AddressDatumParent {

    @SerializedName("default_address")
    @Expose
    private String defaultAddress;
    @SerializedName("houseno")
    @Expose
    private String houseNo;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("shipping_address_id")
    @Expose
    private String shippingAddressId;
    @SerializedName("zipcodeid")
    @Expose
    private String zipcodeid;

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShippingAddressId() {
        return shippingAddressId;
    }

    public void setShippingAddressId(String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    public String getZipcodeid() {
        return zipcodeid;
    }

    public void setZipcodeid(String zipcodeid) {
        this.zipcodeid = zipcodeid;
    }

}
