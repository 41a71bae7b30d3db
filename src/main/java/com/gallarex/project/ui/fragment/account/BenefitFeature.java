/*
 * Gson model for one feature line inside a PlanItem, mapped from description, img_icon, text and
 * status. Its getters expose the string fields, and it has no setters.
 */
package com.gallarex.project.ui.fragment.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BenefitFeature {

    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("img_icon")
    private String icon;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("status")
    private Integer status;

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

}
