/*
 * Maps a referral response holding a code, a description and a referralcode string, each filled by
 * Gson unchanged and exposed through a getter and setter.
 */
package com.gallarex.project.ui.model.rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralModel {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The key is all lower case, matching the field name; null means the key was absent or sent as
     * null.
     */
    @Expose
    @SerializedName("referralcode")
    private String referralcode;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getReferralcode() {
        return referralcode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReferralcode(String referralcode) {
        this.referralcode = referralcode;
    }

}
