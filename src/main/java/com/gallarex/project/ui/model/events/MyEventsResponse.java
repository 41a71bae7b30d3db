/*
 * Maps the JSON list of registered events, where "data" holds one MyEvent per registration. Each
 * MyEvent has the event's id, name, date, image, amount, payment details, registration time and
 * status, all as Strings. MyEvent does not implement Serializable, unlike the classes in
 * MyEventInfoResponse, so it cannot be put into a Bundle as a Serializable.
 */
package com.gallarex.project.ui.model.events;

import com.gallarex.project.Utils.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyEventsResponse extends BaseResponse {

    /**
     * Null when the key is missing or JSON null; an empty JSON array gives an empty list instead.
     * An empty list therefore means no entries, while null means nothing was parsed for the key.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<MyEvent> data;

    public ArrayList<MyEvent> getData() {
        return data;
    }

    public void setData(ArrayList<MyEvent> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so code that builds one by hand needs an enclosing instance, as in
     * response.new MyEvent(), and each such object keeps a reference to that instance.
     */
    public class MyEvent {

        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("event_date")
        private String eventDate;
        @Expose
        @SerializedName("event_id")
        private String eventId;
        @Expose
        @SerializedName("event_image")
        private String eventImage;
        @Expose
        @SerializedName("event_name")
        private String eventName;
        /**
         * Read as a String, so leading zeros or letters in the value are kept exactly as sent.
         */
        @Expose
        @SerializedName("event_rand_no")
        private String eventRandNo;
        /**
         * Here "payment_id" is a String, while PayUResponse.Data and PaytmResponse.Data read the
         * same key as an int.
         */
        @Expose
        @SerializedName("payment_id")
        private String paymentId;
        @Expose
        @SerializedName("payment_method")
        private String paymentMethod;
        @Expose
        @SerializedName("registered_on")
        private String registeredOn;
        @Expose
        @SerializedName("status")
        private String status;

        public String getAmount() {
            return amount;
        }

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

        public String getEventRandNo() {
            return eventRandNo;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getRegisteredOn() {
            return registeredOn;
        }

        public String getStatus() {
            return status;
        }

        public void setAmount(String amount) {
            this.amount = amount;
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

        public void setEventRandNo(String eventRandNo) {
            this.eventRandNo = eventRandNo;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setRegisteredOn(String registeredOn) {
            this.registeredOn = registeredOn;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}
