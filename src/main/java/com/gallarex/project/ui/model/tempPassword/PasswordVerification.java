/*
 * Gson target for the temporary password reply, a code and a description.
 */
package com.gallarex.project.ui.model.tempPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the temporary password reply.
 */
public class PasswordVerification {

    /**
     * A String, so a code such as "0000" keeps its leading zeros instead of collapsing to 0.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
