/*
 * Gson model of a response with "code" and "description" strings and a nested "data" object, read
 * into this package's Data, which holds only the securecode string.
 */
package com.gallarex.project.ui.model.saveProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileUpdate {

    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Null when the response has no "data" key, so check it before calling
     * getData().getSecurecode().
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("description")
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
