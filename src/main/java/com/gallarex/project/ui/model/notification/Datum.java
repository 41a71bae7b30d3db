/*
 * Holds one notification entry as Gson reads it, with message, creation time, ids, read flag, type
 * and image, and Notification keeps a list of these. Every field except image is a String, so
 * flags and times arrive as text for callers to interpret.
 */
package com.gallarex.project.ui.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("noti_id")
    @Expose
    private String notiId;
    /**
     * Typed Object, so Gson picks the Java type from the JSON: a string gives String, a number
     * gives Double, an object gives a map and an array gives a list, and callers must check the
     * type before use.
     */
    @SerializedName("image")
    @Expose
    private Object image;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("read_flag")
    @Expose
    private String readFlag;
    @SerializedName("noti_type")
    @Expose
    private String notiType;

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public Object getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getNotiId() {
        return notiId;
    }

    public String getNotiType() {
        return notiType;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotiId(String notiId) {
        this.notiId = notiId;
    }

    public void setNotiType(String notiType) {
        this.notiType = notiType;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }
}
