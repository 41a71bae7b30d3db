/*
 * Describes one alternative flavour of a product. Gson reads the JSON into an Integer id, string
 * name, flavour and offer text, and Double prices and discounts. Getters and setters pass values
 * through untouched.
 */
package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherFlavour {

    /**
     * An Integer here, while the product ids in Datum and the spinner models are strings, so
     * matching them needs a conversion.
     */
    @Expose
    @SerializedName("product_id")
    private Integer productId;
    @Expose
    @SerializedName("product_name")
    private String productName;
    @Expose
    @SerializedName("flavour")
    private String flavour;
    /**
     * Price, mrp, discount and percentage discount are separate values from the JSON, and none is
     * derived from another here. For mrp 100 and price 80, the discount is 20 only if the JSON
     * says so.
     */
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("mrp")
    private Double mrp;
    /**
     * The field keeps the snake_case JSON name offer_text, and so do its getter and setter.
     */
    @Expose
    @SerializedName("offer_text")
    private String offer_text;
    @Expose
    @SerializedName("discount")
    private Double discount;

    @Expose
    @SerializedName("percentage_discount")
    private Double percentageDiscount;

    public Double getDiscount() {
        return discount;
    }

    public String getFlavour() {
        return flavour;
    }

    public Double getMrp() {
        return mrp;
    }

    public String getOffer_text() {
        return offer_text;
    }

    public Double getPercentageDiscount() {
        return percentageDiscount;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setFlavour(String flavour) {
        this.flavour = flavour;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setOffer_text(String offer_text) {
        this.offer_text = offer_text;
    }

    public void setPercentageDiscount(Double percentageDiscount) {
        this.percentageDiscount = percentageDiscount;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
