/*
 * Holds the name-value pairs of a Paytm payment request as Gson reads them, each camelCase field
 * bound to an upper-case JSON key such as CALLBACK_URL or TXN_AMOUNT. The accessors copy those
 * upper-case names without underscores, so getTXNAMOUNT returns txnAmount. Gson itself uses the
 * fields and their @SerializedName keys, not these method names.
 */
package com.gallarex.project.ui.model.paytm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParamList {
    @SerializedName("CALLBACK_URL")
    @Expose
    private String callbackUrl;
    @SerializedName("CHANNEL_ID")
    @Expose
    private String channelId;
    /**
     * Stored as received; nothing in this class computes it or checks it against the other fields.
     */
    @SerializedName("CHECKSUMHASH")
    @Expose
    private String checksumHash;
    @SerializedName("CUST_ID")
    @Expose
    private String custId;
    @SerializedName("EMAIL")
    @Expose
    private String email;
    @SerializedName("INDUSTRY_TYPE_ID")
    @Expose
    private String industryTypeId;
    @SerializedName("MID")
    @Expose
    private String merchantId;
    @SerializedName("MOBILE_NO")
    @Expose
    private String mobileNo;
    /**
     * The only non-String entry: ORDER_ID must be a whole number within int range or Gson fails
     * the parse, and a missing key leaves null.
     */
    @SerializedName("ORDER_ID")
    @Expose
    private Integer orderId;
    /**
     * The amount stays text, so a value like 10.50 keeps its exact digits instead of passing
     * through a double.
     */
    @SerializedName("TXN_AMOUNT")
    @Expose
    private String txnAmount;
    @SerializedName("WEBSITE")
    @Expose
    private String website;

    public String getCALLBACKURL() {
        return callbackUrl;
    }

    public String getCHANNELID() {
        return channelId;
    }

    public String getCHECKSUMHASH() {
        return checksumHash;
    }

    public String getCUSTID() {
        return custId;
    }

    public String getEMAIL() {
        return email;
    }

    public String getINDUSTRYTYPEID() {
        return industryTypeId;
    }

    /**
     * Returns merchantId, the field bound to the MID key.
     */
    public String getMID() {
        return merchantId;
    }

    public String getMOBILENO() {
        return mobileNo;
    }

    public Integer getORDERID() {
        return orderId;
    }

    public String getTXNAMOUNT() {
        return txnAmount;
    }

    public String getWEBSITE() {
        return website;
    }

    public void setCALLBACKURL(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setCHANNELID(String channelId) {
        this.channelId = channelId;
    }

    public void setCHECKSUMHASH(String checksumHash) {
        this.checksumHash = checksumHash;
    }

    public void setCUSTID(String custId) {
        this.custId = custId;
    }

    public void setEMAIL(String email) {
        this.email = email;
    }

    public void setINDUSTRYTYPEID(String industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public void setMID(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMOBILENO(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setORDERID(Integer orderId) {
        this.orderId = orderId;
    }

    public void setTXNAMOUNT(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public void setWEBSITE(String website) {
        this.website = website;
    }
}
