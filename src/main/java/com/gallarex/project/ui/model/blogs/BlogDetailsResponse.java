/*
 * BlogDetailsResponse is the Gson-bound shape of a single-blog response: an envelope with code and
 * description wraps BlogDetails, which holds the BlogInfo body, the archive list and the
 * recent-articles list. Archive entries reuse BlogsResponse.Archive, so both blog responses share
 * that type and its local expansion flag. Nothing here validates or transforms values; each getter
 * returns what Gson stored or what a setter last assigned.
 */
package com.gallarex.project.ui.model.blogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlogDetailsResponse {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("data")
    @Expose
    private BlogDetails data;
    @SerializedName("description")
    @Expose
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BlogDetails getData() {
        return data;
    }

    public void setData(BlogDetails data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Groups the three parts of the detail payload; each part is null when its key is missing.
     */
    public static class BlogDetails {

        @SerializedName("blog")
        @Expose
        private BlogInfo blog;
        /**
         * Reuses BlogsResponse.Archive, so changing that class changes how this list is parsed
         * too.
         */
        @SerializedName("archives")
        @Expose
        private List<BlogsResponse.Archive> archives = null;
        /**
         * The JSON key is "recentblogs" while the field and accessors are named recentArticals;
         * renaming the field keeps parsing intact as long as the annotation stays.
         */
        @SerializedName("recentblogs")
        @Expose
        private List<RecentArticals> recentArticals = null;

        public List<BlogsResponse.Archive> getArchives() {
            return archives;
        }

        public BlogInfo getBlog() {
            return blog;
        }

        public List<RecentArticals> getRecentArticals() {
            return recentArticals;
        }

        public void setArchives(List<BlogsResponse.Archive> archives) {
            this.archives = archives;
        }

        public void setBlog(BlogInfo blog) {
            this.blog = blog;
        }

        public void setRecentArticals(List<RecentArticals> recentArticals) {
            this.recentArticals = recentArticals;
        }
    }

    /**
     * Full body of one blog post; unlike the list types, blog_id is a primitive int here.
     */
    public static class BlogInfo {

        /**
         * Gson reads a JSON number or a numeric string into this int; a missing key or JSON null
         * leaves 0, and a non-numeric string makes parsing throw JsonSyntaxException.
         */
        @SerializedName("blog_id")
        @Expose
        private int blogId;
        @SerializedName("blog_title")
        @Expose
        private String blogTitle;
        @SerializedName("blog_link")
        @Expose
        private String blogLink;
        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("posted_by_name")
        @Expose
        private String postedByName;
        /**
         * Kept as the raw string from the server; no date parsing happens in this class.
         */
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("blog_img")
        @Expose
        private String blogImg;
        /**
         * Annotation order does not matter; the field binds to "sub_title" like the others.
         */
        @Expose
        @SerializedName("sub_title")
        private String subTitle;

        public int getBlogId() {
            return blogId;
        }

        public String getBlogImg() {
            return blogImg;
        }

        public String getBlogLink() {
            return blogLink;
        }

        public String getBlogTitle() {
            return blogTitle;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public String getPostedByName() {
            return postedByName;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setBlogId(int blogId) {
            this.blogId = blogId;
        }

        public void setBlogImg(String blogImg) {
            this.blogImg = blogImg;
        }

        public void setBlogLink(String blogLink) {
            this.blogLink = blogLink;
        }

        public void setBlogTitle(String blogTitle) {
            this.blogTitle = blogTitle;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setPostedByName(String postedByName) {
            this.postedByName = postedByName;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }

    /**
     * Declared as an inner (non-static) class, so every instance is tied to an enclosing
     * BlogDetailsResponse, and code outside one cannot write new RecentArticals() on its own.
     */
    public class RecentArticals {

        /**
         * blog_id is a String here, unlike BlogInfo's int, so the same id from a list entry and
         * from a detail body has different types; convert one side before comparing them.
         */
        @SerializedName("blog_id")
        @Expose
        private String blogId;
        @SerializedName("blog_title")
        @Expose
        private String blogTitle;
        @SerializedName("posted_by_name")
        @Expose
        private String postedByName;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("blog_img")
        @Expose
        private String blogImg;

        public String getBlogId() {
            return blogId;
        }

        public String getBlogImg() {
            return blogImg;
        }

        public String getBlogTitle() {
            return blogTitle;
        }

        public String getDate() {
            return date;
        }

        public String getPostedByName() {
            return postedByName;
        }

        public void setBlogId(String blogId) {
            this.blogId = blogId;
        }

        public void setBlogImg(String blogImg) {
            this.blogImg = blogImg;
        }

        public void setBlogTitle(String blogTitle) {
            this.blogTitle = blogTitle;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setPostedByName(String postedByName) {
            this.postedByName = postedByName;
        }
    }
}
