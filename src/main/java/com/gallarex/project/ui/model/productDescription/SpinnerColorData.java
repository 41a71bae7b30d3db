/*
 * Carries one color choice for a product: an id, the color text and two prices, each bound from a
 * snake_case JSON key by Gson. All four are kept as strings, so any arithmetic on price or mrp
 * needs parsing first.
 */
package com.gallarex.project.ui.model.productDescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpinnerColorData {

    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("product_color")
    private String product_color;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("mrp")
    private String mrp;

    /**
     * The only constructor takes all four values. With no no-argument constructor, Gson creates
     * instances without running this code, and any key missing from the JSON leaves its field
     * null.
     */
    public SpinnerColorData(String productId, String product_color, String price, String mrp) {
        this.productId = productId;
        this.product_color = product_color;
        this.price = price;
        this.mrp = mrp;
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

    public String getProduct_color() {
        return product_color;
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

    public void setProduct_color(String product_color) {
        this.product_color = product_color;
    }

}
