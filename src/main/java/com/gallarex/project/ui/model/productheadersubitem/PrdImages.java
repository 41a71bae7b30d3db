package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Image details for a product. All three fields are strings, unlike the header Datum, where link
 * is typed Object.
 */
public class PrdImages {

    @a_2
    @c("link")
    private String link;
    @a_2
    @c("linkname")
    private String linkname;
    @a_2
    @c("image_name")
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
