package com.gallarex.project.ui.model.saveProfile;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Gson model for the profile-update response envelope; any member absent from the JSON stays null.
 */
public class ProfileUpdate {

    @a_2
    @c("code")
    private String code;
    /**
     * Resolves to the Data class in this same package, not the search or social-login Data
     * classes.
     */
    @a_2
    @c("data")
    private Data data;
    @a_2
    @c("description")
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

    public void setData(Data data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
