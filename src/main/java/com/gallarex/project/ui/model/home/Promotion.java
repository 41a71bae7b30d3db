/*
 * One promotional banner Gson reads from the reply: an image plus where tapping it leads, given
 * either as a URL or as a link type and id.
 */
package com.gallarex.project.ui.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A promotional banner; a non-empty link URL wins over the link type and id.
 */
public class Promotion {

    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The link type and id stay strings exactly as sent, so any comparison or number parsing is
     * left to the caller.
     */
    @SerializedName("link_type")
    @Expose
    private String linkType;
    @SerializedName("link_id")
    @Expose
    private String linkId;
    @SerializedName("link_url")
    @Expose
    private String linkUrl;

    public String getImage() {
        return image;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
