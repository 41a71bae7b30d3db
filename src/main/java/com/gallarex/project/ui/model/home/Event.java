/*
 * Holds one event entry read by Gson from the home page reply: Gson fills the private fields from
 * the JSON keys named in @SerializedName, and the getters only read them back, since there are no
 * setters.
 */
package com.gallarex.project.ui.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An upcoming event on the home page; the date starts with yyyy-MM-dd.
 */
public class Event {

    /**
     * Integer rather than int, so a missing or null event_id stays null instead of becoming 0.
     */
    @SerializedName("event_id")
    @Expose
    private Integer eventId;
    @SerializedName("event_name")
    @Expose
    private String eventName;
    @SerializedName("event_date")
    @Expose
    private String eventDate;
    @SerializedName("event_image")
    @Expose
    private String eventImage;

    public Integer getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventImage() {
        return eventImage;
    }
}
