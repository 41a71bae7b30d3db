/*
 * Top-level Gson model for a coupon reply: a status code and a description, plus an amounts object
 * and a data object that Gson fills recursively from the nested JSON objects with those keys.
 */
package com.gallarex.project.ui.model.applyCupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplyCupon {

    @Expose
    @SerializedName("amounts")
    private Amounts amounts;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("description")
    private String description;

    public Amounts getAmounts() {
        return amounts;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the Data type of this package, which holds the discount and the per-product block;
     * it is null if the reply had no "data" key.
     */
    public Data getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setAmounts(Amounts amounts) {
        this.amounts = amounts;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
