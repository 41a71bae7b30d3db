/*
 * Gson model of a response envelope: code and description strings plus a Membership payload under
 * data, with each field marked @Expose so expose-only Gson configurations still read it.
 */
package com.gallarex.project.ui.fragment.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse2 {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("data")
    @Expose
    private Membership data;

    public String getCode() {
        return code;
    }

    public Membership getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }
}
