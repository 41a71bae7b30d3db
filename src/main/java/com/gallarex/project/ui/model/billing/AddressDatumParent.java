/*
 * Carries the name and address fields common to billing and shipping addresses. Gson also fills
 * inherited fields, so subclasses declare only their extras, such as the id and phone of a billing
 * entry or the house number and mobile of a shipping one.
 */
package com.gallarex.project.ui.model.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Address fields shared by billing and shipping entries. Serializable so an entry can travel
 * in an Intent extra to the edit screen.
 */
public class AddressDatumParent implements Serializable {

    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * Three free-form address lines; any of them may be null when the reply omits it.
     */
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("address3")
    @Expose
    private String address3;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * Kept as a string so leading zeros survive.
     */
    @SerializedName("zipcode")
    @Expose
    private String zipcode;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }
}
