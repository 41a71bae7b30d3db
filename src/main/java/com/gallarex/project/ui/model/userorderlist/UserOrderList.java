/*
 * Gson model of an order-list response: code and description strings plus the "data" array, read
 * into a list of Datum order entries.
 */
package com.gallarex.project.ui.model.userorderlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserOrderList {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Null, not empty, when the key is missing. getData() returns this same list object, so
     * changes made through it alter this model.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;

    public String getCode() {
        return code;
    }

    public List<Datum> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
