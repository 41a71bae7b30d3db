package com.gallarex.project.ui.model.productheadersubitem;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Size variant. Its field names differ from the JSON keys: prdId maps to "product_id", prdsize
 * maps to "size", and so on.
 */
public class Sizes {

    @a_2
    @c("product_id")
    private Integer prdId;
    @a_2
    @c("mrp")
    private Double prdMrp;
    @a_2
    @c("price")
    private Double prdPrice;
    @a_2
    @c("product_name")
    private String prdName;
    @a_2
    @c("size")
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
