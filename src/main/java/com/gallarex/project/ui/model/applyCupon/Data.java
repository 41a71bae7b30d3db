/*
 * Holds the "data" part of a coupon reply: an overall discount as a Double and a Prddiscount
 * parsed from the nested "prddiscount" object.
 */
package com.gallarex.project.ui.model.applyCupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("discount")
    private Double discount;
    /**
     * Null when "prddiscount" is missing or is JSON null.
     */
    @Expose
    @SerializedName("prddiscount")
    private Prddiscount prddiscount;

    public Double getDiscount() {
        return discount;
    }

    public Prddiscount getPrddiscount() {
        return prddiscount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setPrddiscount(Prddiscount prddiscount) {
        this.prddiscount = prddiscount;
    }

}
