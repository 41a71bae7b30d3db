/*
 * Wraps a notification-list reply: the server's code and description plus the entries, which Gson
 * builds as one Datum for each element of the data array.
 */
package com.gallarex.project.ui.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notification {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("description")
    @Expose
    private String description;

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
