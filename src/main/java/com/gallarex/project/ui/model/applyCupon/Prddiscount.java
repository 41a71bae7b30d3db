/*
 * Wraps the "prddiscount" object, from which Gson reads only the entry under the fixed key "153".
 * Other keys are skipped, and productDiscount stays null when that key is missing.
 */
package com.gallarex.project.ui.model.applyCupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Prddiscount {

    @Expose
    @SerializedName("153")
    private ProductDiscount productDiscount;

    public ProductDiscount getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(ProductDiscount productDiscount) {
        this.productDiscount = productDiscount;
    }

}
