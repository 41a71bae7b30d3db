/*
 * Holds one ordered product as Gson reads it, with a Double price and a string quantity, the same
 * shapes the cart row Item uses.
 */
package com.gallarex.project.ui.model.createorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product line of a created order.
 */
public class OrderDetails {

    @SerializedName("prd_id")
    @Expose
    private String prdId;
    @SerializedName("prd_name")
    @Expose
    private String prdName;
    /**
     * Boxed, so null when price is absent.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("qty")
    @Expose
    private String qty;

    public String getPrdId() {
        return prdId;
    }

    public String getPrdName() {
        return prdName;
    }

    public Double getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }
}
