/*
 * Describes one size variant of a product. Gson maps the keys onto fields with a prd prefix:
 * product_id to prdId, mrp to prdMrp, price to prdPrice, product_name to prdName and size to
 * prdsize.
 */
package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sizes {

    @Expose
    @SerializedName("product_id")
    private Integer prdId;
    /**
     * Prices are Double, so a value like 249.5 keeps its fraction. Both are null when absent.
     */
    @Expose
    @SerializedName("mrp")
    private Double prdMrp;
    @Expose
    @SerializedName("price")
    private Double prdPrice;
    @Expose
    @SerializedName("product_name")
    private String prdName;
    @Expose
    @SerializedName("size")
    private String prdsize;

    public Integer getPrdId() {
        return prdId;
    }

    public Double getPrdMrp() {
        return prdMrp;
    }

    public String getPrdName() {
        return prdName;
    }

    public Double getPrdPrice() {
        return prdPrice;
    }

    public String getPrdsize() {
        return prdsize;
    }

    public void setPrdId(Integer prdId) {
        this.prdId = prdId;
    }

    public void setPrdMrp(Double prdMrp) {
        this.prdMrp = prdMrp;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public void setPrdPrice(Double prdPrice) {
        this.prdPrice = prdPrice;
    }

    public void setPrdsize(String prdsize) {
        this.prdsize = prdsize;
    }
}
