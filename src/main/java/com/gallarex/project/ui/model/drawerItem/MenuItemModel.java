/*
 * Holds one Gson-mapped reply with a code, a description and a payload under the JSON key "data".
 * The payload field is a String, so that key must carry a JSON string or null, and any structure
 * inside that string is left for the caller to parse.
 */
package com.gallarex.project.ui.model.drawerItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuItemModel {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("data")
    private String dataString;
    @Expose
    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    public String getDataString() {
        return dataString;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataString(String dataString) {
        this.dataString = dataString;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
