/*
 * Gson target for the user fields of the registration reply: secure code, mobile number, first and
 * last name, and email, all strings and read-only.
 */
package com.gallarex.project.ui.model.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User fields of the registration reply.
 */
public class Data {

    /**
     * A String that stays null when the reply omits it.
     */
    @SerializedName("securecode")
    @Expose
    private String securecode;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("email")
    @Expose
    private String email;

    public String getSecurecode() {
        return securecode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getEmail() {
        return email;
    }
}
