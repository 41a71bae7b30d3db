/*
 * Holds one cart line as parsed by Gson: product identity, price, quantity, variant, image and
 * offer messages. Only qty has a setter, so quantity is the one value the app changes on a parsed
 * row; everything else stays as the server sent it.
 */
package com.gallarex.project.ui.model.cartItemList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cart row. qty is a String the cart screen parses and rewrites; max_value caps the plus
 * button.
 */
public class Item {

    @SerializedName("cart_id")
    @Expose
    private String cartId;
    @SerializedName("prd_id")
    @Expose
    private String prdId;
    @SerializedName("prd_name")
    @Expose
    private String prdName;
    /**
     * Boxed, so a missing price reads as null rather than 0.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    /**
     * Being text, it must be parsed before arithmetic: for example "2" parses to 2, adding one
     * gives 3, and "3" is stored back.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("flavour")
    @Expose
    private String flavour;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("image_name")
    @Expose
    private String imageName;
    /**
     * Null for ordinary products; set for an own-bundle gift box.
     */
    @SerializedName("gift_box_id")
    @Expose
    private String gift_box_id;
    /**
     * Boxed Integer that is null when the key is absent, so check it before comparing it with a
     * quantity.
     */
    @SerializedName("max_value")
    @Expose
    private Integer max_value;
    @SerializedName("membership_product")
    @Expose
    private String membership_product;
    /**
     * Three optional offer messages, each null when the server sends none for this row.
     */
    @SerializedName("offer_info_msg")
    @Expose
    private String offerInfoMsg;
    @SerializedName("offer_success_msg")
    @Expose
    private String offerSuccessMsg;
    @SerializedName("offer_warning_msg")
    @Expose
    private String offerWarningMsg;

    public String getCartId() {
        return cartId;
    }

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

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getSize() {
        return size;
    }

    public String getFlavour() {
        return flavour;
    }

    public String getLink() {
        return link;
    }

    public String getImageName() {
        return imageName;
    }

    public String getGift_box_id() {
        return gift_box_id;
    }

    public Integer getMax_value() {
        return max_value;
    }

    public String getMembership_product() {
        return membership_product;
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
}
