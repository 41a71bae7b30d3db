/*
 * Flat Gson model of a response with a numeric code, status, description, mobile number, otp and
 * securecode. Each value is stored as received and read through getters and setters, with no
 * checks.
 */
package com.gallarex.project.ui.model.sendOtp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOtp {


    /**
     * A boxed Integer, unlike the String code in the other response models here. It is null when
     * the key is absent, and unboxing it to int then throws NullPointerException.
     */
    @Expose
    @SerializedName("code")
    private Integer code;

    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("otp")
    private String otp;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("securecode")
    private String securecode;

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtp() {
        return otp;
    }

    public String getSecurecode() {
        return securecode;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSecurecode(String securecode) {
        this.securecode = securecode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
