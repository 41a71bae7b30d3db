/*
 * Gson target for the lucky draw banner: a status flag, an image and a link, each read back
 * through a getter.
 */
package com.gallarex.project.ui.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The lucky draw banner, shown only when status is 1.
 */
public class LuckyDrawImage {

    /**
     * A primitive int, so a reply without a status key reads as 0 and counts as not shown.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("url")
    @Expose
    private String url;

    public int getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
