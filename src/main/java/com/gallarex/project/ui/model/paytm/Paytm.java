/*
 * Top-level Gson model for a payment response: a status code and description, a checksum, an
 * Integer order id, the order details in paytm Data and the request parameters in ParamList. Gson
 * builds the nested objects from the data and paramList keys, so getData and getParamList return
 * null when those keys are absent.
 */
package com.gallarex.project.ui.model.paytm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Paytm {
    @SerializedName("checksum")
    @Expose
    private String checksum;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * This is the Data class of this package, not the productDescription class with the same
     * simple name.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("orderid")
    @Expose
    private Integer orderid;
    @SerializedName("paramList")
    @Expose
    private ParamList paramList;

    public String getChecksum() {
        return checksum;
    }

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public Integer getOrderid() {
        return orderid;
    }

    public ParamList getParamList() {
        return paramList;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrderid(Integer orderid) {
        this.orderid = orderid;
    }

    public void setParamList(ParamList paramList) {
        this.paramList = paramList;
    }
}
