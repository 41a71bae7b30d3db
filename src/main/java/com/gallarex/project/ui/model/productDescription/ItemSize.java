/*
 * Describes one variant of a product and is used by productDescription Data for both its sizes and
 * other_colors lists. It holds an Integer productId, a name, mrp and price as Doubles, a size text
 * and a colour text, all set by Gson from the keys in @SerializedName.
 */
package com.gallarex.project.ui.model.productDescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemSize {
    /**
     * An Integer here while Data.prdId is a String, so comparing a variant's id with the product's
     * id needs a conversion.
     */
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("mrp")
    @Expose
    private Double mrp;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("size")
    @Expose
    private String size;

    @SerializedName("product_color")
    @Expose
    private String product_color;


    public Double getMrp() {
        return mrp;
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

    public String getSize() {
        return size;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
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

    public void setSize(String size) {
        this.size = size;
    }

    public String getProduct_color() {
        return product_color;
    }

    public void setProduct_color(String product_color) {
        this.product_color = product_color;
    }
}
