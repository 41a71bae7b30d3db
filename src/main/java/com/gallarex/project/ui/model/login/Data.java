/*
 * Holds one user record from a login-related JSON reply, filled by Gson, which maps each key named
 * in @SerializedName to the field below it. Values are read back through plain getters and
 * setters, and no method checks or changes a value.
 */
package com.gallarex.project.ui.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("email")
    @Expose
    private String email;
    /**
     * A primitive int, so a reply without email_verify, or with a JSON null there, leaves it at 0,
     * which looks the same as a real 0 sent by the server.
     */
    @SerializedName("email_verify")
    @Expose
    private int emailVerify;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * Kept as a String, unlike emailVerify, so callers compare text here rather than numbers.
     */
    @SerializedName("mobile_verify")
    @Expose
    private String mobileVerify;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("securecode")
    @Expose
    private String securecode;
    @SerializedName("userid")
    @Expose
    private String userid;

    public String getEmail() {
        return email;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMobileVerify() {
        return mobileVerify;
    }

    public String getPhone() {
        return phone;
    }

    public String getSecurecode() {
        return securecode;
    }

    public String getUserid() {
        return userid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerify(int emailVerify) {
        this.emailVerify = emailVerify;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMobileVerify(String mobileVerify) {
        this.mobileVerify = mobileVerify;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSecurecode(String securecode) {
        this.securecode = securecode;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
