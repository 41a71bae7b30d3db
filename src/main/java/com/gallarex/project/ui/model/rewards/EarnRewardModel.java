/*
 * Maps a response whose data key holds a list of EarnReward entries, alongside the usual code and
 * description. Each entry carries header, rewardname and string text exactly as received. The
 * class also defines four reward type string constants, which it never reads itself.
 */
package com.gallarex.project.ui.model.rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EarnRewardModel {

    // Earn reward type
    public static final String TYPE_CREATE_ACCOUNT = "REGISTRATION";
    public static final String TYPE_REFER_FRIEND = "REFER";
    public static final String TYPE_MAKE_PURCHASE = "ORDER";
    public static final String TYPE_BIRTHDAY = "BIRTHDAY";

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("data")
    private List<EarnReward> data = null;
    @Expose
    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    public List<EarnReward> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<EarnReward> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public static class EarnReward {

        @Expose
        @SerializedName("header")
        private String header;
        @Expose
        @SerializedName("rewardname")
        private String rewardname;
        /**
         * The JSON key is literally string, so the field and its accessors carry that name.
         */
        @Expose
        @SerializedName("string")
        private String string;

        public String getHeader() {
            return header;
        }

        public String getRewardname() {
            return rewardname;
        }

        public String getString() {
            return string;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setRewardname(String rewardname) {
            this.rewardname = rewardname;
        }

        public void setString(String string) {
            this.string = string;
        }
    }
}
