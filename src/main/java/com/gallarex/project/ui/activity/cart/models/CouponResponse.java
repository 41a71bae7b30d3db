/*
 * Gson fills the reply code, its description and the coupon list. data stays null when the key is
 * missing, and ApplyCoupanActivity checks it for null and for empty before use.
 */
package com.gallarex.project.ui.activity.cart.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the available coupons reply.
 */
public class CouponResponse {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("data")
    @Expose
    private List<Coupon> data = null;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<Coupon> getData() {
        return data;
    }
}
