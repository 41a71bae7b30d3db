package com.gallarex.project.ui.model.sendOtp;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Gson model for the send-OTP response.
 */
public class SendOtp {


    /**
     * Integer here, while the other response envelopes in these models type "code" as String; code
     * comparing codes across models must allow for this.
     */
    @a_2
    @c("code")
    private Integer code;

    @a_2
    @c("mobile")
    private String mobile;
    @a_2
    @c("description")
    private String description;
    @a_2
    @c("otp")
    private String otp;

    @a_2
    @c("status")
    private String status;

    /**
     * Same "securecode" key as the profile-save and social-login Data models.
     */
    @a_2
    @c("securecode")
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
