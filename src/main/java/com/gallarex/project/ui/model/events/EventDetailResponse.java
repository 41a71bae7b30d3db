/*
 * Models the Gson-mapped reply for a single event's details: a code and description wrapped around
 * a Data object that bundles the event itself, its contact, its terms and the list of Category
 * entries. The nested types only hold values. Data also carries two transient expand flags, which
 * Gson skips, so they start false each time a reply is parsed. Prices, coordinates, dates and
 * times stay strings, and any absent key leaves its field null, or 0 for the int event id.
 */
package com.gallarex.project.ui.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventDetailResponse {
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Null when the reply has no "data" key or it is JSON null, so check it before reaching into
     * categories or event.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("description")
    private String description;



    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Replaces the whole payload, so expand flags set on the previous Data object are not carried
     * over.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Static, so it can be created on its own with new EventDetailResponse.Data().
     */
    public static class Data {


        /**
         * Gson skips these transient flags, so a fresh parse resets both to false.
         */
        transient boolean isMoreExpanded;

        transient boolean isTermsConditionsExpanded;
        /**
         * The explicit null matches the default; it stays null when the key is absent, and
         * otherwise holds Category objects in the order of the JSON array.
         */
        @Expose
        @SerializedName("categories")
        private List<Category> categories = null;
        @Expose
        @SerializedName("contact")
        private Contact contact;
        @Expose
        @SerializedName("event")
        private Event event;
        @Expose
        @SerializedName("terms_conditions")
        private TermsConditions termsConditions;

        public List<Category> getCategories() {
            return categories;
        }

        public Contact getContact() {
            return contact;
        }

        public Event getEvent() {
            return event;
        }

        public TermsConditions getTermsConditions() {
            return termsConditions;
        }

        /**
         * The flags are read and written only through these accessors; nothing in the class flips
         * them itself.
         */
        public boolean isMoreExpanded() {
            return isMoreExpanded;
        }

        public boolean isTermsConditionsExpanded() {
            return isTermsConditionsExpanded;
        }

        public void setCategories(List<Category> categories) {
            this.categories = categories;
        }

        public void setContact(Contact contact) {
            this.contact = contact;
        }

        public void setEvent(Event event) {
            this.event = event;
        }

        public void setMoreExpanded(boolean moreExpanded) {
            isMoreExpanded = moreExpanded;
        }

        public void setTermsConditions(TermsConditions termsConditions) {
            this.termsConditions = termsConditions;
        }

        public void setTermsConditionsExpanded(boolean termsConditionsExpanded) {
            isTermsConditionsExpanded = termsConditionsExpanded;
        }


    }

    /**
     * Unlike its siblings this class is not static, so each instance belongs to an enclosing
     * EventDetailResponse and must be created as outer.new Contact() outside the class.
     */
    public class Contact {
        @Expose
        @SerializedName("company_name")
        private String companyName;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("mobile")
        private String mobile;
        /**
         * Taken from the key "tollfree" as a string, like mobile, so the text is kept exactly as
         * the reply sends it.
         */
        @Expose
        @SerializedName("tollfree")
        private String tollfree;

        public String getCompanyName() {
            return companyName;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTollfree() {
            return tollfree;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setTollfree(String tollfree) {
            this.tollfree = tollfree;
        }
    }

    /**
     * Static holder for the event fields; everything except eventId is a string, including the
     * amount, the date and the time.
     */
    public static class Event {
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("event_category_name")
        private String eventCategoryName;
        @Expose
        @SerializedName("event_date")
        private String eventDate;
        /**
         * An int here, while EventsResponse.Data maps the same "event_id" key to a String, so
         * moving an id between the two types needs a conversion; a missing key leaves 0.
         */
        @Expose
        @SerializedName("event_id")
        private int eventId;
        @Expose
        @SerializedName("event_image")
        private String eventImage;
        @Expose
        @SerializedName("event_name")
        private String eventName;
        @Expose
        @SerializedName("event_place")
        private String eventPlace;
        @Expose
        @SerializedName("event_time")
        private String eventTime;
        /**
         * The "event_url" and "external_link" keys arrive as separate strings, and either is null
         * when the reply omits it.
         */
        @Expose
        @SerializedName("event_url")
        private String eventUrl;

        @Expose
        @SerializedName("external_link")
        private String externalLink;

        /**
         * Kept exactly as sent under the key "gst_text"; the class does no formatting.
         */
        @Expose
        @SerializedName("gst_text")
        private String gstText;

        /**
         * The keys "lang" and "lat" are both held as strings, so any numeric use needs a parse
         * that can fail on malformed text.
         */
        @Expose
        @SerializedName("lang")
        private String lang;


        @Expose
        @SerializedName("lat")
        private String lat;

        public String getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        public String getEventCategoryName() {
            return eventCategoryName;
        }

        public String getEventDate() {
            return eventDate;
        }

        public int getEventId() {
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

        public String getEventTime() {
            return eventTime;
        }

        public String getEventUrl() {
            return eventUrl;
        }

        public String getExternalLink() {
            return externalLink;
        }

        public String getGstText() {
            return gstText;
        }

        public String getLang() {
            return lang;
        }

        public String getLat() {
            return lat;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEventCategoryName(String eventCategoryName) {
            this.eventCategoryName = eventCategoryName;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public void setEventId(int eventId) {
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

        public void setEventTime(String eventTime) {
            this.eventTime = eventTime;
        }

        public void setEventUrl(String eventUrl) {
            this.eventUrl = eventUrl;
        }

        public void setExternalLink(String externalLink) {
            this.externalLink = externalLink;
        }

        public void setGstText(String gstText) {
            this.gstText = gstText;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }

    /**
     * Pairs a label with its body text, both strings taken from the keys "label" and "data" of the
     * terms object.
     */
    public static class TermsConditions {
        @Expose
        @SerializedName("data")
        private String data;
        @Expose
        @SerializedName("label")
        private String label;

        public String getData() {
            return data;
        }

        public String getLabel() {
            return label;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
