/*
 * Holds the single string value read from the "securecode" key of a JSON object, with a plain
 * getter and setter.
 */
package com.gallarex.project.ui.model.saveProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("securecode")
    private String securecode;

    public String getSecurecode() {
        return securecode;
    }

    public void setSecurecode(String securecode) {
        this.securecode = securecode;
    }

}
