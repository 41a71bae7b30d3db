package com.gallarex.project.ui.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the e-mail login reply. code is an int here, so "0000" reads as 0.
 */
public class LoginInfo {

    /**
     * Primitive int, so a missing "code" also reads 0, the same as "0000". An absent code can't be
     * told apart from that one.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Data getData() {
        return data;
    }
}
