/*
 * Gson model of a signup response holding code and description strings, a nested Data object from
 * the signup package, and two otp fields.
 */
package com.gallarex.project.ui.model.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationInfo {

    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Resolves to the Data class in the signup package, which is separate from the saveProfile and
     * sociallogin classes of the same name.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Numeric, while otpstatus is a separate String. A missing key leaves it null, and
     * auto-unboxing to int would then throw NullPointerException.
     */
    @Expose
    @SerializedName("otp")
    private Integer otp;
    @Expose
    @SerializedName("otpstatus")
    private String otpstatus;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public Integer getOtp() {
        return otp;
    }

    public String getOtpstatus() {
        return otpstatus;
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

    public void setOtp(Integer otp) {
        this.otp = otp;
    }

    public void setOtpstatus(String otpstatus) {
        this.otpstatus = otpstatus;
    }
}
