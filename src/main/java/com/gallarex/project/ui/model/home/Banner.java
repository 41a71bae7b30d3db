/*
 * Holds one home banner from the reply: an id, an image address, and the type and redirect pair
 * that decides where a tap leads.
 */
package com.gallarex.project.ui.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A home banner; type and redirect go to AppHelper.handleNotificationAction.
 */
public class Banner {

    /**
     * Boxed Integer, so an absent banner_id reads as null.
     */
    @SerializedName("banner_id")
    @Expose
    private Integer bannerId;
    @SerializedName("banner_image")
    @Expose
    private String bannerImage;
    @SerializedName("banner_type")
    @Expose
    private String bannerType;
    @SerializedName("banner_redirect")
    @Expose
    private String bannerRedirect;

    public Integer getBannerId() {
        return bannerId;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getBannerRedirect() {
        return bannerRedirect;
    }
}
