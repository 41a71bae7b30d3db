/*
 * Maps a payment reply made of a checksum string, an event id, a ParamList object and a "data"
 * object. "data" holds the amount, payment id, payment method and status. This Data repeats four
 * fields of PayUResponse.Data under the same keys and types but is a separate class, so code
 * handling both must read each through its own type.
 */
package com.gallarex.project.ui.model.events;

import com.gallarex.project.Utils.BaseResponse;
import com.gallarex.project.ui.model.paytm.ParamList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaytmResponse extends BaseResponse {

    @Expose
    @SerializedName("checksum")
    private String checksum;
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * An int, as in PayUResponse, and left at 0 when the key is absent.
     */
    @Expose
    @SerializedName("eventid")
    private int eventid;
    /**
     * Unlike the other keys, this one is camel-case "paramList". The JSON must use this exact
     * spelling, because Gson matches names case-sensitively.
     */
    @Expose
    @SerializedName("paramList")
    private ParamList paramList;

    public String getChecksum() {
        return checksum;
    }

    public Data getData() {
        return data;
    }

    public int getEventid() {
        return eventid;
    }

    public ParamList getParamList() {
        return paramList;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setEventid(int eventid) {
        this.eventid = eventid;
    }

    public void setParamList(ParamList paramList) {
        this.paramList = paramList;
    }

    public static class Data {

        @Expose
        @SerializedName("amount")
        private String amount;
        /**
         * An int, so a decimal or non-numeric payment_id makes the parse fail.
         */
        @Expose
        @SerializedName("payment_id")
        private int paymentId;
        @Expose
        @SerializedName("payment_method")
        private String paymentMethod;
        @Expose
        @SerializedName("status")
        private String status;

        public String getAmount() {
            return amount;
        }

        public int getPaymentId() {
            return paymentId;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getStatus() {
            return status;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setPaymentId(int paymentId) {
            this.paymentId = paymentId;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}
