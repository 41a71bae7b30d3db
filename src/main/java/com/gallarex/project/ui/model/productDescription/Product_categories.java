/*
 * Holds one product category read from JSON: Gson binds the keys category_name, page_url and
 * product_category_id onto three string fields, and the getters and setters read and replace them
 * without any checks.
 */
package com.gallarex.project.ui.model.productDescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, so Gson can create an instance directly and then
 * fill its fields by reflection.
 */
public class Product_categories {

    @Expose
    @SerializedName("category_name")
    private String categoryName;
    @Expose
    @SerializedName("page_url")
    private String pageUrl;
    @Expose
    @SerializedName("product_category_id")
    private String productCategoryId;

    public String getCategoryName() {
        return categoryName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

}
