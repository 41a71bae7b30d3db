/*
 * Gson maps a video list reply onto VideoModel: a code and description status pair plus a "data"
 * array whose items become Video objects. Each Video keeps the title, counts, image, duration and
 * the playlist and video ids as strings. The JSON keys are fixed by @SerializedName. The same
 * Video class is also the item type of SingleVideoResponse's other_videos list, so its keys must
 * fit both replies.
 */
package com.gallarex.project.ui.model.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoModel {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("data")
    @Expose
    private List<Video> data = null;

    public String getCode() {
        return code;
    }

    public List<Video> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Video> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This is one list entry. Its keys use singular "like" and "dislike", unlike
     * SingleVideoResponse.SingleVideo's "likes" and "dislike_cnt", so the two classes cannot parse
     * each other's items.
     */
    public static class Video {
        @SerializedName("video_title")
        @Expose
        private String videoTitle;
        @SerializedName("views")
        @Expose
        private String views;
        @SerializedName("like")
        @Expose
        private String like;
        @SerializedName("dislike")
        @Expose
        private String dislike;
        @SerializedName("video_image")
        @Expose
        private String videoImage;
        @SerializedName("duration")
        @Expose
        private String duration;
        /**
         * The ids are declared as strings, so an id sent as a JSON number is read as its text
         * form.
         */
        @SerializedName("playlist_id")
        @Expose
        private String playlistId;
        @SerializedName("video_id")
        @Expose
        private String videoId;

        public String getDislike() {
            return dislike;
        }

        public String getDuration() {
            return duration;
        }

        public String getLike() {
            return like;
        }

        public String getPlaylistId() {
            return playlistId;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getViews() {
            return views;
        }

        public void setDislike(String dislike) {
            this.dislike = dislike;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public void setPlaylistId(String playlistId) {
            this.playlistId = playlistId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoImage(String videoImage) {
            this.videoImage = videoImage;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public void setViews(String views) {
            this.views = views;
        }
    }
}
