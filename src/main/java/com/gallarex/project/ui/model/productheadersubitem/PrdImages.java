/*
 * Holds a product's image reference: an image name and a link pair. All are strings mapped by Gson
 * from the JSON keys link, linkname and image_name.
 */
package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrdImages {

    /**
     * Typed String here, whereas the header Datum reads link and linkname as Object. A JSON object
     * or array under this key therefore fails parsing.
     */
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("linkname")
    private String linkname;
    @Expose
    @SerializedName("image_name")
    private String imageName;

    public String getImageName() {
        return imageName;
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

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

}
