/*
 * One blog entry Gson reads from the resources part of the home page reply: its id, its title and
 * its image name.
 */
package com.gallarex.project.ui.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A blog entry on the home page resources strip.
 */
public class Resource {

    @SerializedName("blog_id")
    @Expose
    private Integer blogId;
    @SerializedName("blog_title")
    @Expose
    private String blogTitle;
    /**
     * The Java name says image name while the JSON key is blog_img; only the annotation value
     * decides which key fills it.
     */
    @SerializedName("blog_img")
    @Expose
    private String blogImageName;

    public Integer getBlogId() {
        return blogId;
    }

    public String getBlogTitle() {
        return blogTitle;
    }

    public String getBlogImageName() {
        return blogImageName;
    }
}
