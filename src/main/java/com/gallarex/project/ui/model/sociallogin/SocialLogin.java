package com.gallarex.project.ui.model.sociallogin;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Gson model for the social-login response envelope; data resolves to the Data class in this
 * package.
 */
public class SocialLogin {

    @a_2
    @c("code")
    private String code;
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
