/*
 * Maps an FAQ response into a list of FaqData entries, each with a title and description, plus the
 * response code and description. Each FaqData also carries an isExpanded flag that has no JSON key
 * declared for it. The flag starts false and is read and written through isExpanded and
 * setExpanded.
 */
package com.gallarex.project.ui.model.rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqsModel {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("data")
    private List<FaqData> data;
    @Expose
    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    public List<FaqData> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<FaqData> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public static class FaqData {

        /**
         * The FaqData fields are package-private, so classes in the same package can reach them
         * directly without going through the accessors.
         */
        @Expose
        @SerializedName("description")
        String description;
        /**
         * This field has no annotations. A default Gson fills it from a JSON key named isExpanded
         * if one exists. A Gson built with excludeFieldsWithoutExposeAnnotation leaves it at
         * false.
         */
        boolean isExpanded;
        @Expose
        @SerializedName("title")
        String title;

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
