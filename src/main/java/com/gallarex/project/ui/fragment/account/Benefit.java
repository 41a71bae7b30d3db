/*
 * Gson model for one benefit entry, mapping the JSON keys description, img and title onto
 * read-only fields. MembershipAdapter receives lists of it from both membership screens.
 */
package com.gallarex.project.ui.fragment.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Benefit {
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("img")
    private String image;
    @Expose
    @SerializedName("title")
    private String title;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
