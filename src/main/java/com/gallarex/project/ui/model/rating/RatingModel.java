package com.gallarex.project.ui.model.rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the add-comment reply.
 */
public class RatingModel {

    /**
     * A string here, so "0000" stays "0000", unlike LoginInfo's int code.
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

    /**
     * Rating details of a reply.
     */
    public static class RatingInfo {
    }
}
