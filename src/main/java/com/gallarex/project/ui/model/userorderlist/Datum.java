/*
 * One order entry in a UserOrderList response, with date, id, status, payment method title, total
 * amount and a nested ScratchCardResponse read from "scratchcard".
 */
package com.gallarex.project.ui.model.userorderlist;

import com.gallarex.project.ui.model.home.ScratchCardResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Kept as the raw response string; nothing here parses it or checks its format.
     */
    @Expose
    @SerializedName("order_date")
    private String orderDate;
    @Expose
    @SerializedName("order_id")
    private Integer orderId;
    @Expose
    @SerializedName("order_status")
    private String orderStatus;
    @Expose
    @SerializedName("payment_method_title")
    private String paymentMethodTitle;
    @SerializedName("scratchcard")
    private ScratchCardResponse scratchCard;

    public ScratchCardResponse getScratchCard() {
        return scratchCard;
    }

    public void setScratchCard(ScratchCardResponse scratchCard) {
        this.scratchCard = scratchCard;
    }

    /**
     * A Double, so amounts carry binary floating-point rounding. A missing key leaves it null, and
     * unboxing it then throws NullPointerException.
     */
    @Expose
    @SerializedName("total_amount")
    private Double totalAmount;

    public String getOrderDate() {
        return orderDate;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentMethodTitle() {
        return paymentMethodTitle;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentMethodTitle(String paymentMethodTitle) {
        this.paymentMethodTitle = paymentMethodTitle;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
