/*
 * Holds the data object of a Gson-parsed cart response: totals, discounts, shipping cost, three
 * offer messages and two item lists. Every member is a plain field with a getter and setter, and
 * nothing is computed or checked here. The numeric fields are boxed Double, so a key missing from
 * the JSON leaves null rather than 0.0, and callers must handle that before doing arithmetic.
 */
package com.gallarex.project.ui.model.removeCart;

import com.gallarex.project.ui.model.cartlist.FreeItems;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("coupon_discount")
    @Expose
    private Double couponDiscount;
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("finalTotal")
    @Expose
    private Double finalAmount;
    @SerializedName("free_items")
    @Expose
    private List<FreeItems> freeItems;
    /**
     * This field has neither annotation. A default Gson reads it from the JSON key items. A Gson
     * built with excludeFieldsWithoutExposeAnnotation skips it and leaves it null.
     */
    private List<Items> items;
    @SerializedName("offer_info_msg")
    @Expose
    private String offerInfoMsg;
    @SerializedName("offer_success_msg")
    @Expose
    private String offerSuccessMsg;
    @SerializedName("offer_warning_msg")
    @Expose
    private String offerWarningMsg;
    @SerializedName("shipping_cost")
    @Expose
    private Double shippingCost;
    @SerializedName("total")
    @Expose
    private Double total;

    public Double getCouponDiscount() {
        return couponDiscount;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getFinalAmount() {
        return finalAmount;
    }

    /**
     * Both list getters return the stored reference, not a copy, so a caller that changes the
     * returned list changes this object's list.
     */
    public List<FreeItems> getFreeItems() {
        return freeItems;
    }

    public List<Items> getItems() {
        return items;
    }

    public String getOfferInfoMsg() {
        return offerInfoMsg;
    }

    public String getOfferSuccessMsg() {
        return offerSuccessMsg;
    }

    public String getOfferWarningMsg() {
        return offerWarningMsg;
    }

    public Double getShippingCost() {
        return shippingCost;
    }

    public Double getTotal() {
        return total;
    }

    public void setCouponDiscount(Double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setFinalAmount(Double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setFreeItems(List<FreeItems> freeItems) {
        this.freeItems = freeItems;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public void setOfferInfoMsg(String offerInfoMsg) {
        this.offerInfoMsg = offerInfoMsg;
    }

    public void setOfferSuccessMsg(String offerSuccessMsg) {
        this.offerSuccessMsg = offerSuccessMsg;
    }

    public void setOfferWarningMsg(String offerWarningMsg) {
        this.offerWarningMsg = offerWarningMsg;
    }

    public void setShippingCost(Double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

}
