/*
 * Top-level object Gson builds from the home page reply: a code and a description, plus the data
 * payload that holds the page content.
 */
package com.gallarex.project.ui.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of the home page reply.
 */
public class HomeDetails {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Gson leaves this null when the reply has no data key, so callers of getData() must check for
     * null.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Data getData() {
        return data;
    }
}
