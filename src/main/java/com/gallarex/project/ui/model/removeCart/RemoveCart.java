/*
 * Top-level Gson target for a response carrying a code, a description and a nested Data object;
 * Gson fills the fields by key and callers read them through the getters.
 */
package com.gallarex.project.ui.model.removeCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveCart {


    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Stays null when the response has no data key, so check getData before reading totals.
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

    public Data getData() {
        return data;
    }

    public String getDescription() {
        return description;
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
