package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One delivery message of a pincode check, with its icon address.
 */
public class DeliveryMessages {

    /**
     * icon is an address to load and message is plain text. Either is null when its key is absent.
     */
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("message")
    @Expose
    private String message;

    public String getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }
}
