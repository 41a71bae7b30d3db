/*
 * Gson target for another pack of the same product. It holds the product id, flavour, pack type,
 * price, MRP and discount percentage, all read-only.
 */
package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Alternative pack of a product: an OtherFlavour with the pack type.
 */
public class OtherPacks {

    /**
     * Integer, so a missing product_id stays null.
     */
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("flavour")
    @Expose
    private String flavour;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Price, MRP and discount are Double, so each stays null when absent; unboxing a null one to
     * double throws a NullPointerException.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("mrp")
    @Expose
    private Double mrp;
    @SerializedName("percentage_discount")
    @Expose
    private Double percentageDiscount;

    public Integer getProductId() {
        return productId;
    }

    public String getFlavour() {
        return flavour;
    }

    public String getType() {
        return type;
    }

    public Double getPrice() {
        return price;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getPercentageDiscount() {
        return percentageDiscount;
    }
}
