/*
 * Maps a payment-related server reply. The top level holds an event id, a transaction id and a
 * server hash, and "data" holds the amount, the payer's email and first name, product info,
 * payment id and method, status, and five udf values. Gson fills each field by its JSON key. Int
 * fields stay 0 when their key is missing, so a real 0 cannot be told apart from an absent value.
 */
package com.gallarex.project.ui.model.events;

import com.gallarex.project.Utils.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayUResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Read as an int. A JSON number like 42 or a numeric string like "42" both parse, but a value
     * such as "42a" or 4.5 makes Gson fail the whole parse.
     */
    @Expose
    @SerializedName("eventid")
    private int eventid;
    /**
     * Stored as a String exactly as received, with no checks or decoding in this class.
     */
    @Expose
    @SerializedName("serverhash")
    private String serverhash;
    @Expose
    @SerializedName("txnid")
    private String txnid;

    public Data getData() {
        return data;
    }

    public int getEventid() {
        return eventid;
    }

    public String getServerhash() {
        return serverhash;
    }

    public String getTxnid() {
        return txnid;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setEventid(int eventid) {
        this.eventid = eventid;
    }

    public void setServerhash(String serverhash) {
        this.serverhash = serverhash;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    /**
     * Static nested class, so Gson and callers can create it without a PayUResponse instance,
     * unlike MyEventsResponse.MyEvent.
     */
    public static class Data {

        /**
         * Kept as a String, so a value like "500.00" keeps its two decimals as sent, whereas the
         * int fields below would reject it.
         */
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("firstname")
        private String firstname;
        @Expose
        @SerializedName("payment_id")
        private int paymentId;
        @Expose
        @SerializedName("payment_method")
        private String paymentMethod;
        @Expose
        @SerializedName("productinfo")
        private String productinfo;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("udf1")
        private String udf1;
        @Expose
        @SerializedName("udf2")
        private String udf2;
        /**
         * udf3 is the only udf field typed int, while udf1, udf2, udf4 and udf5 are Strings. A
         * non-numeric udf3 value therefore fails the parse where the same value in the others
         * would not.
         */
        @Expose
        @SerializedName("udf3")
        private int udf3;
        @Expose
        @SerializedName("udf4")
        private String udf4;
        @Expose
        @SerializedName("udf5")
        private String udf5;

        public String getAmount() {
            return amount;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstname() {
            return firstname;
        }

        public int getPaymentId() {
            return paymentId;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getProductinfo() {
            return productinfo;
        }

        public String getStatus() {
            return status;
        }

        public String getUdf1() {
            return udf1;
        }

        public String getUdf2() {
            return udf2;
        }

        public int getUdf3() {
            return udf3;
        }

        public String getUdf4() {
            return udf4;
        }

        public String getUdf5() {
            return udf5;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public void setPaymentId(int paymentId) {
            this.paymentId = paymentId;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setProductinfo(String productinfo) {
            this.productinfo = productinfo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUdf1(String udf1) {
            this.udf1 = udf1;
        }

        public void setUdf2(String udf2) {
            this.udf2 = udf2;
        }

        public void setUdf3(int udf3) {
            this.udf3 = udf3;
        }

        public void setUdf4(String udf4) {
            this.udf4 = udf4;
        }

        public void setUdf5(String udf5) {
            this.udf5 = udf5;
        }
    }
}
