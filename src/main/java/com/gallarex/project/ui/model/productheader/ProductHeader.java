/*
 * Wraps a header list response: a code and a description, plus the data array, which Gson turns
 * into a list of this package's Datum entries.
 */
package com.gallarex.project.ui.model.productheader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductHeader {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Stays null, not empty, when the JSON has no data key or sends null, so callers must
     * null-check it before iterating.
     */
    @Expose
    @SerializedName("data")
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
