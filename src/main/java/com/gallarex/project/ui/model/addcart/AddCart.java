/*
 * Carries three Strings, code, description and securecode, each mapped by Gson to the JSON key of
 * the same name; the getters and setters read and replace them with no checks.
 */
package com.gallarex.project.ui.model.addcart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCart {

    /**
     * Expose has an effect only if the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; the field stays null when a reply lacks this key.
     */
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("securecode")
    private String securecode;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getSecurecode() {
        return securecode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSecurecode(String securecode) {
        this.securecode = securecode;
    }

}
