package com.gallarex.project.ui.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Scratch card offer, shown only when status is 1; the url gets the auth token appended.
 */
public class ScratchCardResponse {

    /**
     * A missing "status" reads as 0, which hides the card.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Stored as sent, without the auth token, which is appended at use.
     */
    @SerializedName("url")
    @Expose
    private String url;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
