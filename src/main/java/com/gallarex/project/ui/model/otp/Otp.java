/*
 * Carries a JSON object of four String fields that Gson reads and writes under the keys given in
 * @SerializedName. The accessors only get and set, with no checks.
 */
package com.gallarex.project.ui.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Otp {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Stays null when the JSON has no securecode key. Gson stores a JSON number here as its text,
     * so compare values as strings.
     */
    @SerializedName("securecode")
    @Expose
    private String securecode;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSecurecode() {
        return securecode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSecurecode(String securecode) {
        this.securecode = securecode;
    }
}
