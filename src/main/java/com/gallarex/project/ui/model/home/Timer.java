/*
 * Gson target for a count-down offer. It holds a status flag, an id and a type, two titled parts
 * each with its own color code, a content text, and an end time and current time, both sent by the
 * server. Every value is kept as the raw string or int the reply carries and is only read back
 * through getters.
 */
package com.gallarex.project.ui.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Count-down offer timer; the times are parsed as dates and the colors as color strings.
 */
public class Timer {

    /**
     * A primitive int, so a reply without status reads as 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("blue_title")
    @Expose
    private String blue_title;
    /**
     * The color codes are raw strings; a caller that parses them as colors fails on a malformed or
     * null value.
     */
    @SerializedName("blue_color_code")
    @Expose
    private String blue_color_code;
    @SerializedName("orange_title")
    @Expose
    private String orange_title;
    @SerializedName("orange_color_code")
    @Expose
    private String orange_color_code;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * The end time and current time come in the same reply, so both are read from the server's
     * side; neither is parsed here.
     */
    @SerializedName("end_time")
    @Expose
    private String end_time;
    @SerializedName("current_time")
    @Expose
    private String current_time;

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getBlue_title() {
        return blue_title;
    }

    public String getBlue_color_code() {
        return blue_color_code;
    }

    public String getOrange_title() {
        return orange_title;
    }

    public String getOrange_color_code() {
        return orange_color_code;
    }

    public String getContent() {
        return content;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCurrent_time() {
        return current_time;
    }
}
