package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

import java.util.List;

/**
 * Delivery details: a type, an info text and a list of messages, which stays null when absent.
 */
public class DeliveryData {

    @a_2
    @c("type")
    private String type;
    @a_2
    @c("info")
    private String info;
    @a_2
    @c("messages")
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
