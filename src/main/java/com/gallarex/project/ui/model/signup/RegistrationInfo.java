package com.gallarex.project.ui.model.signup;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Gson model for the signup response.
 */
public class RegistrationInfo {

    @a_2
    @c("code")
    private String code;
    @a_2
    @c("data")
    private Data data;
    @a_2
    @c("description")
    private String description;

    /**
     * Integer here but String in SendOtp; a value with leading zeros would lose them in this
     * model.
     */
    @a_2
    @c("otp")
    private Integer otp;
    @a_2
    @c("otpstatus")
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
