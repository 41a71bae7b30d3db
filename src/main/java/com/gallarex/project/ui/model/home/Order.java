/*
 * One recent order Gson reads from the home page reply: its id, its status text and its date, all
 * read-only.
 */
package com.gallarex.project.ui.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A recent order on the home page.
 */
public class Order {

    /**
     * Integer, so a missing order_id stays null and unboxing it to int would throw a
     * NullPointerException.
     */
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    /**
     * Kept as the raw text the reply sends; nothing here parses it.
     */
    @SerializedName("order_date")
    @Expose
    private String orderDate;

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }
}
