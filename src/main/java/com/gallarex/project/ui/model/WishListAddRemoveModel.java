/*
 * Gson reads the response's data key into wishListId as a string. The remaining response fields
 * come from BaseResponse.
 */
package com.gallarex.project.ui.model;

import com.gallarex.project.Utils.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class WishListAddRemoveModel extends BaseResponse {


    @SerializedName("data")
    private String wishListId;

    public String getWishListId() {
        return wishListId;
    }

    public void setWishListId(String wishListId) {
        this.wishListId = wishListId;
    }
}
