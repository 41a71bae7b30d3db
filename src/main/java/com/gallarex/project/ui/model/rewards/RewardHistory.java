/*
 * Models one reward history entry from JSON. Identifiers, dates, point counts and type text are
 * kept as strings exactly as received, plus an int fitcoin status. The four FIT_COIN_STATUS
 * constants name the values 0 to 3 to compare with getFitcoinStatus. No method here checks,
 * converts or parses any of the values.
 */
package com.gallarex.project.ui.model.rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardHistory {

    /**
     * Because fitcoinStatus is a primitive int, an entry whose JSON lacks fitcoin_status keeps 0.
     * It then reads as FIT_COIN_STATUS_PENDING rather than as missing.
     */
    public static final int FIT_COIN_STATUS_PENDING = 0;
    public static final int FIT_COIN_STATUS_APPROVED = 1;
    public static final int FIT_COIN_STATUS_CANCELLED = 2;
    public static final int FIT_COIN_STATUS_REDEEM = 3;

    /**
     * The created and expiry values, like reward_on, are raw strings; whatever format the server
     * sends reaches callers unparsed.
     */
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("expiry")
    private String expiry;
    @Expose
    @SerializedName("fitcoin_type")
    private String fitCoinType;
    /**
     * A JSON number maps straight into the int, and Gson also accepts a numeric string such as
     * "2". A non-numeric value makes parsing throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("fitcoin_status")
    private int fitcoinStatus;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * The points and remaining_points values arrive as strings, so arithmetic needs parsing first.
     * For example, Integer.parseInt(getPoints()) throws on null or non-numeric text.
     */
    @Expose
    @SerializedName("points")
    private String points;
    @Expose
    @SerializedName("remaining_points")
    private String remainingPoints;
    @Expose
    @SerializedName("reward_on")
    private String rewardOn;
    @Expose
    @SerializedName("rewardtype")
    private String rewardtype;
    @Expose
    @SerializedName("rnumber")
    private String rnumber;
    @Expose
    @SerializedName("user_rewards_setting_id")
    private String userRewardsSettingId;

    public String getCreated() {
        return created;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getFitCoinType() {
        return fitCoinType;
    }

    public int getFitcoinStatus() {
        return fitcoinStatus;
    }

    public String getId() {
        return id;
    }

    public String getPoints() {
        return points;
    }

    public String getRemainingPoints() {
        return remainingPoints;
    }

    public String getRewardOn() {
        return rewardOn;
    }

    public String getRewardtype() {
        return rewardtype;
    }

    public String getRnumber() {
        return rnumber;
    }

    public String getUserRewardsSettingId() {
        return userRewardsSettingId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setFitCoinType(String fitCoinType) {
        this.fitCoinType = fitCoinType;
    }

    public void setFitcoinStatus(int fitcoinStatus) {
        this.fitcoinStatus = fitcoinStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setRemainingPoints(String remainingPoints) {
        this.remainingPoints = remainingPoints;
    }

    public void setRewardOn(String rewardOn) {
        this.rewardOn = rewardOn;
    }

    public void setRewardtype(String rewardtype) {
        this.rewardtype = rewardtype;
    }

    public void setRnumber(String rnumber) {
        this.rnumber = rnumber;
    }

    public void setUserRewardsSettingId(String userRewardsSettingId) {
        this.userRewardsSettingId = userRewardsSettingId;
    }

}
