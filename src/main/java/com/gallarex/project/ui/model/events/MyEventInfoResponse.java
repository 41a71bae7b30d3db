/*
 * Maps the JSON for one registered event. Its "data" object carries the event's name, status,
 * payment method, total and transaction id, plus a list of categories, each listing the people
 * registered under it. Every nested class is Serializable, so the whole tree or any part of it can
 * go through Java serialization. Amounts and counts are kept as Strings, so Gson accepts them
 * whether the server sends JSON strings or numbers, but any arithmetic on them needs parsing
 * first.
 */
package com.gallarex.project.ui.model.events;

import com.gallarex.project.Utils.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response for one registered event; the top-level class and its nested types are Serializable.
 */
public class MyEventInfoResponse extends BaseResponse implements Serializable {

    /**
     * Stays null when the response has no "data" key, so callers must check getData() before
     * reading any event field.
     */
    @Expose
    @SerializedName("data")
    private MyEventInfo data;

    public MyEventInfo getData() {
        return data;
    }

    public void setData(MyEventInfo data) {
        this.data = data;
    }

    /**
     * Serializable like its siblings, so it can be put into a Bundle alone.
     */
    public static class MyEventInfo implements Serializable {

        @Expose
        @SerializedName("event_name")
        private String eventName;
        @Expose
        @SerializedName("event_status")
        private String eventStatus;
        @Expose
        @SerializedName("payment_method")
        private String paymentMethod;
        @Expose
        @SerializedName("total_amount")
        private String totalAmount;
        @Expose
        @SerializedName("transaction_id")
        private String transactionId;
        /**
         * Stays null if the key is missing. getCategories returns this same list rather than a
         * copy, so changes made through it alter this object.
         */
        @Expose
        @SerializedName("categories")
        private ArrayList<RegisteredCategory> categories = null;

        public ArrayList<RegisteredCategory> getCategories() {
            return categories;
        }

        public String getEventName() {
            return eventName;
        }

        public String getEventStatus() {
            return eventStatus;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setCategories(ArrayList<RegisteredCategory> categories) {
            this.categories = categories;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventStatus(String eventStatus) {
            this.eventStatus = eventStatus;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }
    }

    /**
     * One category of the registration: its name and id, the per-person and category totals, the
     * head count, and the people registered under it.
     */
    public static class RegisteredCategory implements Serializable {

        @Expose
        @SerializedName("category_based_amount")
        private String categoryBasedAmount;
        @Expose
        @SerializedName("category_name")
        private String categoryName;
        /**
         * Declared as a List, and Gson fills it with an ArrayList, which is Serializable. A
         * non-Serializable List passed to setDetails would make Java serialization of this object
         * fail.
         */
        @Expose
        @SerializedName("details")
        private List<Detail> details = null;
        /**
         * Kept as a String, unlike the int categoryId in FormSubmissionModel, so comparing the two
         * needs a conversion.
         */
        @Expose
        @SerializedName("event_category_id")
        private String eventCategoryId;
        @Expose
        @SerializedName("person_cnt")
        private String personCnt;
        @Expose
        @SerializedName("single_person_amount")
        private String singlePersonAmount;

        /**
         * UI-only flag for whether this row's details are shown expanded. Because it is transient,
         * both Gson and Java serialization skip it. A row that was expanded before a Bundle round
         * trip or a fresh parse therefore comes back collapsed (false).
         */
        private transient boolean isDetailsExpanded;

        public String getCategoryBasedAmount() {
            return categoryBasedAmount;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<Detail> getDetails() {
            return details;
        }

        public String getEventCategoryId() {
            return eventCategoryId;
        }

        public String getPersonCnt() {
            return personCnt;
        }

        public String getSinglePersonAmount() {
            return singlePersonAmount;
        }

        public boolean isDetailsExpanded() {
            return isDetailsExpanded;
        }

        public void setCategoryBasedAmount(String categoryBasedAmount) {
            this.categoryBasedAmount = categoryBasedAmount;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setDetails(List<Detail> details) {
            this.details = details;
        }

        public void setDetailsExpanded(boolean detailsExpanded) {
            isDetailsExpanded = detailsExpanded;
        }

        public void setEventCategoryId(String eventCategoryId) {
            this.eventCategoryId = eventCategoryId;
        }

        public void setPersonCnt(String personCnt) {
            this.personCnt = personCnt;
        }

        public void setSinglePersonAmount(String singlePersonAmount) {
            this.singlePersonAmount = singlePersonAmount;
        }
    }

    /**
     * One registered person, read from "person_name", "email" and "mobile". All three are Strings
     * and stay null when the server omits them.
     */
    public static class Detail implements Serializable {

        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("mobile")
        private String mobile;
        @Expose
        @SerializedName("person_name")
        private String personName;

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPersonName() {
            return personName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }
    }

}
