/*
 * Maps a reward points response whose data key holds a list of RewardsData totals, plus a code and
 * a description. Both classes implement Serializable, so a populated instance can go through Java
 * object serialization as well as Gson parsing.
 */
package com.gallarex.project.ui.model.rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RewardPoints implements Serializable {

    @Expose
    @SerializedName("code")
    private String code;
    /**
     * The field is declared as ArrayList, which is itself Serializable, so the field type does not
     * block Java serialization of the outer object.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<RewardsData> data;
    @Expose
    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    public ArrayList<RewardsData> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(ArrayList<RewardsData> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * RewardsData implements Serializable, so a RewardPoints with a non-empty data list can be
     * serialized.
     */
    public static class RewardsData implements Serializable {

        @SerializedName("total_points")
        private int totalPoints;
        @SerializedName("total_remaining_points")
        private int totalRemainingPoints;

        public int getTotalPoints() {
            return totalPoints;
        }

        public int getTotalRemainingPoints() {
            return totalRemainingPoints;
        }

        public void setTotalPoints(int totalPoints) {
            this.totalPoints = totalPoints;
        }

        public void setTotalRemainingPoints(int totalRemainingPoints) {
            this.totalRemainingPoints = totalRemainingPoints;
        }

    }

}
