package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Alternative flavour of a product, with price, mrp and both discount forms stored as Double.
 */
public class OtherFlavour {

    @a_2
    @c("product_id")
    private Integer productId;
    @a_2
    @c("product_name")
    private String productName;
    @a_2
    @c("flavour")
    private String flavour;
    @a_2
    @c("price")
    private Double price;
    @a_2
    @c("mrp")
    private Double mrp;
    /**
     * Underscore naming carries into the accessors getOffer_text and setOffer_text.
     */
    @a_2
    @c("offer_text")
    private String offer_text;
    @a_2
    @c("discount")
    private Double discount;

    @a_2
    @c("percentage_discount")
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
