/*
 * Maps an address-list reply: a status code, a description and a list of Datum entries that Gson
 * parses element by element from the "data" JSON array.
 */
package com.gallarex.project.ui.model.billing.addressList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressList {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The null initializer runs in the default constructor and stays if the JSON has no "data"
     * key, while an empty array gives an empty list.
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
