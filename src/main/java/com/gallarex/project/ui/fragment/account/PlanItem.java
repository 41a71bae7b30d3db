/*
 * Gson model for one purchasable plan, mapped from keys such as product_id, price, is_highlight,
 * star and benefits. Price and is_highlight are read as strings, star as an Integer, and benefits
 * as a list of BenefitFeature. Both membership screens hand lists of it to MembershipPlansAdapter.
 */
package com.gallarex.project.ui.fragment.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanItem {

    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("plan_type")
    private String planType;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("benefits")
    private List<BenefitFeature> benefits = null;
    @Expose
    @SerializedName("is_highlight")
    private String highlight;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("star")
    private Integer star;

    public List<BenefitFeature> getBenefits() {
        return benefits;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getStar() {
        return star;
    }
}
