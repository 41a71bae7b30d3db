/*
 * Models one product card in a sub-item listing as Gson reads it from JSON: identity, name,
 * images, prices and discounts, membership pricing, wishlist state, display colors, stock and
 * quantity bounds. It also holds nested lists of variants, filled with OtherFlavour, OtherPacks,
 * Sizes and Colors objects. Getters and setters only read and replace fields, with no computation
 * or validation, so any relation between price, mrp and discount is whatever the JSON carried.
 */
package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class is separate from the Datum in the productheader package. SubItems in this package
 * resolves to this one, so imports elsewhere must pick the right class.
 */
public class Datum {

    @Expose
    @SerializedName("prd_id")
    private String prdId;
    @Expose
    @SerializedName("prd_name")
    private String prdName;
    @Expose
    @SerializedName("prd_images")
    private PrdImages prdImages;
    /**
     * Prices and discounts are Double here, so fractional amounts such as 99.5 survive parsing.
     * Each is null when its key is missing.
     */
    @Expose
    @SerializedName("prd_mrp")
    private Double prdMrp;
    @Expose
    @SerializedName("prd_price")
    private Double prdPrice;
    @Expose
    @SerializedName("discount")
    private Double discount;

    @Expose
    @SerializedName("percentage_discount")
    private Double percentageDiscount;

    @Expose
    @SerializedName("prd_type")
    private String prdType;
    @Expose
    @SerializedName("small_description")
    private String smallDescription;
    /**
     * Kept as a String, so its value must be compared as text rather than tested as a boolean.
     */
    @Expose
    @SerializedName("is_membership")
    private String is_membership;
    /**
     * The three membership amounts are Integer, so a JSON value with a fractional part fails
     * parsing. Each is null when absent.
     */
    @Expose
    @SerializedName("membership_discount")
    private Integer membership_discount;
    @Expose
    @SerializedName("membership_price")
    private Integer membership_price;
    @Expose
    @SerializedName("membership_discount_value")
    private Integer membership_discount_value;
    /**
     * An Integer rather than a boolean, and null when the key is absent, so unboxing it without a
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("is_rotate")
    private Integer isRotate;

    @Expose
    @SerializedName("flavour")
    private String flavour;
    /**
     * The variant lists stay null when their keys are missing, so iterate over them only after a
     * null check.
     */
    @Expose
    @SerializedName("other_flavours")
    private List<OtherFlavour> otherFlavours = null;
    @Expose
    @SerializedName("other_packs")
    private List<OtherPacks> otherPacks = null;
    @Expose
    @SerializedName("sizes")
    private List<Sizes> sizes = null;

    /**
     * Bound from the JSON key other_colors, although the field and its accessors are named colors.
     */
    @Expose
    @SerializedName("other_colors")
    private List<Colors> colors = null;

    /**
     * A string id kept alongside the numeric isWishListed flag. The two are set independently, and
     * nothing here keeps them consistent.
     */
    @Expose
    @SerializedName("wishlist_id")
    private String wishlist_id;
    /**
     * Bound from the camelCase key isWishListed. As a primitive int, it is left at 0 when the key
     * is missing or the JSON sends null, instead of parsing failing.
     */
    @Expose
    @SerializedName("isWishListed")
    private int isWishListed;

    @Expose
    @SerializedName("active")
    private String active;
    @Expose
    @SerializedName("custom_offer_text")
    private String custom_offer_text;
    @Expose
    @SerializedName("bg_color")
    private String bgColor;
    /**
     * The price and mrp colors are plain strings passed through unchanged, with no format check.
     */
    @Expose
    @SerializedName("prd_price_color")
    private String prd_price_color;
    @Expose
    @SerializedName("prd_mrp_color")
    private String prd_mrp_color;
    /**
     * The quantity bounds arrive as strings, so any quantity check must parse them first. Each is
     * null when absent.
     */
    @Expose
    @SerializedName("maxval")
    private String maxval;
    @Expose
    @SerializedName("minval")
    private String minval;
    /**
     * Stock is also a string, not a number.
     */
    @Expose
    @SerializedName("stock")
    private String stock;

