/*
 * Holds the user fields from the nested "data" object of a social-login response: names, email,
 * phone, userid, securecode and two Integer verify values. Gson maps snake_case keys such as
 * "email_verify" and "mobile_verify" onto camelCase fields through @SerializedName, and the other
 * names match their keys directly. SocialLogin in this package holds it as its data field.
 */
package com.gallarex.project.ui.model.sociallogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Boxed, so it is null when the key is missing. Check for null before unboxing, or use equals,
     * because unboxing null throws.
     */
    @Expose
    @SerializedName("email_verify")
    private Integer emailVerify;
    @Expose
    @SerializedName("firstname")
    private String firstname;
    @Expose
    @SerializedName("lastname")
    private String lastname;
    @Expose
    @SerializedName("mobile_verify")
    private Integer mobileVerify;
    /**
     * Held as a String, so any formatting or leading plus sign in the response is kept as sent.
     */
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("securecode")
    private String securecode;
    @Expose
    @SerializedName("userid")
    private String userid;

    public String getEmail() {
        return email;
    }

    public Integer getEmailVerify() {
        return emailVerify;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public Integer getMobileVerify() {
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

    public void setEmailVerify(Integer emailVerify) {
        this.emailVerify = emailVerify;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMobileVerify(Integer mobileVerify) {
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
