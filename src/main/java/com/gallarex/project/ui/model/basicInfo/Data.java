/*
 * Holds the profile fields of the basic-info reply as Gson reads them; they are read-only after
 * parsing, and each string stays null when its key is absent.
 */
package com.gallarex.project.ui.model.basicInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile fields of the basic-info reply.
 */
public class Data {

    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * Stored as text, so leading zeros or a plus sign survive parsing.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Comes as "0000-00-00" when no birth date is saved.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * 1 when the mobile number is verified; a missing key leaves 0.
     */
    @SerializedName("is_mobile_verified")
    @Expose
    private int isMobileVerified;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public int getIsMobileVerified() {
        return isMobileVerified;
    }
}
