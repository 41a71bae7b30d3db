/*
 * Holds one coupon discount entry: the coupon id kept as a String and the amount as a Double, both
 * null when their JSON keys are missing.
 */
package com.gallarex.project.ui.model.applyCupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDiscount {

    @Expose
    @SerializedName("coupon_id")
    private String couponId;
    @Expose
    @SerializedName("discount")
    private Double discount;

    public String getCouponId() {
        return couponId;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

}
