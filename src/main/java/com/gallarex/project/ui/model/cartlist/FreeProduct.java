/*
 * Models a free product the cart offers. The server supplies a choice of sizes and flavour
 * variants, and two local fields track the user's pick. availableSizes lists the sizes to switch
 * to. items lists flavour variants, each with its own id, name, price, quantity and image parts.
 * The screen records the chosen size in selectedSize and whether the row is open in expanded.
 */
package com.gallarex.project.ui.model.cartlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A free product in the cart. selectedSize and expanded are screen state, not server fields.
 */
public class FreeProduct {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("prd_id")
    @Expose
    private String prdId;
    @SerializedName("prd_name")
    @Expose
    private String prdName;
    /**
     * Quantity is text here, as in cart rows.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("image_name")
    @Expose
    private String imageName;
    /**
     * Image base address; the image name is joined straight onto it.
     */
    @SerializedName("meta_value")
    @Expose
    private String metaValue;
    /**
     * Both lists stay null, not empty, when the reply leaves out their key.
     */
    @SerializedName("available_sizes")
    @Expose
    private List<AvailableSize> availableSizes = null;
    @SerializedName("items")
    @Expose
    private List<FreeProductFlavourItem> items = null;
    private String selectedSize;
    private boolean expanded;

    public String getId() {
        return id;
    }

    public String getPrdId() {
        return prdId;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getQty() {
        return qty;
    }

    public String getSize() {
        return size;
    }

    public String getImageName() {
        return imageName;
    }

    public String getMetaValue() {
        return metaValue;
    }

    public List<AvailableSize> getAvailableSizes() {
        return availableSizes;
    }

    public List<FreeProductFlavourItem> getItems() {
        return items;
    }

    public String getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(String selectedSize) {
        this.selectedSize = selectedSize;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * A size the free product can be switched to.
     */
    public static class AvailableSize {

        @SerializedName("size")
        @Expose
        private String size;

        public String getSize() {
            return size;
        }
    }

    /**
     * A flavour the free product can be switched to.
     */
    public static class FreeProductFlavourItem {

        /**
         * Variants carry their own product id, separate from the outer prdId.
         */
        @SerializedName("product_id")
        @Expose
        private String productId;
        @SerializedName("product_name")
        @Expose
        private String productName;
        /**
         * Price is a string here, unlike the Double used by cart rows.
         */
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("qty")
        @Expose
        private String qty;
        @SerializedName("meta_value")
        @Expose
        private String metaValue;
        @SerializedName("image_name")
        @Expose
        private String imageName;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getPrice() {
            return price;
        }

        public String getQty() {
            return qty;
        }

        public String getMetaValue() {
            return metaValue;
        }

        public String getImageName() {
            return imageName;
        }
    }
}
