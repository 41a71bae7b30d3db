/*
 * Describes one product in an offer or gift box listing as Gson reads it from JSON, covering
 * names, image, page link, prices, discounts, counts, and gift box and cart ids.
 * OffersProductModel holds lists of these in both its data and products fields. Getters return the
 * stored values as they are, and nothing here parses, formats or checks them.
 */
package com.gallarex.project.ui.model.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferProdcuts {
    /**
     * Price-like and count-like values are kept as Strings, and Gson's String reading also accepts
     * a bare JSON number, so price 499 arrives as "499" and 499.5 as "499.5"; callers must parse
     * them before doing sums.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * The only Integer field, so a missing button_display leaves null, and comparing it with == 1
     * unboxes it and throws NullPointerException unless it is null-checked first.
     */
    @SerializedName("button_display")
    @Expose
    private Integer buttonDisplay;
    @SerializedName("gift_box_amount")
    @Expose
    private String giftBoxAmount;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("page_url")
    @Expose
    private String pageUrl;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("label_name")
    @Expose
    private String labelName;
    @SerializedName("mrp")
    @Expose
    private String mrp;
    @SerializedName("image_name")
    @Expose
    private String imageName;
    @SerializedName("product_name")
    @Expose
    private String productName;
    /**
     * The JSON key is prdCount in camel case, unlike the snake-case keys around it, and the
     * annotation must match that spelling exactly or the field stays null.
     */
    @SerializedName("prdCount")
    @Expose
    private String prdCount;
    @SerializedName("gift_box_id")
    @Expose
    private String giftBoxId;
    @SerializedName("product_discount")
    @Expose
    private String productDiscount;
    @SerializedName("product_id")
    @Expose
    private String productId;

    /**
     * Named with underscores, and its accessors getGift_cart_id and setGift_cart_id follow that
     * name, so code reaching this value must use those exact method names.
     */
    @SerializedName("gift_cart_id")
    @Expose
    private String gift_cart_id;


    public Integer getButtonDisplay() {
        return buttonDisplay;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGiftBoxAmount() {
        return giftBoxAmount;
    }

    public String getGiftBoxId() {
        return giftBoxId;
    }

    public String getGift_cart_id() {
        return gift_cart_id;
    }

    public String getImageName() {
        return imageName;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPrdCount() {
        return prdCount;
    }

    public String getPrice() {
        return price;
    }

    public String getProductDiscount() {
        return productDiscount;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setButtonDisplay(Integer buttonDisplay) {
        this.buttonDisplay = buttonDisplay;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGiftBoxAmount(String giftBoxAmount) {
        this.giftBoxAmount = giftBoxAmount;
    }

    public void setGiftBoxId(String giftBoxId) {
        this.giftBoxId = giftBoxId;
    }

    public void setGift_cart_id(String gift_cart_id) {
        this.gift_cart_id = gift_cart_id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPrdCount(String prdCount) {
        this.prdCount = prdCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductDiscount(String productDiscount) {
        this.productDiscount = productDiscount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
