package com.gallarex.project.ui.model.deleteAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the address delete reply; the Paytm result calls answer with the same shape
 * plus the order id.
 */
public class DeleteAddress {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A string here, unlike the Integer orderid of CreateOrderResponse. It stays null in replies
     * without "order_id", such as the plain address delete.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getOrderId() {
        return orderId;
    }
}
