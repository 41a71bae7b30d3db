/*
 * Maps a JSON reply with a code, a description and a two-level "emis" object onto Java objects
 * through Gson. Each value in the inner maps is an EmiDetails holding the figures for one plan. A
 * caller reads the nested maps with getEmiList and looks up both keys to reach a single
 * EmiDetails. The setters only replace fields and do no checks.
 */
package com.gallarex.project.ui.model.addcart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class EmiResponse {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Gson builds this from a JSON object whose values are themselves objects; for example
     * {"a":{"b":{...}}} is reached by get("a").get("b"), which gives an EmiDetails. The field is
     * null when "emis" is missing.
     */
    @Expose
    @SerializedName("emis")
    private Map<String, Map<String, EmiDetails>> emiList;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, Map<String, EmiDetails>> getEmiList() {
        return emiList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmiList(Map<String, Map<String, EmiDetails>> emiList) {
        this.emiList = emiList;
    }

    /**
     * Static, so Gson can create it without an enclosing EmiResponse. Primitive float and double
     * fields read 0 when their JSON key is missing, while the String and Object fields read null.
     */
    public static class EmiDetails {

        @Expose
        @SerializedName("additionalCost")
        private String additionalCost;
        @Expose
        @SerializedName("amount")
        private float amount;
        @Expose
        @SerializedName("bankCharge")
        private float bankCharge;
        /**
         * Declared as Object, so Gson stores whatever JSON type arrives: a String, a Double for
         * any number, a Boolean, a List, a Map, or null. Callers must check the runtime type
         * before casting.
         */
        @Expose
        @SerializedName("bankRate")
        private Object bankRate;
        /**
         * The JSON keys mix snake case, such as card_type here, with camel case, such as emiAmount
         * below. The annotation string must match the reply, not the Java name.
         */
        @Expose
        @SerializedName("card_type")
        private String cardType;
        @Expose
        @SerializedName("emiAmount")
        private float emiAmount;
        @Expose
        @SerializedName("emiBankInterest")
        private String emiBankInterest;
        @Expose
        @SerializedName("emi_interest_paid")
        private double emiInterestPaid;
        /**
         * As with bankRate, the runtime type follows the JSON value.
         */
        @Expose
        @SerializedName("emiMdrNote")
        private Object emiMdrNote;
        @Expose
        @SerializedName("emi_value")
        private double emiValue;
        @Expose
        @SerializedName("loanAmount")
        private float loanAmount;
        @Expose
        @SerializedName("paybackAmount")
        private float paybackAmount;
        @Expose
        @SerializedName("tenure")
        private String tenure;
        @Expose
        @SerializedName("transactionAmount")
        private float transactionAmount;

        public String getAdditionalCost() {
            return additionalCost;
        }

        public float getAmount() {
            return amount;
        }

        public float getBankCharge() {
            return bankCharge;
        }

        public Object getBankRate() {
            return bankRate;
        }

        public String getCardType() {
            return cardType;
        }

        public float getEmiAmount() {
            return emiAmount;
        }

        public String getEmiBankInterest() {
            return emiBankInterest;
        }

        public double getEmiInterestPaid() {
            return emiInterestPaid;
        }

        public Object getEmiMdrNote() {
            return emiMdrNote;
        }

        public double getEmiValue() {
            return emiValue;
        }

        public float getLoanAmount() {
            return loanAmount;
        }

        public float getPaybackAmount() {
            return paybackAmount;
        }

        public String getTenure() {
            return tenure;
        }

        public float getTransactionAmount() {
            return transactionAmount;
        }

        public void setAdditionalCost(String additionalCost) {
            this.additionalCost = additionalCost;
        }

        /**
         * The int argument widens to float here; Gson sets fields directly while parsing and does
         * not call these setters.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBankCharge(int bankCharge) {
            this.bankCharge = bankCharge;
        }

        public void setBankRate(Object bankRate) {
            this.bankRate = bankRate;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setEmiAmount(int emiAmount) {
            this.emiAmount = emiAmount;
        }

        public void setEmiBankInterest(String emiBankInterest) {
            this.emiBankInterest = emiBankInterest;
        }

        public void setEmiInterestPaid(double emiInterestPaid) {
            this.emiInterestPaid = emiInterestPaid;
        }

        public void setEmiMdrNote(Object emiMdrNote) {
            this.emiMdrNote = emiMdrNote;
        }

        public void setEmiValue(double emiValue) {
            this.emiValue = emiValue;
        }

        public void setLoanAmount(int loanAmount) {
            this.loanAmount = loanAmount;
        }

        public void setPaybackAmount(int paybackAmount) {
            this.paybackAmount = paybackAmount;
        }

        public void setTenure(String tenure) {
            this.tenure = tenure;
        }

        public void setTransactionAmount(int transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

    }
}
