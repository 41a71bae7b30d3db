/*
 * Data is the Gson-bound body of a cart response. It holds the item list, the money amounts
 * (total, discounts, shipping, cod_charges, finalTotal), per-gateway availability and offer flags,
 * display messages, free items and an AvailableOfferModel of selectable offers. No method computes
 * anything: finalTotal and the discounts are kept exactly as bound from JSON, and each accessor
 * only reads or writes its own field. The nested FitcoinInfo, OfferModel and AvailableOfferModel
 * carry the point balance and the offer list, and OfferModel adds a local selection flag.
 * Wrapper-typed fields (Double, Integer) are null when a key is missing, while primitive int
 * fields fall back to 0.
 */
package com.gallarex.project.ui.model.cartItemList;

import com.gallarex.project.ui.model.cartlist.FreeItems;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    /**
     * The element type Item is in this package; the list is null when "items" is absent.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items = null;
    /**
     * Amounts are Double wrappers, so auto-unboxing a missing one, as in getTotal() + 0, throws
     * NullPointerException.
     */
    @SerializedName("total")
    @Expose
    private Double total;
    /**
     * The membership pair is Integer, so a fractional JSON number such as 10.5 fails to parse into
     * them and throws JsonSyntaxException.
     */
    @SerializedName("membership_discount")
    @Expose
    private Integer membership_discount;
    @SerializedName("membership_discount_val")
    @Expose
    private Integer membership_discount_val;
    @SerializedName("membership_text")
    @Expose
    private String membership_text;
    /**
     * discount, couponDiscount and shippingCost are separate server amounts; nothing here checks
     * that finalTotal equals total minus discounts plus charges.
     */
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("coupon_discount")
    @Expose
    private Double couponDiscount;
    /**
     * couponMessage is plain text from the server and is null when the key is missing.
     */
    @SerializedName("coupon_message")
    @Expose
    private String couponMessage;
    @SerializedName("shipping_cost")
    @Expose
    private Double shippingCost;
    @SerializedName("finalTotal")
    @Expose
    private Double finalTotal;
    /**
     * visible_coupon and visible_fupcoin are Integer, not primitive, so they can be null as well
     * as a number.
     */
    @SerializedName("visible_coupon")
    @Expose
    private Integer visible_coupon;
    @SerializedName("visible_fupcoin")
    @Expose
    private Integer visible_fupcoin;
    /**
     * Bound to the JSON key "coupon_code"; the field and its accessors keep the spelling
     * coupoCode.
     */
    @SerializedName("coupon_code")
    @Expose
    private String coupoCode;
    /**
     * The JSON key "fit_coin" holds an object parsed into FitcoinInfo; fitcoinDiscount below is
     * the separate "fitcoin_discount" amount.
     */
    @SerializedName("fit_coin")
    @Expose
    private FitcoinInfo fitcoins;
    @SerializedName("fitcoin_discount")
    @Expose
    private Double fitcoinDiscount;
    /**
     * The JSON key "is_deliver_msg" maps here, beside the int flag isDeliver bound from
     * "is_deliver".
     */
    @SerializedName("is_deliver_msg")
    @Expose
    private String deliverMessage;
    /**
     * The accessors for discount_on_mrp sit above its field; Java allows this, and Gson binds by
     * the field's annotation, not by its position.
     */
    public Double getDiscount_on_mrp() {
        return discount_on_mrp;
    }

    public void setDiscount_on_mrp(Double discount_on_mrp) {
        this.discount_on_mrp = discount_on_mrp;
    }

    @SerializedName("discount_on_mrp")
    @Expose
    private Double discount_on_mrp;
    /**
     * The is_* flags are primitive int: a missing key or JSON null leaves 0, and a quoted value
     * such as "1" still parses.
     */
    @SerializedName("is_deliver")
    @Expose
    private int isDeliver;
    @SerializedName("is_cod")
    @Expose
    private int isCod;

    /**
     * One flag per payment gateway; each is read and written only through its own getter and
     * setter, with no cross-check between them.
     */
    @SerializedName("is_paytm")
    @Expose
    private int isPaytm;
    @SerializedName("is_payu")
    @Expose
    private int isPayu;
    @SerializedName("is_juspay")
    @Expose
    private int isJusPay;

    /**
     * The per-gateway offer flags are Integer, so unlike the is_* ints they can be null.
     */
    @SerializedName("offer_on_cod")
    @Expose
    private Integer offerOnCod;

    @SerializedName("offer_on_paytm")
    @Expose
    private Integer offerOnPaytm;

    @SerializedName("offer_on_payu")
    @Expose
    private Integer offerOnPayu;

    /**
     * The three offer messages (success, warning, info) are independent strings, and none depends
     * on another being set.
     */
    @SerializedName("offer_success_msg")
    @Expose
    private String offerSuccessMsg;

    @SerializedName("offer_warning_msg")
    @Expose
    private String offerWarningMsg;

    /**
     * cod_charges and prepaid_discount keep snake_case field names that match their keys, so their
     * accessors are getCod_charges and getPrepaid_discount.
     */
    @SerializedName("cod_charges")
    @Expose
    private Double cod_charges;

    @SerializedName("offer_info_msg")
    @Expose
    private String offerInfoMsg;

    @SerializedName("prepaid_discount")
    @Expose
    private Double prepaid_discount;

    /**
     * FreeItems comes from the cartlist package; this class only stores the list that Gson builds.
     */
    @SerializedName("free_items")
    @Expose
    private List<FreeItems> freeItems;

    @SerializedName("cart_spl_offer_txt")
    @Expose
    private String cartSplOfferTxt;

    /**
     * Parsed from the "available_offers" object into the nested AvailableOfferModel, whose
     * OfferModel entries carry a local isSelected flag.
     */
    @SerializedName("available_offers")
    @Expose
    private AvailableOfferModel availableOffers;

    public AvailableOfferModel getAvailableOffers() {
        return availableOffers;
    }

    public void setAvailableOffers(AvailableOfferModel availableOffers) {
        this.availableOffers = availableOffers;
    }

    public String getCartSplOfferTxt() {
        return cartSplOfferTxt;
    }

    public void setCartSplOfferTxt(String cartSplOfferTxt) {
        this.cartSplOfferTxt = cartSplOfferTxt;
    }

    public List<FreeItems> getFreeItems() {
        return freeItems;
    }

    public void setFreeItems(List<FreeItems> freeItems) {
        this.freeItems = freeItems;
    }

    public Integer getOfferOnCod() {
        return offerOnCod;
    }

    public void setOfferOnCod(Integer offerOnCod) {
        this.offerOnCod = offerOnCod;
    }

    public Integer getOfferOnPaytm() {
        return offerOnPaytm;
    }

    public void setOfferOnPaytm(Integer offerOnPaytm) {
        this.offerOnPaytm = offerOnPaytm;
    }

    public Integer getOfferOnPayu() {
        return offerOnPayu;
    }

    public void setOfferOnPayu(Integer offerOnPayu) {
        this.offerOnPayu = offerOnPayu;
    }

    public String getOfferSuccessMsg() {
        return offerSuccessMsg;
    }

    public void setOfferSuccessMsg(String offerSuccessMsg) {
        this.offerSuccessMsg = offerSuccessMsg;
    }

    public String getOfferWarningMsg() {
        return offerWarningMsg;
    }

    public void setOfferWarningMsg(String offerWarningMsg) {
        this.offerWarningMsg = offerWarningMsg;
    }

    public Double getCod_charges() {
        return cod_charges;
    }

    public void setCod_charges(Double cod_charges) {
        this.cod_charges = cod_charges;
    }

    public String getOfferInfoMsg() {
        return offerInfoMsg;
    }

    public void setOfferInfoMsg(String offerInfoMsg) {
        this.offerInfoMsg = offerInfoMsg;
    }

    public Double getPrepaid_discount() {
        return prepaid_discount;
    }

    public void setPrepaid_discount(Double prepaid_discount) {
        this.prepaid_discount = prepaid_discount;
    }

    public FitcoinInfo getFitcoins() {
        return fitcoins;
    }

    public void setFitcoins(FitcoinInfo fitcoins) {
        this.fitcoins = fitcoins;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Integer getMembership_discount() {
        return membership_discount;
    }

    public void setMembership_discount(Integer membership_discount) {
        this.membership_discount = membership_discount;
    }

    public Integer getMembership_discount_val() {
        return membership_discount_val;
    }

    public void setMembership_discount_val(Integer membership_discount_val) {
        this.membership_discount_val = membership_discount_val;
    }

    public String getMembership_text() {
        return membership_text;
    }

    public void setMembership_text(String membership_text) {
        this.membership_text = membership_text;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(Double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public Double getFitcoinDiscount() {
        return fitcoinDiscount;
    }

    public void setFitcoinDiscount(Double fitcoinDiscount) {
        this.fitcoinDiscount = fitcoinDiscount;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public void setCouponMessage(String couponMessage) {
        this.couponMessage = couponMessage;
    }

    public Double getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(Double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public Double getFinalTotal() {
        return finalTotal;
    }

    public void setFinalTotal(Double finalTotal) {
        this.finalTotal = finalTotal;
    }

    public String getCoupoCode() {
        return coupoCode;
    }

    public void setCoupoCode(String coupoCode) {
        this.coupoCode = coupoCode;
    }

    public int getIsDeliver() {
        return isDeliver;
    }

    public void setIsDeliver(int isDeliver) {
        this.isDeliver = isDeliver;
    }

    public String getDeliverMessage() {
        return deliverMessage;
    }

    public void setDeliverMessage(String deliverMessage) {
        this.deliverMessage = deliverMessage;
    }

    public Integer getVisible_coupon() {
        return visible_coupon;
    }

    public void setVisible_coupon(Integer visible_coupon) {
        this.visible_coupon = visible_coupon;
    }

    public Integer getVisible_fupcoin() {
        return visible_fupcoin;
    }

    public void setVisible_fupcoin(Integer visible_fupcoin) {
        this.visible_fupcoin = visible_fupcoin;
    }

    public int getIsCod() {
        return isCod;
    }

    public void setIsCod(int isCod) {
        this.isCod = isCod;
    }

    public int getIsPaytm() {
        return isPaytm;
    }

    public void setIsPaytm(int isPaytm) {
        this.isPaytm = isPaytm;
    }

    public int getIsPayu() {
        return isPayu;
    }

    public void setIsPayu(int isPayu) {
        this.isPayu = isPayu;
    }

    public int getIsJusPay() {
        return isJusPay;
    }

    public void setIsJusPay(int isJusPay) {
        this.isJusPay = isJusPay;
    }

    /**
     * Point balance under "fit_coin"; both counts are primitive int, so missing keys read as 0.
     */
    public static class FitcoinInfo {

        @SerializedName("total_point")
        @Expose
        private int totalPoints;
        /**
         * total_remaining_point binds to totalRemainingPoints; no code here keeps it at or below
         * totalPoints.
         */
        @SerializedName("total_remaining_point")
        @Expose
        private int totalRemainingPoints;

        public int getTotalPoints() {
            return totalPoints;
        }

        public void setTotalPoints(int totalPoints) {
            this.totalPoints = totalPoints;
        }

        public int getTotalRemainingPoints() {
            return totalRemainingPoints;
        }

        public void setTotalRemainingPoints(int totalRemainingPoints) {
            this.totalRemainingPoints = totalRemainingPoints;
        }
    }

    /**
     * One offer entry: JSON "offer_name" maps to name and "prd_id" maps to id, both kept as
     * strings.
     */
    public static class OfferModel{

        @SerializedName("offer_name")
        private String name;

        @SerializedName("prd_id")
        private String id;

        @SerializedName("short_description")
        private String shortDescription;

        private boolean isSelected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }
    }

    /**
     * Wraps the offer block, a heading plus an ArrayList of OfferModel, which Gson fills with a
     * concrete ArrayList as the declared type requires.
     */
    public static class AvailableOfferModel {
        /**
         * The blank line before the field does not detach this annotation; it still binds heading
         * to the "heading" key.
         */
        @SerializedName("heading")

        private String heading;

        /**
         * Null when the block has no "data" array; an empty array yields an empty ArrayList.
         */
        @SerializedName("data")
        private ArrayList<OfferModel> data;

        public String getHeading() {
            return heading;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public ArrayList<OfferModel> getData() {
            return data;
        }

        public void setData(ArrayList<OfferModel> data) {
            this.data = data;
        }
    }

}