    @Expose
    @SerializedName("page_url")
    private String pageUrl;

    public String getActive() {
        return active;
    }

    public String getBgColor() {
        return bgColor;
    }

    public List<Colors> getColors() {
        return colors;
    }

    public String getCustom_offer_text() {
        return custom_offer_text;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getFlavour() {
        return flavour;
    }

    public Integer getIsRotate() {
        return isRotate;
    }

    /**
     * Returns 0 both for a product that is not wishlisted and when the JSON had no such key.
     */
    public int getIsWishListed() {
        return isWishListed;
    }

    public String getIs_membership() {
        return is_membership;
    }

    public String getMaxval() {
        return maxval;
    }

    public Integer getMembership_discount() {
        return membership_discount;
    }

    public Integer getMembership_discount_value() {
        return membership_discount_value;
    }

    public Integer getMembership_price() {
        return membership_price;
    }

    public String getMinval() {
        return minval;
    }

    public List<OtherFlavour> getOtherFlavours() {
        return otherFlavours;
    }

    public List<OtherPacks> getOtherPacks() {
        return otherPacks;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public Double getPercentageDiscount() {
        return percentageDiscount;
    }

    public String getPrdId() {
        return prdId;
    }

    public PrdImages getPrdImages() {
        return prdImages;
    }

    public Double getPrdMrp() {
        return prdMrp;
    }

    public String getPrdName() {
        return prdName;
    }

    public Double getPrdPrice() {
        return prdPrice;
    }

    public String getPrdType() {
        return prdType;
    }

    public String getPrd_mrp_color() {
        return prd_mrp_color;
    }

    public String getPrd_price_color() {
        return prd_price_color;
    }

    public List<Sizes> getSizes() {
        return sizes;
    }

    public String getSmallDescription() {
        return smallDescription;
    }

    public String getStock() {
        return stock;
    }

    public String getWishlist_id() {
        return wishlist_id;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setColors(List<Colors> colors) {
        this.colors = colors;
    }

    public void setCustom_offer_text(String custom_offer_text) {
        this.custom_offer_text = custom_offer_text;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setFlavour(String flavour) {
        this.flavour = flavour;
    }

    public void setIsRotate(Integer isRotate) {
        this.isRotate = isRotate;
    }

    public void setIsWishListed(int isWishListed) {
        this.isWishListed = isWishListed;
    }

    public void setIs_membership(String is_membership) {
        this.is_membership = is_membership;
    }

    public void setMaxval(String maxval) {
        this.maxval = maxval;
    }

    public void setMembership_discount(Integer membership_discount) {
        this.membership_discount = membership_discount;
    }

    public void setMembership_discount_value(Integer membership_discount_value) {
        this.membership_discount_value = membership_discount_value;
    }

    public void setMembership_price(Integer membership_price) {
        this.membership_price = membership_price;
    }

    public void setMinval(String minval) {
        this.minval = minval;
    }

    public void setOtherFlavours(List<OtherFlavour> otherFlavours) {
        this.otherFlavours = otherFlavours;
    }

    public void setOtherPacks(List<OtherPacks> otherPacks) {
        this.otherPacks = otherPacks;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPercentageDiscount(Double percentageDiscount) {
        this.percentageDiscount = percentageDiscount;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public void setPrdImages(PrdImages prdImages) {
        this.prdImages = prdImages;
    }

    public void setPrdMrp(Double prdMrp) {
        this.prdMrp = prdMrp;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public void setPrdPrice(Double prdPrice) {
        this.prdPrice = prdPrice;
    }

    public void setPrdType(String prdType) {
        this.prdType = prdType;
    }

    public void setPrd_mrp_color(String prd_mrp_color) {
        this.prd_mrp_color = prd_mrp_color;
    }

    public void setPrd_price_color(String prd_price_color) {
        this.prd_price_color = prd_price_color;
    }

    public void setSizes(List<Sizes> sizes) {
        this.sizes = sizes;
    }

    public void setSmallDescription(String smallDescription) {
        this.smallDescription = smallDescription;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }
}
