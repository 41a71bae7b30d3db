/*
 * Gson maps a category list reply onto this class: the code and description status pair plus a
 * "data" array of VideoCategory entries. Each entry is a title with an id, both kept as plain
 * strings and keyed by @SerializedName.
 */
package com.gallarex.project.ui.model.video;

import com.google.gson.annotations.Expose;

import java.util.List;

public class VideosCategoriesResponse {
    @com.google.gson.annotations.SerializedName("code")
    @Expose
    private String code;
    @com.google.gson.annotations.SerializedName("data")
    @Expose
    private List<VideoCategory> data = null;
    @com.google.gson.annotations.SerializedName("description")
    @Expose
    private String description;

    public String getCode() {
        return code;
    }

    public List<VideoCategory> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<VideoCategory> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This is one category. Its id is kept as a string even if the reply sends it as a number.
     */
    public static class VideoCategory {
        @com.google.gson.annotations.SerializedName("title")
        @Expose
        private String title;
        @com.google.gson.annotations.SerializedName("id")
        @Expose
        private String id;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
