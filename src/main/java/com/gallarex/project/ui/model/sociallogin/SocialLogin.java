/*
 * Outer Gson model of a social-login response: code and description strings plus this package's
 * user Data, read from the "data" key.
 */
package com.gallarex.project.ui.model.sociallogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLogin {

    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Null when the response has no "data" object, so check it before reading user fields.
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
