package com.gallarex.project.ui.model.cartlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One section of free items in the cart, with its title and the products picked for it.
 */
public class FreeItems {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Null when the key is missing; check it before reading the selected products.
     */
    @SerializedName("products")
    @Expose
    private Products products;

    public String getTitle() {
        return title;
    }

    public Products getProducts() {
        return products;
    }

    /**
     * Products of a free-item section.
     */
    public static class Products {

        /**
         * Stays null, not empty, when the reply has no selected_products key.
         */
        @SerializedName("selected_products")
        @Expose
        private List<FreeProduct> selectedProducts = null;

        public List<FreeProduct> getSelectedProducts() {
            return selectedProducts;
        }
    }
}
