/*
 * Maps one event category from JSON via Gson: its name, description, prices kept as strings, a
 * person count and a list of Form objects. It extends BaseObservable so data binding can observe
 * it, but only the person count setter fires a change; every other setter stores its value
 * silently. Being Serializable, a whole category, forms included, can go through Java
 * serialization as one object.
 */
package com.gallarex.project.ui.model.events;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Category extends BaseObservable implements Serializable {

    /**
     * Filled from the JSON key "amount_per_person", while amount2 below takes the key "amount";
     * both stay strings, so any arithmetic needs a parse first.
     */
    @Expose
    @SerializedName("amount_per_person")
    private String amount;
    @Expose
    @SerializedName("amount")
    private String amount2;
    @Expose
    @SerializedName("category_name")
    private String categoryName;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("event_category_id")
    private int eventCategoryId;
    @Expose
    @SerializedName("forms")
    private ArrayList<Form> forms;
    @Expose
    @SerializedName("person_cnt")
    private int selectedUsersCount;

    /**
     * Transient, so Gson and Java serialization both skip it and it reads false after a round
     * trip.
     */
    transient boolean isDetailsExpanded;

    private boolean isButtonClicked;
    @Expose
    @SerializedName("total")
    private String totalAmount;

    /**
     * Stores and notifies only when the count differs, so setting 2 on a category already at 2
     * triggers no rebind.
     */
    public void setSelectedUsersCount(int selectedUsersCount) {
        if (selectedUsersCount!=this.selectedUsersCount) {
            this.selectedUsersCount = selectedUsersCount;
            // Binding id of the selected users count property
            notifyPropertyChanged(21);
        }
    }

    public String getAmount() {
        return amount;
    }

    public String getAmount2() {return amount2;}

    public String getCategoryName() {
        return categoryName;
    }

    public String getDescription() {
        return description;
    }

    public int getEventCategoryId() {
        return eventCategoryId;
    }

    public ArrayList<Form> getForms() {
        return forms;
    }

    public int getSelectedUsersCount() {
        return selectedUsersCount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isButtonClicked() {
        return isButtonClicked;
    }

    public boolean isDetailsExpanded() {
        return isDetailsExpanded;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmount2(String amount2) {
        this.amount2 = amount2;
    }

    public void setButtonClicked(boolean buttonClicked) {
        isButtonClicked = buttonClicked;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailsExpanded(boolean detailsExpanded) {
        isDetailsExpanded = detailsExpanded;
    }

    public void setEventCategoryId(int eventCategoryId) {
        this.eventCategoryId = eventCategoryId;
    }

    public void setForms(ArrayList<Form> forms) {
        this.forms = forms;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
