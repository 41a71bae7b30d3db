/*
 * Gson target for the gift voucher block, with a status flag and a link that are only read back
 * through getters.
 */
package com.gallarex.project.ui.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gift voucher link, saved only when status is 1.
 */
public class GiftVocherResponse {

    /**
     * A primitive int, so a reply without a status key reads as 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("url")
    @Expose
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
