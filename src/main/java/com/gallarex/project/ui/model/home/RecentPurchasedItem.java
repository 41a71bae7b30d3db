/*
 * One recently purchased product Gson reads from the home page reply. It holds the order and
 * product ids, the name, a link, the image name and an optional offer text.
 */
package com.gallarex.project.ui.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A recently purchased product on the home page.
 */
public class RecentPurchasedItem {

    /**
     * Both ids are Integer, so a missing key leaves null rather than 0, and callers must check
     * before unboxing.
     */
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    @SerializedName("prd_id")
    @Expose
    private Integer prdId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("image_name")
    @Expose
    private String imageName;
    @SerializedName("custom_offer_text")
    @Expose
    private String custom_offer_text;

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getPrdId() {
        return prdId;
    }

    public String getProductName() {
        return productName;
    }

    public String getLink() {
        return link;
    }

    public String getImageName() {
        return imageName;
    }

    public String getCustom_offer_text() {
        return custom_offer_text;
    }
}
