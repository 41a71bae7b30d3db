/*
 * Plain mutable holder for one list entry: an image id, a position, a title, an optional list of
 * ResponseMessage sub-entries and two flags that callers keep in step themselves.
 */
package com.gallarex.project.ui.model.drawerItem;

import com.gallarex.project.Utils.ResponseMessage;

import java.util.List;

public class NavDrawerItem {

    private int imageId;

    private int position;

    private String title;

    /**
     * Stays null until set, so readers should check for null before iterating.
     */
    private List<ResponseMessage> subCatagories;

    /**
     * Not derived from subCatagories: it stays false, even with a non-empty list, until
     * setHasSubCatogeries is called.
     */
    private boolean hasSubCatogeries;

    private boolean isExpanded;

    public int getImageId() {
        return imageId;
    }

    public int getPosition() {
        return position;
    }

    public List<ResponseMessage> getSubCatagories() {
        return subCatagories;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isHasSubCatogeries() {
        return hasSubCatogeries;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setHasSubCatogeries(boolean hasSubCatogeries) {
        this.hasSubCatogeries = hasSubCatogeries;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubCatagories(List<ResponseMessage> subCatagories) {
        this.subCatagories = subCatagories;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
