/*
 * Holds one coupon as Gson reads it from the reply. Each field is filled from the snake_case key
 * in its @SerializedName and is exposed only through a getter. Nothing here sets or checks values,
 * so any field is null when its key is absent.
 */
package com.gallarex.project.ui.activity.cart.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A coupon offered for the cart.
 */
public class Coupon {

    /**
     * The code shown in the field and sent when the coupon is applied.
     */
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("small_description")
    @Expose
    private String smallDescription;
    @SerializedName("notify_msg")
    @Expose
    private String notifyMsg;
    @SerializedName("terms_and_conditions")
    @Expose
    private String termsAndConditions;

    public String getCouponCode() {
        return couponCode;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSmallDescription() {
        return smallDescription;
    }

    public String getNotifyMsg() {
        return notifyMsg;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }
}
