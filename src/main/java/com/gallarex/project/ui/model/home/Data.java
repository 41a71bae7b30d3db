/*
 * Holds the whole home page reply as Gson reads it: banner lists, recent purchases, resources,
 * orders, events, several product strips, videos, promotional and game blocks, membership values,
 * benefits and a timer. Four block types used only here are nested below; the others come from
 * this package, apart from Benefit and VideoModel. Datum is the product entry from
 * productheadersubitem, not an address Datum. Getters return the parsed fields as they are, and
 * nothing is derived here.
 */
package com.gallarex.project.ui.model.home;

import com.gallarex.project.ui.fragment.account.Benefit;
import com.gallarex.project.ui.model.productheadersubitem.Datum;
import com.gallarex.project.ui.model.video.VideoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Home page payload. Each list may be empty; HomeFragment hides the section then.
 */
public class Data {

    /**
     * Boxed Integer: null rather than 0 when the count key is missing.
     */
    @SerializedName("unreadnoti")
    @Expose
    private Integer unreadnoti;
    /**
     * Both banner lists share the Banner type; only the JSON key separates them.
     */
    @SerializedName("fupcoin_banners")
    @Expose
    private List<Banner> fupCoinBanners = null;
    /**
     * A list field stays null, not empty, when its key is absent, so a section check has to cover
     * both cases.
     */
    @SerializedName("banners")
    @Expose
    private List<Banner> banners = null;
    @SerializedName("recent_purchased_items")
    @Expose
    private List<RecentPurchasedItem> recentPurchasedItems = null;
    @SerializedName("resources")
    @Expose
    private List<Resource> resources = null;
    @SerializedName("orders")
    @Expose
    private List<Order> orders = null;
    @SerializedName("events")
    @Expose
    private List<Event> events = null;
    /**
     * The JSON key is "new_arrivals", as in SearchModel.
     */
    @SerializedName("new_arrivals")
    @Expose
    private List<Datum> exculsiveList = null;
    /**
     * recently_viewed and best_sellers share BestSellersAndRecentlyViewed, which is a header plus
     * a product list.
     */
    @SerializedName("recently_viewed")
    @Expose
    private BestSellersAndRecentlyViewed recentViewdProducts;
    @SerializedName("best_sellers")
    @Expose
    private BestSellersAndRecentlyViewed bestSellers;
    @SerializedName("videos")
    @Expose
    private VideosResponse videosResponse;
    @SerializedName("spin_wheel")
    @Expose
    private SpinWheel spinWheel;
    /**
     * The two promotional slots share PromotionResponse and differ only by key.
     */
    @SerializedName("promotional_banners1")
    @Expose
    private PromotionResponse promotionalBanners1;
    @SerializedName("promotional_banners2")
    @Expose
    private PromotionResponse promotionalBanners2;
    @SerializedName("lucky_draw")
    @Expose
    private LuckyDrawImage luckyDrawBanner;
    @SerializedName("product_of_day")
    @Expose
    private ProductOfDay productOfDay;
    /**
     * scratchcard and gift_voucher each map to their own block type, null when the key is missing.
     */
    @SerializedName("scratchcard")
    @Expose
    private ScratchCardResponse scratchCardResponse;
    @SerializedName("gift_voucher")
    @Expose
    private GiftVocherResponse giftVocherResponse;
    /**
     * Membership values arrive as strings; this class gives them no meaning.
     */
    @SerializedName("display_membership")
    @Expose
    private String displayMembership;
    @SerializedName("membership_logo")
    @Expose
    private String membershipLogo;
    @SerializedName("is_membership")
    @Expose
    private String is_membership;
    /**
     * Benefit is the type from the account fragment package.
     */
    @SerializedName("benefits")
    @Expose
    private List<Benefit> benefits = null;
    @SerializedName("timer")
    @Expose
    private Timer timer;

    public Integer getUnreadnoti() {
        return unreadnoti;
    }

    public List<Banner> getFupCoinBanners() {
        return fupCoinBanners;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public List<RecentPurchasedItem> getRecentPurchasedItems() {
        return recentPurchasedItems;
    }

    public List<Resource> getResources() {
        return resources;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public List<Event> getEvents() {
        return events;
    }

    public List<Datum> getExculsiveList() {
        return exculsiveList;
    }

    public BestSellersAndRecentlyViewed getRecentViewdProducts() {
        return recentViewdProducts;
    }

    public BestSellersAndRecentlyViewed getBestSellers() {
        return bestSellers;
    }

    public VideosResponse getVideosResponse() {
        return videosResponse;
    }

    public SpinWheel getSpinWheel() {
        return spinWheel;
    }

    public PromotionResponse getPromotionalBanners1() {
        return promotionalBanners1;
    }

    public PromotionResponse getPromotionalBanners2() {
        return promotionalBanners2;
    }

    public LuckyDrawImage getLuckyDrawBanner() {
        return luckyDrawBanner;
    }

    public ProductOfDay getProductOfDay() {
        return productOfDay;
    }

    public ScratchCardResponse getScratchCardResponse() {
        return scratchCardResponse;
    }

    public GiftVocherResponse getGiftVocherResponse() {
        return giftVocherResponse;
    }

    public String getDisplayMembership() {
        return displayMembership;
    }

    public String getMembershipLogo() {
        return membershipLogo;
    }

    public String getIs_membership() {
        return is_membership;
    }

    public List<Benefit> getBenefits() {
        return benefits;
    }

    public Timer getTimer() {
        return timer;
    }

    /**
     * Product of the day block, shown only when status is 1.
     */
    public static class ProductOfDay {

        /**
         * Primitive int, so a reply without status reads 0 and the block counts as off; only 1
         * turns it on.
         */
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("header")
        @Expose
        private String header;
        /**
         * Uses the same product Datum as the strips.
         */
        @SerializedName("data")
        @Expose
        private List<Datum> data = null;

        public int getStatus() {
            return status;
        }

        public String getHeader() {
            return header;
        }

        public List<Datum> getData() {
            return data;
        }
    }

    /**
     * A titled product strip.
     */
    public static class BestSellersAndRecentlyViewed {

        /**
         * Strip title as sent; null if omitted.
         */
        @SerializedName("header")
        @Expose
        private String header;
        @SerializedName("data")
        @Expose
        private List<Datum> data = null;

        public String getHeader() {
            return header;
        }

        public List<Datum> getData() {
            return data;
        }
    }

    /**
     * Spin wheel banner, shown only when status is 1.
     */
    public static class SpinWheel {

        /**
         * Same rule as ProductOfDay: a missing status gives 0 and the wheel stays hidden.
         */
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("spin_image")
        @Expose
        private String spin_image;

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public String getSpin_image() {
            return spin_image;
        }
    }

    /**
     * A titled video strip.
     */
    public static class VideosResponse {

        @SerializedName("header")
        @Expose
        private String header;
        /**
         * Entries use the nested Video type of VideoModel.
         */
        @SerializedName("data")
        @Expose
        private List<VideoModel.Video> data = null;

        public String getHeader() {
            return header;
        }

        public List<VideoModel.Video> getData() {
            return data;
        }
    }
}
