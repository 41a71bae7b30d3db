/*
 * Maps a JSON object with String code and description, an Integer otp and a Boolean status through
 * Gson, each field tied to its key by @SerializedName.
 */
package com.gallarex.project.ui.model.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePassword {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Boxed, so a missing otp key leaves null, and unboxing it to int would throw a
     * NullPointerException.
     */
    @SerializedName("otp")
    @Expose
    private Integer otp;
    /**
     * Also boxed, so a status read from JSON can be true, false or null; test it with
     * Boolean.TRUE.equals rather than by unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Integer getOtp() {
        return otp;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOtp(Integer otp) {
        this.otp = otp;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
