/*
 * Gson target for the search suggestion reply: a code, a description and a list of suggested
 * categories, each holding an id and a name.
 */
package com.gallarex.project.ui.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the search suggestion reply.
 */
public class SearchSuggision {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The explicit null is replaced when the reply has a data array; without one it stays null
     * rather than an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<SuggistionData> data = null;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<SuggistionData> getData() {
        return data;
    }

    /**
     * A category suggested for the typed text.
     */
    public static class SuggistionData {

        /**
         * The id is read as a String, so a numeric id in the JSON arrives as its text.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("category_name")
        @Expose
        private String categoryName;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
