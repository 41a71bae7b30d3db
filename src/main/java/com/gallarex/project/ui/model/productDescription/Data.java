/*
 * Holds one product's details as Gson reads them from JSON: scalar fields for name, prices,
 * discounts, stock and wishlist state, plus lists of images, comments, FAQs, sizes, colours,
 * flavours and packs, nutrition tables and an offer block. Gson fills each field from the key in
 * its @SerializedName, building nested Comments, NutriInfo, PrdImage, Faq, ItemSize and the inner
 * Offer and OfferInfo objects along the way. Accessors only get and set, and nothing here derives
 * one value from another, so prices and discounts are exactly what the JSON sends.
 */
package com.gallarex.project.ui.model.productDescription;

import com.gallarex.project.ui.model.productheadersubitem.OtherFlavour;
import com.gallarex.project.ui.model.productheadersubitem.OtherPacks;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("active")
    @Expose
    private String active;

    @SerializedName("bgcolor")
    @Expose
    private String bgcolor;

    @SerializedName("category")
    @Expose
    private String category;

    /**
     * Read from comments_cnt and kept as text, so the count must be parsed before any arithmetic.
     */
    @SerializedName("comments_cnt")
    @Expose
    private String commentCnt;

    @SerializedName("custom_offer_text")
    @Expose
    private String custom_offer_text;

    /**
     * Bound to discount, while prdDiscount is bound to percentage_discount. They are separate
     * values from the JSON, and this class does not relate them.
     */
    @SerializedName("discount")
    @Expose
    private Double discount;

    @SerializedName("eevtc")
    @Expose
    private String eevtc;

    @SerializedName("family")
    @Expose
    private String family;

    @SerializedName("flavour")
    @Expose
    private String flavour;

    /**
     * Two accessor pairs, getGDescription/setGDescription and getgDescription/setgDescription,
     * read and write this one field, so either spelling sees the same value.
     */
    @SerializedName("g_description")
    @Expose
    private String gDescription;

    /**
     * Kept as text, so whatever flag value the server sends must be compared as a string.
     */
    @SerializedName("is_membership")
    @Expose
    private String is_membership;

    /**
     * minval and maxval are Strings; nothing here checks that they parse as numbers or that minval
     * is not above maxval.
     */
    @SerializedName("maxval")
    @Expose
    private String maxval;

    @SerializedName("minval")
    @Expose
    private String minval;

    /**
     * Boxed Integer, null when is_rotate is absent. Each PrdImage also carries its own is_rotate
     * value.
     */
    @SerializedName("is_rotate")
    @Expose
    private Integer isRotate;

    @SerializedName("offer_text")
    @Expose
    private String offerText;

    @SerializedName("small_description")
    @Expose
    private String small_description;

    @SerializedName("page_url")
    @Expose
    private String pageUrl;

    /**
     * The field name and the key differ: this reads percentage_discount, and getPrdDiscount
     * returns it.
     */
    @SerializedName("percentage_discount")
    @Expose
    private Double prdDiscount;

    @SerializedName("prd_desc")
    @Expose
    private String prdDesc;

    /**
     * prdDesc and prdDescHtml are read from separate keys and stored as received, with no
     * conversion between plain text and HTML here.
     */
    @SerializedName("prd_desc_html")
    @Expose
    private String prdDescHtml;

    @SerializedName("prd_id")
    @Expose
    private String prdId;

    /**
     * prdMrp, prdPrice and discount are Doubles, so Gson accepts 499 or 499.5 alike, and each is
     * null when its key is missing.
     */
    @SerializedName("prd_mrp")
    @Expose
    private Double prdMrp;

    @SerializedName("prd_name")
    @Expose
    private String prdName;

    @SerializedName("prd_price")
    @Expose
    private Double prdPrice;

    @SerializedName("prd_type")
    @Expose
    private String prdType;

    /**
     * Read from comments_rating, not rating, and kept as text.
     */
    @SerializedName("comments_rating")
    @Expose
    private String rating;

    @SerializedName("stock")
    @Expose
    private String stock;

    /**
     * wishlist_id is text and separate from isWishListed; this class does not keep the two
     * consistent.
     */
    @SerializedName("wishlist_id")
    @Expose
    private String wishlist_id;

    /**
     * A primitive int, unlike the boxed numbers around it. When isWishListed is missing or null in
     * the JSON, Gson leaves it at 0, so 0 cannot tell an absent flag from a sent 0.
     */
    @SerializedName("isWishListed")
    @Expose
    private int isWishListed;

    /**
     * The explicit null matches the default. A key absent from the JSON leaves the list null, not
     * empty, so callers must check before iterating.
     */
    @SerializedName("comments")
    @Expose
    private List<Comments> comments = null;

    /**
     * Bound to nutri_info_new, so a payload that only sends nutri_info leaves this list null.
     */
    @SerializedName("nutri_info_new")
    @Expose
    private List<NutriInfo> nutri_info = null;

    @SerializedName("product_categories")
    @Expose
    private List<Product_categories> product_categories = null;

    /**
     * Image order follows the JSON array, since Gson fills the list in the order the elements
     * appear.
     */
    @SerializedName("prd_images")
    @Expose
    private List<PrdImage> prdImages = null;

    @SerializedName("faq")
    @Expose
    private List<Faq> faq;

    /**
     * Read from sizes. other_colors uses the same ItemSize type, so both lists share its fields,
     * and getProduct_color is filled only where the JSON sends product_color.
     */
    @SerializedName("sizes")
    @Expose
    private List<ItemSize> itemSize;

    @SerializedName("other_colors")
    @Expose
    private List<ItemSize> other_colors;

    /**
     * OtherFlavour and OtherPacks come from the productheadersubitem package, not this one.
     */
    @SerializedName("other_flavours")
    @Expose
    private List<OtherFlavour> otherFlavours;

    @SerializedName("other_packs")
    @Expose
    private List<OtherPacks> otherPacks;

    /**
     * A single Offer object, not a list; Gson fails the parse if available_offers arrives as a
     * JSON array.
     */
    @SerializedName("available_offers")
    @Expose
    private Offer availableOffers;

    /**
     * The three membership numbers are Integers, so a fractional value such as 99.5 makes Gson
     * fail the parse.
     */
    @SerializedName("membership_price")
    @Expose
    private Integer membership_price;

    @SerializedName("membership_discount")
    @Expose
    private Integer membership_discount;

    @SerializedName("membership_discount_value")
    @Expose
    private Integer membership_discount_value;

    public List<OtherPacks> getOtherPacks() {
        return otherPacks;
    }

    public void setOtherPacks(List<OtherPacks> otherPacks) {
        this.otherPacks = otherPacks;
    }

    public Integer getMembership_discount() {
        return membership_discount;
    }

    public void setMembership_discount(Integer membership_discount) {
        this.membership_discount = membership_discount;
    }

    public Integer getMembership_discount_value() {
        return membership_discount_value;
    }

    public void setMembership_discount_value(Integer membership_discount_value) {
        this.membership_discount_value = membership_discount_value;
    }

    public String getIs_membership() {
        return is_membership;
    }

    public void setIs_membership(String is_membership) {
        this.is_membership = is_membership;
    }

    public String getSmall_description() {
        return small_description;
    }

    public void setSmall_description(String small_description) {
        this.small_description = small_description;
    }

    public Integer getMembership_price() {
        return membership_price;
    }

    public void setMembership_price(Integer membership_price) {
        this.membership_price = membership_price;
    }

    public List<ItemSize> getOther_colors() {
        return other_colors;
    }

    public void setOther_colors(List<ItemSize> other_colors) {
        this.other_colors = other_colors;
    }

    public Offer getAvailableOffers() {
        return availableOffers;
    }

    public void setAvailableOffers(Offer availableOffers) {
        this.availableOffers = availableOffers;
    }

    public List<OtherFlavour> getOtherFlavours() {
        return otherFlavours;
    }

    public void setOtherFlavours(List<OtherFlavour> otherFlavours) {
        this.otherFlavours = otherFlavours;
    }

    public String getMaxval() {
        return maxval;
    }

    public void setMaxval(String maxval) {
        this.maxval = maxval;
    }

    public String getMinval() {
        return minval;
    }

    public void setMinval(String minval) {
        this.minval = minval;
    }

    public String getFlavour() {
        return flavour;
    }

    public void setFlavour(String flavour) {
        this.flavour = flavour;
    }

    public List<ItemSize> getItemSize() {
        return itemSize;
    }

    public void setItemSize(List<ItemSize> itemSize) {
        this.itemSize = itemSize;
    }

    public List<Faq> getFaq() {
        return faq;
    }

    public void setFaq(List<Faq> faq) {
        this.faq = faq;
    }

    public String getCustom_offer_text() {
        return custom_offer_text;
    }

    public void setCustom_offer_text(String custom_offer_text) {
        this.custom_offer_text = custom_offer_text;
    }

    public int getIsWishListed() {
        return isWishListed;
    }

    public void setIsWishListed(int isWishListed) {
        this.isWishListed = isWishListed;
    }

    public String getWishlist_id() {
        return wishlist_id;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }

    public String getEevtc() {
        return eevtc;
    }

    public void setEevtc(String eevtc) {
        this.eevtc = eevtc;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(String commentCnt) {
        this.commentCnt = commentCnt;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public Integer getIsRotate() {
        return isRotate;
    }

    public void setIsRotate(Integer isRotate) {
        this.isRotate = isRotate;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getOfferText() {
        return offerText;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public Double getPrdDiscount() {
        return prdDiscount;
    }

    public void setPrdDiscount(Double prdDiscount) {
        this.prdDiscount = prdDiscount;
    }

    public String getPrdDesc() {
        return prdDesc;
    }

    public void setPrdDesc(String prdDesc) {
        this.prdDesc = prdDesc;
    }

    public String getPrdId() {
        return prdId;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public Double getPrdMrp() {
        return prdMrp;
    }

    public void setPrdMrp(Double prdMrp) {
        this.prdMrp = prdMrp;
    }

    public String getPrdName() {
        return prdName;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public Double getPrdPrice() {
        return prdPrice;
    }

    public void setPrdPrice(Double prdPrice) {
        this.prdPrice = prdPrice;
    }

    public String getPrdType() {
        return prdType;
    }

    public void setPrdType(String prdType) {
        this.prdType = prdType;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getGDescription() {
        return gDescription;
    }

    public void setGDescription(String gDescription) {
        this.gDescription = gDescription;
    }

    public String getgDescription() {
        return gDescription;
    }

    public void setgDescription(String gDescription) {
        this.gDescription = gDescription;
    }

    public List<NutriInfo> getNutri_info() {
        return nutri_info;
    }

    public void setNutri_info(List<NutriInfo> nutri_info) {
        this.nutri_info = nutri_info;
    }

    public List<Comments> getComments() {
        return comments;
    }

    public void setComments(List<Comments> comments) {
        this.comments = comments;
    }

    public List<Product_categories> getProduct_categories() {
        return product_categories;
    }

    public void setProduct_categories(List<Product_categories> product_categories) {
        this.product_categories = product_categories;
    }

    public List<PrdImage> getPrdImages() {
        return prdImages;
    }

    public void setPrdImages(List<PrdImage> prdImages) {
        this.prdImages = prdImages;
    }

    public String getPrdDescHtml() {
        return prdDescHtml;
    }

    public void setPrdDescHtml(String prdDescHtml) {
        this.prdDescHtml = prdDescHtml;
    }

    public static class Offer {
        @SerializedName("heading")
        private String heading;
        /**
         * The JSON key data maps to offerInfo. It is declared as ArrayList, so Gson creates an
         * ArrayList for it, and it is null when the key is absent.
         */
        @SerializedName("data")
        private ArrayList<OfferInfo> offerInfo;

        public String getHeading() {
            return heading;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public ArrayList<OfferInfo> getOfferInfo() {
            return offerInfo;
        }

        public void setOfferInfo(ArrayList<OfferInfo> offerInfo) {
            this.offerInfo = offerInfo;
        }
    }

    /**
     * Has no annotations at all, so Gson matches the JSON keys id and name by field name; renaming
     * either field changes the key it reads.
     */
    public static class OfferInfo {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
