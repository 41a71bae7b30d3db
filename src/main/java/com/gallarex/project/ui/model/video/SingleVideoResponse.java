/*
 * Gson maps a JSON reply of the form {code, description, data} onto these classes. The top level
 * holds the status code and message. Data holds one SingleVideo under "video" and a list under
 * "other_videos" whose items reuse VideoModel.Video. SingleVideo holds the detail fields. Every
 * field carries @SerializedName, so the JSON keys, not the Java names, decide the mapping:
 * renaming a Java field is harmless, but changing an annotation value stops that key from being
 * read. All values, counts included, are kept as strings.
 */
package com.gallarex.project.ui.model.video;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * This is the top-level envelope. Each field stays null when its key is missing from the JSON,
 * because nothing here sets a default.
 */
public class SingleVideoResponse {
    @com.google.gson.annotations.SerializedName("code")
    @Expose
    private String code;
    @com.google.gson.annotations.SerializedName("description")
    @Expose
    private String description;
    @com.google.gson.annotations.SerializedName("data")
    @Expose
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This is the payload under "data". otherVideos uses the same item class as VideoModel's list,
     * so any change to VideoModel.Video also changes how these items are parsed.
     */
    public static class Data {
        @com.google.gson.annotations.SerializedName("video")
        @Expose
        private SingleVideo video;
        @com.google.gson.annotations.SerializedName("other_videos")
        @Expose
        private List<VideoModel.Video> otherVideos = null;

        public List<VideoModel.Video> getOtherVideos() {
            return otherVideos;
        }

        public SingleVideo getVideo() {
            return video;
        }

        public void setOtherVideos(List<VideoModel.Video> otherVideos) {
            this.otherVideos = otherVideos;
        }

        public void setVideo(SingleVideo video) {
            this.video = video;
        }
    }

    /**
     * This is the detail of the main video. Counts such as views, likes and comment_cnt are
     * strings, so any numeric formatting or sorting needs a parse that can fail on non-numeric
     * text.
     */
    public static class SingleVideo {
        @com.google.gson.annotations.SerializedName("description")
        @Expose
        private String description;
        @com.google.gson.annotations.SerializedName("views")
        @Expose
        private String views;

        public String getDescription() {
            return description;
        }

        public String getViews() {
            return views;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setViews(String views) {
            this.views = views;
        }

        @com.google.gson.annotations.SerializedName("comment_cnt")
        @Expose
        private String commentCnt;
        @com.google.gson.annotations.SerializedName("favorite_cnt")
        @Expose
        private String favoriteCnt;
        @com.google.gson.annotations.SerializedName("dislike_cnt")
        @Expose
        private String dislikeCnt;
        @com.google.gson.annotations.SerializedName("likes")
        @Expose
        private String likes;
        @com.google.gson.annotations.SerializedName("title")
        @Expose
        private String title;
        /**
         * This key is camel-case "publishedAt", unlike the snake-case keys around it. The
         * annotation has to match the reply's key exactly.
         */
        @com.google.gson.annotations.SerializedName("publishedAt")
        @Expose
        private String publishedAt;
        @com.google.gson.annotations.SerializedName("id")
        @Expose
        private String id;

        public String getCommentCnt() {
            return commentCnt;
        }

        public String getDislikeCnt() {
            return dislikeCnt;
        }

        public String getFavoriteCnt() {
            return favoriteCnt;
        }

        public String getId() {
            return id;
        }

        public String getLikes() {
            return likes;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public String getTitle() {
            return title;
        }

        public void setCommentCnt(String commentCnt) {
            this.commentCnt = commentCnt;
        }

        public void setDislikeCnt(String dislikeCnt) {
            this.dislikeCnt = dislikeCnt;
        }

        public void setFavoriteCnt(String favoriteCnt) {
            this.favoriteCnt = favoriteCnt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setPublishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
