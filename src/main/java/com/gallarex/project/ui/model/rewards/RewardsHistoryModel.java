/*
 * Maps a reward history response: a code, a description and a list of RewardHistory entries under
 * data, filled by Gson and read through the getters.
 */
package com.gallarex.project.ui.model.rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardsHistoryModel {

    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Stays null when the response has no data key, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<RewardHistory> data = null;
    @Expose
    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    public List<RewardHistory> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<RewardHistory> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
