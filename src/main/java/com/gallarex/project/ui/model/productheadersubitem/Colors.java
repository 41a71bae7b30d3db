/*
 * Holds one alternative color variant of a product. Gson reads the id and prices from JSON into
 * Integer fields and the name and color into string fields.
 */
package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Colors {

    @Expose
    @SerializedName("product_id")
    private Integer productId;
    @Expose
    @SerializedName("product_name")
    private String productName;
    @Expose
    @SerializedName("product_color")
    private String productColor;
    /**
     * Price and mrp are Integer here, unlike the string prices in the spinner models and the
     * Double prices in Sizes and OtherFlavour. A JSON value with a fractional part, such as 99.5,
     * therefore makes Gson fail parsing instead of rounding.
     */
    @Expose
    @SerializedName("price")
    private Integer price;
    @Expose
    @SerializedName("mrp")
    private Integer mrp;

    public Integer getMrp() {
        return mrp;
    }

    public Integer getPrice() {
        return price;
    }

    public String getProductColor() {
        return productColor;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setMrp(Integer mrp) {
        this.mrp = mrp;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setProductColor(String productColor) {
        this.productColor = productColor;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}
