package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Response wrapper whose data field is a single DeliveryData object, not a list.
 */
public class DeliveryModel {

    @a_2
    @c("code")
    private String code;

    @a_2
    @c("data")
    private DeliveryData data;
    @a_2
    @c("description")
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
