/*
 * Holds form entries grouped by category for one event, in a tree that Gson maps to and from JSON.
 * The event id uses the key "eventid", and it is followed by a list of categories. Each category
 * has an int id and its own list of Form objects, and both levels implement Serializable.
 */
package com.gallarex.project.ui.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FormSubmissionModel implements Serializable {

    private ArrayList<SubmissionCategory> categories;
    @SerializedName("eventid")
    private String eventId;

    public ArrayList<SubmissionCategory> getCategories() {
        return categories;
    }

    public String getEventId() {
        return eventId;
    }

    public void setCategories(ArrayList<SubmissionCategory> categories) {
        this.categories = categories;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public static class SubmissionCategory implements Serializable {

        @Expose
        @SerializedName("categoryId")
        private int categoryId;

        @Expose
        @SerializedName("forms")
        private ArrayList<Form> forms = null;

        public int getCategoryId() {
            return categoryId;
        }

        public ArrayList<Form> getForms() {
            return forms;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setForms(ArrayList<Form> forms) {
            this.forms = forms;
        }
    }

}
