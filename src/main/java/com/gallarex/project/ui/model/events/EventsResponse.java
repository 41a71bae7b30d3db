/*
 * Maps the Gson reply for an event listing: a code, a description and a list of Data rows, each
 * summarising one event with its date, time, place, image, prices and links. The rows only hold
 * values, and the list is null when the reply has no "data" key.
 */
package com.gallarex.project.ui.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventsResponse {

    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Rows keep the order of the JSON array.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * Static, so rows can be built with new EventsResponse.Data() without an outer response.
     */
    public static class Data {
        @Expose
        @SerializedName("event_date")
        private String eventDate;
        /**
         * A String here, while EventDetailResponse.Event maps the same "event_id" key to an int,
         * so passing an id between the two types needs a conversion.
         */
        @Expose
        @SerializedName("event_id")
        private String eventId;
        @Expose
        @SerializedName("event_image")
        private String eventImage;
        @Expose
        @SerializedName("event_name")
        private String eventName;
        @Expose
        @SerializedName("event_place")
        private String eventPlace;
        /**
         * The only numeric price field: a missing key leaves 0.0, which cannot be told apart from
         * a real price of zero.
         */
        @Expose
        @SerializedName("event_price")
        private double eventPrice;
        @Expose
        @SerializedName("event_time")
        private String eventTime;
        /**
         * The field and its accessors keep the JSON spelling event_url, unlike the camel-case
         * names around it.
         */
        @Expose
        @SerializedName("event_url")
        private String event_url;

        /**
         * Kept as a string beside the numeric eventPrice; nothing in this class compares or
         * converts the two.
         */
        @Expose
        @SerializedName("min_amount")
        private String minAmount;

        @Expose
        @SerializedName("external_link")
        private String externalLink;

        public String getEventDate() {
            return eventDate;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventImage() {
            return eventImage;
        }

        public String getEventName() {
            return eventName;
        }

        public String getEventPlace() {
            return eventPlace;
        }

        public double getEventPrice() {
            return eventPrice;
        }

        public String getEventTime() {
            return eventTime;
        }

        public String getEvent_url() {
            return event_url;
        }

        public String getExternalLink() {
            return externalLink;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventImage(String eventImage) {
            this.eventImage = eventImage;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventPlace(String eventPlace) {
            this.eventPlace = eventPlace;
        }

        public void setEventPrice(double eventPrice) {
            this.eventPrice = eventPrice;
        }

        public void setEventTime(String eventTime) {
            this.eventTime = eventTime;
        }

        public void setEvent_url(String event_url) {
            this.event_url = event_url;
        }

        public void setExternalLink(String externalLink) {
            this.externalLink = externalLink;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }
    }
}
