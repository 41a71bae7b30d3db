/*
 * Describes one entry of a category header list as delivered in JSON: ids, a name, a URL, a
 * background color, an image name and path, a link pair and a Timer, each mapped by Gson from a
 * snake_case key. The accessors only read and overwrite fields. Nothing here validates colors,
 * URLs or ids.
 */
package com.gallarex.project.ui.model.productheader;

import com.gallarex.project.ui.model.home.Timer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("category_name")
    private String categoryName;
    @Expose
    @SerializedName("category_url")
    private String categoryUrl;
    @Expose
    @SerializedName("bg_color")
    private String bgColor;

    /**
     * Typed as Object, so Gson picks the runtime type from the JSON value: a string stays a
     * String, a number such as 5 arrives as Double 5.0, an object becomes a map and null stays
     * null. Callers must check the type before casting.
     */
    @Expose
    @SerializedName("link")
    private Object link;

    /**
     * Uses the same Object typing as link, so its type must likewise be checked before use.
     */
    @Expose
    @SerializedName("linkname")
    private Object linkname;

    @Expose
    @SerializedName("image_name")
    private String imageName;
    /**
     * The JSON key is path, while the field and its accessors use the name imagePath.
     */
    @Expose
    @SerializedName("path")
    private String imagePath;
    @Expose
    @SerializedName("timer")
    private Timer timer;

    public String getBgColor() {
        return bgColor;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Object getLink() {
        return link;
    }

    public Object getLinkname() {
        return linkname;
    }

    public Timer getTimer() {
        return timer;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setLink(Object link) {
        this.link = link;
    }

    public void setLinkname(Object linkname) {
        this.linkname = linkname;
    }

    public void setTimer(Timer timer) {
        this.timer = timer;
    }
}
