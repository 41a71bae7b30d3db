/*
 * Models one entry of the items list in Data. Gson maps the price, quantity and discount keys of
 * the JSON onto boxed fields, and each field stays null when its key is absent.
 */
package com.gallarex.project.ui.model.removeCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Items {

    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("percentage_discount")
    @Expose
    private Double discountPercentage;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("qty")
    @Expose
    private Integer qty;
    /**
     * The JSON key mrp is stored here, so getTotal and setTotal read and write the mrp value, not
     * a price multiplied by qty.
     */
    @SerializedName("mrp")
    @Expose
    private Double total;

    public Double getDiscount() {
        return discount;
    }

    public Double getDiscountPercentage() {
        return discountPercentage;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getQty() {
        return qty;
    }

    public Double getTotal() {
        return total;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setDiscountPercentage(Double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

}
