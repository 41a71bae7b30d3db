/*
 * Wraps an offers reply: status code, description, a banner, an add-to-cart flag, and two lists of
 * OfferProdcuts, one under data and one under products. Gson fills each list only from its own
 * key, and a list whose key is missing stays null.
 */
package com.gallarex.project.ui.model.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersProductModel {
    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("banner")
    @Expose
    private String banner;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("data")
    @Expose
    private List<OfferProdcuts> data = null;

    @SerializedName("products")
    @Expose
    private List<OfferProdcuts> products = null;

    /**
     * Boxed Integer, so an absent add_cart_btn leaves null rather than 0 and must be checked
     * before unboxing.
     */
    @SerializedName("add_cart_btn")
    @Expose
    private Integer addCartBtn;

    public Integer getAddCartBtn() {
        return addCartBtn;
    }

    public String getBanner() {
        return banner;
    }

    public String getCode() {
        return code;
    }

    public List<OfferProdcuts> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public List<OfferProdcuts> getProducts() {
        return products;
    }

    public void setAddCartBtn(Integer addCartBtn) {
        this.addCartBtn = addCartBtn;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<OfferProdcuts> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProducts(List<OfferProdcuts> products) {
        this.products = products;
    }
}
