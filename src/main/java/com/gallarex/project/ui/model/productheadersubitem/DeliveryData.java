/*
 * Holds the payload of a delivery answer: a type string, an info string and a list of
 * DeliveryMessages, all filled by Gson from JSON keys of the same names.
 */
package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryData {

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("info")
    private String info;
    /**
     * Null rather than an empty list when the JSON omits messages, so check it before iterating.
     */
    @Expose
    @SerializedName("messages")
    private List<DeliveryMessages> messages = null;

    public String getInfo() {
        return info;
    }

    public List<DeliveryMessages> getMessages() {
        return messages;
    }

    public String getType() {
        return type;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMessages(List<DeliveryMessages> messages) {
        this.messages = messages;
    }

    public void setType(String type) {
        this.type = type;
    }

}
