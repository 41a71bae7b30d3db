/*
 * Maps the reply to adding a billing address: a status code, a description and the ids of the
 * stored billing and shipping addresses.
 */
package com.gallarex.project.ui.model.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddBillingAddress {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Boxed Integer, so a reply without "user_address_id" leaves it null, and a JSON number with a
     * fraction, such as 12.5, fails parsing.
     */
    @Expose
    @SerializedName("user_address_id")
    private Integer userAddressId;
    /**
     * Filled independently of userAddressId, so either one may be null while the other holds a
     * value.
     */
    @Expose
    @SerializedName("user_shipping_address_id")
    private Integer userShippingAddressId;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Integer getUserAddressId() {
        return userAddressId;
    }

    public Integer getUserShippingAddressId() {
        return userShippingAddressId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUserAddressId(Integer userAddressId) {
        this.userAddressId = userAddressId;
    }

    public void setUserShippingAddressId(Integer userShippingAddressId) {
        this.userShippingAddressId = userShippingAddressId;
    }

}
