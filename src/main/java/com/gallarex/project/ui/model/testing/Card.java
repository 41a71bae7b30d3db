/*
 * Gson model of one card: number, title, type, short and long descriptions, three image URL
 * variants and a list of Resource entries. It implements Serializable so it can go through Java
 * serialization, for example inside a Deck. That works only if every object in resources is
 * serializable as well.
 */
package com.gallarex.project.ui.model.testing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
 * changing fields makes previously serialized Cards unreadable.
 */
public class Card implements Serializable {

    @Expose
    @SerializedName("cardNumber")
    private Integer cardNumber;
    @Expose
    @SerializedName("cardTitle")
    private String cardTitle;
    @Expose
    @SerializedName("cardType")
    private String cardType;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("imageUrl@2x")
    private String imageUrl2x;
    @Expose
    @SerializedName("imageUrl@3x")
    private String imageUrl3x;
    @Expose
    @SerializedName("longDescription")
    private String longDescription;
    /**
     * The explicit null is the same as the default. Gson replaces it only when the key is present,
     * so getResources() can return null rather than an empty list.
     */
    @Expose
    @SerializedName("resources")
    private List<Resource> resources = null;
    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;

    public Integer getCardNumber() {
        return cardNumber;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCardType() {
        return cardType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrl2x() {
        return imageUrl2x;
    }

    public String getImageUrl3x() {
        return imageUrl3x;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public List<Resource> getResources() {
        return resources;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setCardNumber(Integer cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrl2x(String imageUrl2x) {
        this.imageUrl2x = imageUrl2x;
    }

    public void setImageUrl3x(String imageUrl3x) {
        this.imageUrl3x = imageUrl3x;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
}
