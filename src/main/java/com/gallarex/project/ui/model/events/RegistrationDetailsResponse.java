/*
 * Maps a registration-details reply: a code and a description next to "data". "data" holds the
 * categories, the final amount, a GST text and the total person count. The class does not extend
 * BaseResponse and declares code and description itself, so a method that takes a BaseResponse
 * cannot take this type.
 */
package com.gallarex.project.ui.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RegistrationDetailsResponse {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("data")
    private RegistrationDetail data;
    @Expose
    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    public RegistrationDetail getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(RegistrationDetail data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public static class RegistrationDetail {

        /**
         * Null when the key is missing.
         */
        @Expose
        @SerializedName("categories")
        private ArrayList<Category> categories;
        /**
         * An int, so a whole number such as 1180 parses, but a decimal like 1180.5 makes Gson fail
         * the whole response, unlike the String amounts in the other models.
         */
        @Expose
        @SerializedName("final_amount")
        private int finalAmount;
        @Expose
        @SerializedName("gst_text")
        private String gstText;
        /**
         * Read from "total_persons_cnt", and 0 when the key is absent.
         */
        @Expose
        @SerializedName("total_persons_cnt")
        private int totalPersionsCount;

        public ArrayList<Category> getCategories() {
            return categories;
        }

        public int getFinalAmount() {
            return finalAmount;
        }

        public String getGstText() {
            return gstText;
        }

        public int getTotalPersionsCount() {
            return totalPersionsCount;
        }

        public void setCategories(ArrayList<Category> categories) {
            this.categories = categories;
        }

        public void setFinalAmount(int finalAmount) {
            this.finalAmount = finalAmount;
        }

        public void setGstText(String gstText) {
            this.gstText = gstText;
        }

        public void setTotalPersionsCount(int totalPersionsCount) {
            this.totalPersionsCount = totalPersionsCount;
        }
    }
}
