/*
 * Holds the contact-us reply as Gson reads it: an outer envelope with a status code and
 * description around a nested Data block of email, phone and address. Fields have only getters, so
 * Gson fills them reflectively and callers only read them.
 */
package com.gallarex.project.ui.model.ContactUs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of the contact-us reply: status code, description and the contact details.
 */
public class ContactUs {

    /**
     * Kept as a string, so any numeric check needs parsing first.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Null when the reply carries no data object.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Data getData() {
        return data;
    }

    /**
     * Contact details shown on the contact-us screen.
     */
    public static class Data {

        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("address")
        @Expose
        private String address;

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
