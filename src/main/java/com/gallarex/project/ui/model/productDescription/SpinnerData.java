/*
 * Carries one flavour choice of a product, with its id and two string prices bound from JSON by
 * Gson. It renders as its flavour text, so anything that shows it through string conversion shows
 * only the flavour.
 */
package com.gallarex.project.ui.model.productDescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpinnerData {

    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("flavour")
    private String flavour;

    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("mrp")
    private String mrp;

    public SpinnerData(String productId, String flavour, String price, String mrp) {
        this.productId = productId;
        this.flavour = flavour;
        this.price = price;
        this.mrp = mrp;
    }
    /**
     * Lets an instance start empty, with every field null, and be filled later through the
     * setters.
     */
    public SpinnerData() {
    }

    public String getFlavour() {
        return flavour;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public void setFlavour(String flavour) {
        this.flavour = flavour;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Returns flavour as is, which is null when it was never set or was absent from the JSON.
     * Price, mrp and product id never appear in this text.
     */
    @Override
    public String toString() {
        return flavour;
    }

}
