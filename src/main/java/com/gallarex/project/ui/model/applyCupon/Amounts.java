/*
 * Carries the order totals that come back with a coupon: two Integer amounts, two Double grand
 * totals and the coupon code. All are boxed, so a missing JSON key reads as null rather than 0.
 */
package com.gallarex.project.ui.model.applyCupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Amounts {

    /**
     * Read as Integer, so Gson accepts a JSON value of 99.0 as 99, but 99.5 fails with a
     * JsonSyntaxException; the Double totals accept both.
     */
    @Expose
    @SerializedName("b2bOrderAmount")
    private Integer b2bOrderAmount;
    @Expose
    @SerializedName("coupon_code")
    private String couponCode;
    @Expose
    @SerializedName("finalOrderAmount")
    private Integer finalOrderAmount;
    @Expose
    @SerializedName("grand_new_total")
    private Double grandNewTotal;
    @Expose
    @SerializedName("grand_total")
    private Double grandTotal;

    public Integer getB2bOrderAmount() {
        return b2bOrderAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public Integer getFinalOrderAmount() {
        return finalOrderAmount;
    }

    /**
     * Returns null when grand_new_total is missing, and unboxing that null throws a
     * NullPointerException.
     */
    public Double getGrandNewTotal() {
        return grandNewTotal;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setB2bOrderAmount(Integer b2bOrderAmount) {
        this.b2bOrderAmount = b2bOrderAmount;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setFinalOrderAmount(Integer finalOrderAmount) {
        this.finalOrderAmount = finalOrderAmount;
    }

    public void setGrandNewTotal(Double grandNewTotal) {
        this.grandNewTotal = grandNewTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }
}
