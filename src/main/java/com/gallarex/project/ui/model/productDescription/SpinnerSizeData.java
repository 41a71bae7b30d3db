/*
 * Carries one size choice of a product: its id, size label, price and mrp. All are strings bound
 * from JSON keys by Gson and exposed through getters and setters that do no checks.
 */
package com.gallarex.project.ui.model.productDescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpinnerSizeData {

    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("size")
    private String size;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("mrp")
    private String mrp;

    /**
     * Sets all four fields in one step. There is no no-argument constructor, so Gson creates
     * instances without calling this one, and any key missing from the JSON leaves its field null.
     */
    public SpinnerSizeData(String productId, String size, String price, String mrp) {
        this.productId = productId;
        this.size = size;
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

    public String getSize() {
        return size;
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

    public void setSize(String size) {
        this.size = size;
    }

}
