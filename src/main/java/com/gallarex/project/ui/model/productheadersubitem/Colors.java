package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Another color option. Unlike SpinnerColorData, the id, price and mrp are typed Integer here, so
 * a decimal price in the JSON will not fit these fields.
 */
public class Colors {

    @a_2
    @c("product_id")
    private Integer productId;
    @a_2
    @c("product_name")
    private String productName;
    @a_2
    @c("product_color")
    private String productColor;
    @a_2
    @c("price")
    private Integer price;
    @a_2
    @c("mrp")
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
