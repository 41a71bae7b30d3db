package com.gallarex.project.ui.model.userorderlist;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

import java.util.List;

/**
 * Gson model for the order-list response envelope.
 */
public class UserOrderList {

    @a_2
    @c("code")
    private String code;
    @a_2
    @c("description")
    private String description;

    /**
     * Null when "data" is absent, so callers check it before iterating, and an empty JSON array
     * gives an empty list.
     */
    @a_2
    @c("data")
    private List<Datum> data = null;

    public String getCode() {
        return code;
    }

    public List<Datum> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
