/*
 * Models one line of an order as Gson fills it from JSON, with the product name, image name, link,
 * quantity, line total and order id read back through getters.
 */
package com.gallarex.project.ui.model.myorderlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("image_name")
    @Expose
    private String imageName;
    /**
     * Integer here and Double below are boxed, so a missing qty or total stays null, and unboxing
     * it for arithmetic throws NullPointerException.
     */
    @SerializedName("qty")
    @Expose
    private Integer qty;
    @SerializedName("total")
    @Expose
    private Double total;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * An Integer, unlike the Double order_id in the order Data, so a fractional value such as 12.5
     * makes Gson fail to parse the reply.
     */
    @SerializedName("order_id")
    @Expose
    private Integer orderId;

    public String getImageName() {
        return imageName;
    }

    public String getLink() {
        return link;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQty() {
        return qty;
    }

    public Double getTotal() {
        return total;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setTotal(Double total) {
        this.total = total;
    }
}
