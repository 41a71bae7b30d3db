/*
 * Gson model for a consultation block with content, link, status and display_button.
 * MyMemberShipActivity shows the usage text when status is 1, shows the booking button when
 * display_button is 1, and opens link when that button is tapped.
 */
package com.gallarex.project.ui.fragment.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsultationInfo {
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("display_button")
    private Integer displayButton;

    public String getContent() {
        return content;
    }

    public Integer getDisplayButton() {
        return displayButton;
    }

    public String getLink() {
        return link;
    }

    public Integer getStatus() {
        return status;
    }
}
