/*
 * ShippingList is the Gson-bound envelope of a shipping-address response: a code, a description
 * and the list of Datum records under "data".
 */
package com.gallarex.project.ui.model.billing.shipping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShippingList {

    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Stays null when the key is absent or JSON null; an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("description")
    @Expose
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
