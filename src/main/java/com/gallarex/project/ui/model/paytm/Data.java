/*
 * Holds the order details nested under the data key of a Paytm response, filled by Gson field by
 * field from the snake_case keys named in @SerializedName. Every value except warehouseId is a
 * String, so ids, dates and statuses arrive as text, and no parsing or validation happens here.
 * The getters and setters only copy references, and each field is null when its key is missing
 * from the JSON.
 */
package com.gallarex.project.ui.model.paytm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("coupon_id")
    @Expose
    private String couponId;
    @SerializedName("created_via")
    @Expose
    private String createdVia;
    /**
     * Kept as raw text, so any date parsing, and the format it expects, falls to the caller.
     */
    @SerializedName("order_date")
    @Expose
    private String orderDate;
    @SerializedName("order_from")
    @Expose
    private String orderFrom;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("order_update_date")
    @Expose
    private String orderUpdateDate;
    /**
     * Unlike its neighbours this key is camelCase (orderUserType), so a payload sending
     * order_user_type would leave this field null. userType is a separate field, read from
     * user_type.
     */
    @SerializedName("orderUserType")
    @Expose
    private String orderUserType;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    @SerializedName("payment_method_title")
    @Expose
    private String paymentMethodTitle;
    @SerializedName("tax_type")
    @Expose
    private String taxType;
    /**
     * Gson reads a JSON number here as its text, so an id sent as 42 or as "42" becomes the string
     * 42 either way.
     */
    @SerializedName("user_address_id")
    @Expose
    private String userAddressId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Bound to a different key from user_address_id, so the two ids are read independently and
     * either may be null.
     */
    @SerializedName("user_shipping_address_id")
    @Expose
    private String userShippingAddressId;
    @SerializedName("user_type")
    @Expose
    private String userType;
    /**
     * The one numeric field. It is boxed, so it is null when warehouse_id is absent, and a
     * fractional or out-of-int-range value makes Gson fail the whole parse.
     */
    @SerializedName("warehouse_id")
    @Expose
    private Integer warehouseId;

    public String getCouponId() {
        return couponId;
    }

    public String getCreatedVia() {
        return createdVia;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderUpdateDate() {
        return orderUpdateDate;
    }

    public String getOrderUserType() {
        return orderUserType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodTitle() {
        return paymentMethodTitle;
    }

    public String getTaxType() {
        return taxType;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserShippingAddressId() {
        return userShippingAddressId;
    }

    public String getUserType() {
        return userType;
    }

    public Integer getWarehouseId() {
        return warehouseId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCreatedVia(String createdVia) {
        this.createdVia = createdVia;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderUpdateDate(String orderUpdateDate) {
        this.orderUpdateDate = orderUpdateDate;
    }

    public void setOrderUserType(String orderUserType) {
        this.orderUserType = orderUserType;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodTitle(String paymentMethodTitle) {
        this.paymentMethodTitle = paymentMethodTitle;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserShippingAddressId(String userShippingAddressId) {
        this.userShippingAddressId = userShippingAddressId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWarehouseId(Integer warehouseId) {
        this.warehouseId = warehouseId;
    }
}
