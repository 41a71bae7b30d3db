/*
 * Holds one product image entry that Gson reads from JSON: an image name, an Integer is_rotate
 * value, and a link with its linkname, each null when its key is missing.
 */
package com.gallarex.project.ui.model.productDescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrdImage {
    @SerializedName("image_name")
    @Expose
    private String imageName;
    /**
     * Boxed, so a missing is_rotate gives null rather than 0, and unboxing it directly would throw
     * a NullPointerException.
     */
    @SerializedName("is_rotate")
    @Expose
    private Integer isRotate;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("linkname")
    @Expose
    private String linkname;

    public String getImageName() {
        return imageName;
    }

    public Integer getIsRotate() {
        return isRotate;
    }

    public String getLink() {
        return link;
    }

    public String getLinkname() {
        return linkname;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setIsRotate(Integer isRotate) {
        this.isRotate = isRotate;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }
}
