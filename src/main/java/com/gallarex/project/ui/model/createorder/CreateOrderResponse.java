/*
 * Holds the reply to an order creation as Gson reads it: status code and description, the new
 * order id and total, the redeem figures, the ordered lines and a payload string for the payment
 * step.
 */
package com.gallarex.project.ui.model.createorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the create-order reply: the new order id, amount, reward-point figures, the
 * ordered lines and, for Juspay, the payload.
 */
public class CreateOrderResponse {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Boxed Integer, null when the reply has no orderid key.
     */
    @SerializedName("orderid")
    @Expose
    private Integer orderid;
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;
    /**
     * redeem and redeemablePoint arrive as strings and need parsing before any arithmetic.
     */
    @SerializedName("redeem")
    @Expose
    private String redeem;
    @SerializedName("redeemable_point")
    @Expose
    private String redeemablePoint;
    /**
     * Null, not empty, when orderitems is missing.
     */
    @SerializedName("orderitems")
    @Expose
    private List<OrderDetails> orderitems = null;
    @SerializedName("payload")
    @Expose
    private String payload;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Integer getOrderid() {
        return orderid;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getRedeem() {
        return redeem;
    }

    public String getRedeemablePoint() {
        return redeemablePoint;
    }

    public List<OrderDetails> getOrderitems() {
        return orderitems;
    }

    public String getPayload() {
        return payload;
    }
}
