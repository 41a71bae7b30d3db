package com.gallarex.project.ui.model.sociallogin;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Gson model for the user record inside a social-login response.
 */
public class Data {

    @a_2
    @c("email")
    private String email;
    /**
     * Boxed Integer, so null means the key was absent, which is distinct from 0; unboxing a null
     * here throws NullPointerException.
     */
    @a_2
    @c("email_verify")
    private Integer emailVerify;
    @a_2
    @c("firstname")
    private String firstname;
    @a_2
    @c("lastname")
    private String lastname;
    /**
     * Same boxed-null rule as emailVerify.
     */
    @a_2
    @c("mobile_verify")
    private Integer mobileVerify;
    @a_2
    @c("phone")
    private String phone;
    @a_2
    @c("securecode")
    private String securecode;
    /**
     * Kept as a String even though an id, so callers compare it with equals rather than as a
     * number.
     */
    @a_2
    @c("userid")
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
