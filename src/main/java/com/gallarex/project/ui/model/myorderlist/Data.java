/*
 * Models one order as Gson reads it from JSON: totals, status, payment title, shipping address,
 * tracking details, the ordered items and the cancel choices. OrderUpdate carries one instance
 * under its data key, and each entry in items is an Item. Getters hand back the stored references,
 * so a list read through getItems or getCancel_order_options is the same object the model keeps,
 * and changes made to it show in later reads.
 */
package com.gallarex.project.ui.model.myorderlist;

import com.gallarex.project.ui.model.billing.shipping.ShippingAddress;
import com.gallarex.project.ui.model.home.ScratchCardResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("tracking_provider_name")
    @Expose
    private String trackingProviderName;
    @SerializedName("shippingAddress")
    @Expose
    private ShippingAddress shippingAddress;
    @SerializedName("waybill_no")
    @Expose
    private String waybillNo;
    @SerializedName("items")
    @Expose
    private List<Item> items = null;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("securecode")
    @Expose
    private String securecode;
    /**
     * Boxed Double, so a missing total_amount leaves null, and unboxing it into a double throws
     * NullPointerException.
     */
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;
    @SerializedName("payment_method_title")
    @Expose
    private String paymentMethodTitle;
    @SerializedName("tracking_url")
    @Expose
    private String trackingUrl;
    /**
     * A Double, so an id sent as 1205 is held as 1205.0 and prints that way if turned straight
     * into text; Item keeps its own order_id as an Integer.
     */
    @SerializedName("order_id")
    @Expose
    private Double order_id;

    @SerializedName("scratchcard")
    private ScratchCardResponse scratchCard;

    @SerializedName("cancel_order_options")
    @Expose
    private List<String> cancel_order_options;


    public List<String> getCancel_order_options() {
        return cancel_order_options;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public Double getOrder_id() {
        return order_id;
    }

    public String getPaymentMethodTitle() {
        return paymentMethodTitle;
    }

    public ScratchCardResponse getScratchCard() {
        return scratchCard;
    }

    public String getSecurecode() {
        return securecode;
    }

    public ShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getTrackingProviderName() {
        return trackingProviderName;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setCancel_order_options(List<String> cancel_order_options) {
        this.cancel_order_options = cancel_order_options;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrder_id(Double order_id) {
        this.order_id = order_id;
    }

    public void setPaymentMethodTitle(String paymentMethodTitle) {
        this.paymentMethodTitle = paymentMethodTitle;
    }

    public void setScratchCard(ScratchCardResponse scratchCard) {
        this.scratchCard = scratchCard;
    }

    public void setSecurecode(String securecode) {
        this.securecode = securecode;
    }

    public void setShippingAddress(ShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTrackingProviderName(String trackingProviderName) {
        this.trackingProviderName = trackingProviderName;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
