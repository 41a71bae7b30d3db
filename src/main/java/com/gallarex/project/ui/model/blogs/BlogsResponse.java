/*
 * BlogsResponse is the Gson-bound shape of the blog listing response. Its Data holds a page of
 * Blog summaries and a list of Archive years, and each Archive lists BlogsCnt month entries.
 * Archive and Data each add one boolean with no @SerializedName, which starts from its field
 * initializer and is changed through its setter.
 */
package com.gallarex.project.ui.model.blogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlogsResponse {

    /**
     * code is kept as a String, so status checks compare text, not numbers.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("description")
    @Expose
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * One year in the archive; BlogDetailsResponse.BlogDetails reuses this type for its archives
     * list.
     */
    public static class Archive {

        @SerializedName("year")
        @Expose
        private String year;
        /**
         * cnt and year stay strings as sent, so any arithmetic on them needs a parse first.
         */
        @SerializedName("cnt")
        @Expose
        private String cnt;
        @SerializedName("blogs_cnt")
        @Expose
        private List<BlogsCnt> blogsCnt = null;

        boolean isExpanded = false;

        public List<BlogsCnt> getBlogsCnt() {
            return blogsCnt;
        }

        public String getCnt() {
            return cnt;
        }

        public String getYear() {
            return year;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setBlogsCnt(List<BlogsCnt> blogsCnt) {
            this.blogsCnt = blogsCnt;
        }

        public void setCnt(String cnt) {
            this.cnt = cnt;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * Summary of one blog in a listing; every field, blog_id included, is a String.
     */
    public static class Blog {

        @SerializedName("blog_id")
        @Expose
        private String blogId;
        @SerializedName("blog_img")
        @Expose
        private String blogImg;
        @SerializedName("blog_title")
        @Expose
        private String blogTitle;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("posted_by_name")
        @Expose
        private String postedByName;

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

    /**
     * Month entry inside an Archive; month, yearmonth and cnt are all kept as strings.
     */
    public static class BlogsCnt {

        @SerializedName("month")
        @Expose
        private String month;
        @SerializedName("yearmonth")
        @Expose
        private String yearmonth;
        @SerializedName("cnt")
        @Expose
        private String cnt;

        public String getCnt() {
            return cnt;
        }

        public String getMonth() {
            return month;
        }

        public String getYearmonth() {
            return yearmonth;
        }

        public void setCnt(String cnt) {
            this.cnt = cnt;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setYearmonth(String yearmonth) {
            this.yearmonth = yearmonth;
        }
    }

    /**
     * Payload of the listing: blogs and archives arrive together, and either is null when its key
     * is absent.
     */
    public static class Data {

        @SerializedName("blogs")
        @Expose
        private List<Blog> blogs = null;
        @SerializedName("archives")
        @Expose
        private List<Archive> archives = null;

        /**
         * Starts true through the initializer, since Gson uses the implicit no-arg constructor;
         * setHasMoreItems is the only member that changes it, so a fresh response reports true
         * until a caller sets it false.
         */
        private boolean  hasMoreItems = true;

        public List<Archive> getArchives() {
            return archives;
        }

        public List<Blog> getBlogs() {
            return blogs;
        }

        public boolean isHasMoreItems() {
            return hasMoreItems;
        }

        public void setArchives(List<Archive> archives) {
            this.archives = archives;
        }

        public void setBlogs(List<Blog> blogs) {
            this.blogs = blogs;
        }

        public void setHasMoreItems(boolean hasMoreItems) {
            this.hasMoreItems = hasMoreItems;
        }
    }
}
