/*
 * Gson model for a wish-list response whose data key holds an array of WishListItem objects.
 * WishListItem has no SerializedName annotations, so Gson matches each JSON key to the field of
 * exactly the same name, and renaming a field stops it from being filled. Every item value,
 * including prices, discounts and quantities, is kept as a String.
 */
package com.gallarex.project.ui.model;

import com.gallarex.project.Utils.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WishListResponse extends BaseResponse {

    /**
     * Null when the JSON has no data key; an empty array gives an empty list.
     */
    @SerializedName("data")
    private ArrayList<WishListItem> data;

    public ArrayList<WishListItem> getData() {
        return data;
    }


    public void setData(ArrayList<WishListItem> data) {
        this.data = data;
    }

    /**
     * Gson fills these fields by reflection, not through the setters, so the setters serve only
     * code that builds or changes items itself.
     */
    public static class WishListItem {
        private String active;
        private String created_on;
        private String custom_offer_text;
        private String discount;
        private String image_name;
        /**
         * Flag fields such as is_discount_product and is_offer_product are strings too, so a check
         * must compare text rather than test a boolean.
         */
        private String is_discount_product;
        private String is_offer_product;
        private String max_value;
        private String meta_value;
        private String min_value;
        /**
         * mrp and price hold the text as sent, so compare them only after parsing. For example, as
         * strings "1000" sorts before "499", because '1' comes before '4'.
         */
        private String mrp;
        private String price;
        private String product_id;
        private String product_name;
        private String session_id;
        /**
         * stock_quantity must be parsed before any arithmetic, and Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String stock_quantity;
        private String tax_class;
        private String updated_on;
        private String user_id;
        private String wishlist_id;

        /**
         * Each getter returns the stored String as is, with no trimming, parsing or default.
         */
        public String getActive() {
            return active;
        }

        public String getCreated_on() {
            return created_on;
        }

        public String getCustom_offer_text() {
            return custom_offer_text;
        }

        public String getDiscount() {
            return discount;
        }

        public String getImage_name() {
            return image_name;
        }

        public String getIs_discount_product() {
            return is_discount_product;
        }

        public String getIs_offer_product() {
            return is_offer_product;
        }

        public String getMax_value() {
            return max_value;
        }

        public String getMeta_value() {
            return meta_value;
        }

        public String getMin_value() {
            return min_value;
        }

        public String getMrp() {
            return mrp;
        }

        /**
         * Returns the raw text, or null if the key was missing from the JSON.
         */
        public String getPrice() {
            return price;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getSession_id() {
            return session_id;
        }

        public String getStock_quantity() {
            return stock_quantity;
        }

        public String getTax_class() {
            return tax_class;
        }

        public String getUpdated_on() {
            return updated_on;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getWishlist_id() {
            return wishlist_id;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public void setCreated_on(String created_on) {
            this.created_on = created_on;
        }

        public void setCustom_offer_text(String custom_offer_text) {
            this.custom_offer_text = custom_offer_text;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setImage_name(String image_name) {
            this.image_name = image_name;
        }

        public void setIs_discount_product(String is_discount_product) {
            this.is_discount_product = is_discount_product;
        }

        public void setIs_offer_product(String is_offer_product) {
            this.is_offer_product = is_offer_product;
        }

        public void setMax_value(String max_value) {
            this.max_value = max_value;
        }

        public void setMeta_value(String meta_value) {
            this.meta_value = meta_value;
        }

        public void setMin_value(String min_value) {
            this.min_value = min_value;
        }

        public void setMrp(String mrp) {
            this.mrp = mrp;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setSession_id(String session_id) {
            this.session_id = session_id;
        }

        public void setStock_quantity(String stock_quantity) {
            this.stock_quantity = stock_quantity;
        }

        public void setTax_class(String tax_class) {
            this.tax_class = tax_class;
        }

        public void setUpdated_on(String updated_on) {
            this.updated_on = updated_on;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Setters assign without checks, so null or any text is accepted.
         */
        public void setWishlist_id(String wishlist_id) {
            this.wishlist_id = wishlist_id;
        }
    }
}
