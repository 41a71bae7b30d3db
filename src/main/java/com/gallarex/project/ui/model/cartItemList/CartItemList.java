/*
 * CartItemList is the Gson-bound envelope of a cart response, pairing a code and a description
 * with one Data object that carries the items, totals, offers and payment flags.
 */
package com.gallarex.project.ui.model.cartItemList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartItemList {
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Null when the response has no "data" object, so reads through it need a null check.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("description")
    @Expose
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
