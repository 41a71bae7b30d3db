/*
 * Wraps a delivery response as Gson reads it: a code, a description, and a single DeliveryData
 * object under data. This differs from the list-valued data of ProductHeader and SubItems.
 */
package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryModel {

    @Expose
    @SerializedName("code")
    private String code;

    /**
     * Null when the response carries no data key, so reach into it only after a check.
     */
    @Expose
    @SerializedName("data")
    private DeliveryData data;
    @Expose
    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    public DeliveryData getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DeliveryData data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
