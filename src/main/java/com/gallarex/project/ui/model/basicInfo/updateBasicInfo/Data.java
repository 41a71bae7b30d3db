/*
 * Holds the first name, last name and securecode that arrive under "data" in the reply modelled by
 * UpdateBasicInfo. It is a different type from the other classes named Data, so the import decides
 * which one a caller gets. Every field is null until it is set or parsed.
 */
package com.gallarex.project.ui.model.basicInfo.updateBasicInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("firstname")
    private String firstname;
    @Expose
    @SerializedName("lastname")
    private String lastname;
    @Expose
    @SerializedName("securecode")
    private String securecode;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getSecurecode() {
        return securecode;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setSecurecode(String securecode) {
        this.securecode = securecode;
    }

}
