/*
 * Gson model for a response with code, description and a nested data object holding status and
 * otp. Each field is filled from the JSON key named in its SerializedName.
 */
package com.gallarex.project.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpModel {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("data")
    @Expose
    private Data data;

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

    public static class Data {

        @SerializedName("status")
        @Expose
        private Boolean status;
        @SerializedName("otp")
        @Expose
        private String otp;

        public String getOtp() {
            return otp;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

    }


}
