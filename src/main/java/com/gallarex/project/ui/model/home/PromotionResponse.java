/*
 * Gson target for a promotion block: a status flag and the list of banners from the reply's data
 * array.
 */
package com.gallarex.project.ui.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A block of promotional banners, shown only when status is 1.
 */
public class PromotionResponse {

    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Filled from the JSON key data; Gson leaves it null when the key is missing and gives an
     * empty list for an empty array.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Promotion> promotionArrayList;

    public int getStatus() {
        return status;
    }

    public ArrayList<Promotion> getPromotionArrayList() {
        return promotionArrayList;
    }
}
