/*
 * Gson builds this envelope from a zip code lookup reply: a status code and description around one
 * Data object. EventViewModel.lookupPincode uses the reply only when the body is present and the
 * code equals "0000", ignoring case.
 */
package com.gallarex.project.ui.model.zipcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZipCode {
    @SerializedName("code")
    @Expose
    private String code;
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
