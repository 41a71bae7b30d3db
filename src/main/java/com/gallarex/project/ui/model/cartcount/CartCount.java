package com.gallarex.project.ui.model.cartcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the cart count reply; count is a numeric string.
 */
public class CartCount {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A missing count key leaves null, and parsing null throws NumberFormatException.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getCount() {
        return count;
    }
}
