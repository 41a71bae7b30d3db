/*
 * Declares the Retrofit endpoints the app calls, grouped by path prefix such as reward, wishlist,
 * user, product, cart, checkout, order, events, ownbundle and mediacontent; Retrofit turns each
 * method into a Call whose body is parsed into the declared model type. Most endpoints
 * authenticate in one of two ways: a single "securecode" header, or a "hashauth" header paired
 * with an "issued" long timestamp. Relative paths resolve against the Retrofit instance's base
 * URL, while the @Url methods take their address from the caller. Request data travels as
 * multipart parts, path segments, form fields, or headers alone.
 */
package com.gallarex.project.services;

import com.gallarex.project.Utils.BaseResponse;
import com.gallarex.project.ui.activity.cart.models.CouponResponse;
import com.gallarex.project.ui.fragment.account.ApiResponse2;
import com.gallarex.project.ui.model.ContactUs.ContactUs;
import com.gallarex.project.ui.model.OtpModel;
import com.gallarex.project.ui.model.WishListAddRemoveModel;
import com.gallarex.project.ui.model.WishListResponse;
import com.gallarex.project.ui.model.addcart.AddCart;
import com.gallarex.project.ui.model.addcart.EmiResponse;
import com.gallarex.project.ui.model.applyCupon.ApplyCupon;
import com.gallarex.project.ui.model.basicInfo.BasicInfo;
import com.gallarex.project.ui.model.basicInfo.updateBasicInfo.UpdateBasicInfo;
import com.gallarex.project.ui.model.billing.AddBillingAddress;
import com.gallarex.project.ui.model.billing.addressList.AddressList;
import com.gallarex.project.ui.model.billing.shipping.ShippingList;
import com.gallarex.project.ui.model.blogs.BlogDetailsResponse;
import com.gallarex.project.ui.model.blogs.BlogsResponse;
import com.gallarex.project.ui.model.cartItemList.CartItemList;
import com.gallarex.project.ui.model.cartcount.CartCount;
import com.gallarex.project.ui.model.createorder.CreateOrderResponse;
import com.gallarex.project.ui.model.deleteAddress.DeleteAddress;
import com.gallarex.project.ui.model.drawerItem.MenuItemModel;
import com.gallarex.project.ui.model.events.EventDetailResponse;
import com.gallarex.project.ui.model.events.EventsResponse;
import com.gallarex.project.ui.model.events.MyEventInfoResponse;
import com.gallarex.project.ui.model.events.MyEventsResponse;
import com.gallarex.project.ui.model.events.RegistrationDetailsResponse;
import com.gallarex.project.ui.model.home.HomeDetails;
import com.gallarex.project.ui.model.login.LoginInfo;
import com.gallarex.project.ui.model.myorderlist.OrderUpdate;
import com.gallarex.project.ui.model.notification.Notification;
import com.gallarex.project.ui.model.offers.OffersProductModel;
import com.gallarex.project.ui.model.otp.Otp;
import com.gallarex.project.ui.model.password.ChangePassword;
import com.gallarex.project.ui.model.paytm.Paytm;
import com.gallarex.project.ui.model.productDescription.ProductDescription;
import com.gallarex.project.ui.model.productheader.ProductHeader;
import com.gallarex.project.ui.model.productheadersubitem.DeliveryModel;
import com.gallarex.project.ui.model.productheadersubitem.SubItems;
import com.gallarex.project.ui.model.rating.RatingModel;
import com.gallarex.project.ui.model.rewards.EarnRewardModel;
import com.gallarex.project.ui.model.rewards.FaqsModel;
import com.gallarex.project.ui.model.rewards.ReferralModel;
import com.gallarex.project.ui.model.rewards.RewardPoints;
import com.gallarex.project.ui.model.rewards.RewardsHistoryModel;
import com.gallarex.project.ui.model.search.SearchModel;
import com.gallarex.project.ui.model.search.SearchSuggision;
import com.gallarex.project.ui.model.sendOtp.SendOtp;
import com.gallarex.project.ui.model.signup.RegistrationInfo;
import com.gallarex.project.ui.model.sociallogin.SocialLogin;
import com.gallarex.project.ui.model.tempPassword.PasswordVerification;
import com.gallarex.project.ui.model.userorderlist.UserOrderList;
import com.gallarex.project.ui.model.video.SingleVideoResponse;
import com.gallarex.project.ui.model.video.VideoModel;
import com.gallarex.project.ui.model.video.VideosCategoriesResponse;
import com.gallarex.project.ui.model.zipcode.ZipCode;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Each method returns a Call that runs once through execute or enqueue; a Call that has already
 * run must be cloned before a retry.
 */
public interface ApiService {
    
    /**
     * The user id goes out as a multipart part named "userid" next to the securecode header;
     * Retrofit skips a part whose RequestBody is null, so passing null sends the request without
     * that field.
     */
    @Multipart
    @POST("reward/getallrewardinfo")
    Call<EarnRewardModel> getAllRewardInfo(@Header("securecode") String code, @Part("userid") RequestBody userid);

    /**
     * Declares no body parameter, so Retrofit sends an empty POST body and the header value is the
     * only input the caller supplies.
     */
    @POST("reward/gettotaluserrewardpoints")
    Call<RewardPoints> getTotalRewardPoints(@Header("securecode") String code);

    /**
     * Same securecode-only shape as getTotalRewardPoints, but the response is parsed into
     * RewardsHistoryModel.
     */
    @POST("reward/getuserrewardpoints")
    Call<RewardsHistoryModel> getUserRewardPoints(@Header("securecode") String code);

    /**
     * First of the hashauth calls: the hash string and the long are sent as headers, the long as
     * its decimal text (42 goes out as "issued: 42"), and with no body parameter those two values
     * are all the caller can pass.
     */
    @POST("wishlist/getwishlistitems")
    Call<WishListResponse> getWishlistItems(@Header("hashauth") String hash, @Header("issued") long timestamp);

    /**
     * Removal and addition take identical headers and both parse into WishListAddRemoveModel, so
     * the path is the only difference between the two calls.
     */
    @POST("wishlist/removefromwishlist")
    Call<WishListAddRemoveModel> removeFromWishlist(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("wishlist/addtowishlist")
    Call<WishListAddRemoveModel> addToWishlist(@Header("hashauth") String hash, @Header("issued") long timestamp);

    /**
     * Parses into the shared BaseResponse from the Utils package rather than a wishlist-specific
     * model.
     */
    @POST("wishlist/addwishlisttocart")
    Call<BaseResponse> addWishlistToCart(@Header("hashauth") String hash, @Header("issued") long timestamp);

    /**
     * The account calls from here through registerUser take no securecode header, only the
     * hashauth and issued pair, so building them needs no securecode value.
     */
    @POST("user/user-login")
    Call<LoginInfo> userLogin(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("user/social-user-login")
    Call<SocialLogin> socialUserLogin(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("user/get-otp")
    Call<SendOtp> getOtp(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("user/verify-email-otp")
    Call<Otp> verifyEmailOtp(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("user/register-user")
    Call<RegistrationInfo> registerUser(@Header("hashauth") String hash, @Header("issued") long timestamp);
    
    /**
     * Logout is the only user/ call that takes securecode instead of the hashauth pair; it parses
     * into ChangePassword, the same model as getForgotPasswordOtp and resetPassword.
     */
    @POST("user/logout")
    Call<ChangePassword> logout(@Header("securecode") String code);

    @POST("user/get-forgotpassword-otp")
    Call<ChangePassword> getForgotPasswordOtp(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("user/get-email-otp")
    Call<OtpModel> getEmailOtp(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("user/send-temp-pass")
    Call<PasswordVerification> sendTempPassword(@Header("hashauth") String hash, @Header("issued") long timestamp);

    /**
     * Reading and updating basic information both use the hashauth pair with no body, so
     * updateBasicInformation takes no field values beyond the two headers.
     */
    @POST("user/basic-information")
    Call<BasicInfo> getBasicInformation(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("user/update-basic-information")
    Call<UpdateBasicInfo> updateBasicInformation(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("user/reset-password")
    Call<ChangePassword> resetPassword(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("product/searchpage")
    Call<SearchModel> searchPage(@Header("securecode") String code);

    /**
     * The typed text goes out as a multipart part named "key"; viewSearchResult posts the same
     * part to a different path and parses into SubItems instead of SearchSuggision.
     */
    @Multipart
    @POST("product/searchproduct")
    Call<SearchSuggision> searchProduct(@Header("securecode") String code, @Part("key") RequestBody searchText);

    /**
     * No pincode parameter is declared here; like the other hashauth calls it sends only the hash
     * and issued headers.
     */
    @POST("product/checkpincode")
    Call<DeliveryModel> checkPincode(@Header("hashauth") String hash, @Header("issued") long timestamp);

    /**
     * Parses into AddressList from the billing model package, while getUserShippingAddresses
     * parses into ShippingList.
     */
    @POST("checkout/getuseraddress")
    Call<AddressList> getUserAddress(@Header("securecode") String code);

    @POST("cart/add_to_cart")
    Call<AddCart> addToCart(@Header("hashauth") String hash, @Header("issued") long timestamp);

    /**
     * The only method with an explicit Accept: application/json header. Any null among the four
     * cart parts is left out of the multipart body; passing null for coupon, for example, sends
     * only the redeem, pincode and payment_method parts.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("cart/getcartitems")
    Call<CartItemList> getCartItems(@Header("securecode") String code, @Part("coupon") RequestBody couponId,
                                    @Part("redeem") RequestBody redeem, @Part("pincode") RequestBody pincode, @Part("payment_method") RequestBody payment_method);

    @POST("cart/getcartcount")
    Call<CartCount> getCartCount(@Header("securecode") String code);

    /**
     * Retrofit URL-encodes cartId into the path, so a slash in the value becomes %2F rather than
     * an extra segment, and a null cartId makes Retrofit throw IllegalArgumentException when it
     * builds the request. The method sends bundle_id where getCartItems sends payment_method.
     */
    @Multipart
    @POST("cart/removecartitem/{cartId}")
    Call<CartItemList> removeCartItem(@Header("securecode") String code, @Path("cartId") String cartId,
                                      @Part("coupon") RequestBody couponId, @Part("redeem") RequestBody redeem, @Part("pincode") RequestBody pincode, @Part("bundle_id") RequestBody bundleId);

    @POST("notification/getallnotification")
    Call<Notification> getNotifications(@Header("securecode") String code);

    /**
     * The notification id is placed in the path, and the response reuses the Otp model.
     */
    @POST("notification/updatenotification/{id}")
    Call<Otp> updateNotification(@Header("securecode") String code, @Path("id") String id);

    /**
     * Ten multipart parts carry the address fields. The billing and shipping add and edit methods
     * share this field list, the edit variants add an id part first, and all four parse into
     * AddBillingAddress.
     */
    @Multipart
    @POST("checkout/addnewbillingaddress")
    Call<AddBillingAddress> addNewBillingAddress(@Header("securecode") String code, @Part("firstname") RequestBody firstname,
                                                 @Part("lastname") RequestBody lastname, @Part("email") RequestBody email,
                                                 @Part("mobile") RequestBody mobile, @Part("add1") RequestBody add1,
                                                 @Part("add2") RequestBody add2, @Part("add3") RequestBody add3,
                                                 @Part("zipcode") RequestBody zipcode, @Part("city") RequestBody city, @Part("state") RequestBody state);

    /**
     * Uses GET with no auth header at all; the pincode in the path is the only input.
     */
    @GET("checkout/getzipcodedetailesbyzipcode/{pincode}")
    Call<ZipCode> getZipCodeDetails(@Path("pincode") String zipCode);

    /**
     * Matches addNewBillingAddress except for the leading billing_address_id part that comes
     * before the ten address parts.
     */
    @Multipart
    @POST("checkout/edituserbillingaddress")
    Call<AddBillingAddress> editUserBillingAddress(@Header("securecode") String code, @Part("billing_address_id") RequestBody billingAddressId,
                                                   @Part("firstname") RequestBody firstname, @Part("lastname") RequestBody lastname,
                                                   @Part("email") RequestBody email, @Part("mobile") RequestBody mobile, @Part("add1") RequestBody add1,
                                                   @Part("add2") RequestBody add2, @Part("add3") RequestBody add3,
                                                   @Part("zipcode") RequestBody zipcode, @Part("city") RequestBody city, @Part("state") RequestBody state);

    @Multipart
    @POST("checkout/addnewshippingaddress")
    Call<AddBillingAddress> addNewShippingAddress(@Header("securecode") String code, @Part("firstname") RequestBody firstname,
                                                  @Part("lastname") RequestBody lastname, @Part("email") RequestBody email,
                                                  @Part("mobile") RequestBody mobile, @Part("add1") RequestBody add1,
                                                  @Part("add2") RequestBody add2, @Part("add3") RequestBody add3,
                                                  @Part("zipcode") RequestBody zipcode, @Part("city") RequestBody city, @Part("state") RequestBody state);

    /**
     * Edit variant for shipping, with a leading shipping_address_id part.
     */
    @Multipart
    @POST("checkout/editusershippingaddress")
    Call<AddBillingAddress> editUserShippingAddress(@Header("securecode") String code, @Part("shipping_address_id") RequestBody shippingAddressId,
                                                    @Part("firstname") RequestBody firstname, @Part("lastname") RequestBody lastname,
                                                    @Part("email") RequestBody email, @Part("mobile") RequestBody mobile, @Part("add1") RequestBody add1,
                                                    @Part("add2") RequestBody add2, @Part("add3") RequestBody add3,
                                                    @Part("zipcode") RequestBody zipcode, @Part("city") RequestBody city, @Part("state") RequestBody state);

    @POST("checkout/getusershippingaddress")
    Call<ShippingList> getUserShippingAddresses(@Header("securecode") String code);

    /**
     * Deletion goes through GET with the id in the path rather than a POST body. Both delete
     * methods parse into DeleteAddress, which the two paytmresponse endpoints also use.
     */
    @GET("checkout/deletebillingaddress/{id}")
    Call<DeleteAddress> deleteBillingAddress(@Header("securecode") String code, @Path("id") String addressId);

    @GET("checkout/deleteshippingaddress/{id}")
    Call<DeleteAddress> deleteShippingAddress(@Header("securecode") String code, @Path("id") String addressId);

    /**
     * The new quantity goes in the "qty" part next to cart_id. The method also takes the coupon,
     * redeem, pincode and payment_method parts of getCartItems and returns the same CartItemList
     * type, so the caller can pass the cart context it used for that listing.
     */
    @Multipart
    @POST("cart/updatecartqty")
    Call<CartItemList> updateCartQuantity(@Header("securecode") String code, @Part("cart_id") RequestBody cartId,
                                          @Part("qty") RequestBody qty, @Part("coupon") RequestBody couponId, @Part("redeem") RequestBody redeem,
                                          @Part("pincode") RequestBody pincode, @Part("payment_method") RequestBody payment_method);


    /**
     * Has no fixed path: the caller's url replaces it, and an absolute url also replaces the base
     * URL. The response stays an untyped JsonObject, so the caller reads its fields by name.
     */
    @POST
    @Multipart
    Call<JsonObject> submitEventCategories(@Url String url, @Header("securecode") String code, @Part("eventid") RequestBody eventId,
                                  @Part("categories") RequestBody categories);

    /**
     * Sends no header of any kind, so it can be called without a securecode value.
     */
    @POST("product/categories")
    Call<ProductHeader> getProductCategories();

    @Multipart
    @POST("product/viewsearchresult")
    Call<SubItems> viewSearchResult(@Header("securecode") String code, @Part("key") RequestBody searchText);

    /**
     * Retrofit writes the int productId into the path as decimal text, so 57 requests
     * product/product/57.
     */
    @POST("product/product/{id}")
    Call<ProductDescription> getProductDescription(@Header("securecode") String code, @Path("id") int productId);

    @POST("product/productbycatnew/{id}")
    Call<SubItems> getProductsByCategory(@Header("securecode") String code, @Path("id") int id);

    /**
     * Adds a second path segment to getProductsByCategory; with id 3 and subId 8 the path becomes
     * product/productbycatnew/3/8.
     */
    @POST("product/productbycatnew/{id}/{subID}")
    Call<SubItems> getProductsBySubCategory(@Header("securecode") String code, @Path("id") int id, @Path("subID") int subId);

    /**
     * The whole request path comes from url, resolved against the base URL when it is relative, so
     * the caller sets the menu endpoint.
     */
    @GET
    Call<MenuItemModel> getMenuItems(@Header("securecode") String code, @Url String url);

    /**
     * Sends the coupon as a single part and parses into ApplyCupon; the cart listing calls use the
     * same "coupon" part name.
     */
    @Multipart
    @POST("cart/applycoupon")
    Call<ApplyCupon> applyCoupon(@Header("securecode") String code, @Part("coupon") RequestBody couponId);

    /**
     * Sends four parts: prdid, title, description and rating. Rating is a RequestBody like the
     * rest, so the number travels as whatever text the caller wraps.
     */
    @Multipart
    @POST("product/addproductcomment")
    Call<RatingModel> addProductComment(@Header("securecode") String code, @Part("prdid") RequestBody prdId, @Part("title") RequestBody title,
                                        @Part("description") RequestBody description, @Part("rating") RequestBody rating);

    @POST("static/contact")
    Call<ContactUs> getContactUs(@Header("securecode") String code);

    /**
     * Retrofit ignores the order of the POST and Multipart annotations. The product goes out as
     * the "productid" part, and the untyped JsonObject reply leaves field access to the caller.
     */
    @POST("product/recentlyviewed")
    @Multipart
    Call<JsonObject> addRecentlyViewed(@Header("securecode") String code, @Part("productid") RequestBody productId);

    @POST("order/homepage")
    Call<HomeDetails> getHomepage(@Header("securecode") String code);

    @POST("order/getallorders")
    Call<UserOrderList> getAllOrders(@Header("securecode") String code);

    /**
     * The order id and message travel as multipart parts, while viewOrder puts its int id in the
     * path; both parse into OrderUpdate.
     */
    @Multipart
    @POST("order/cancelorder")
    Call<OrderUpdate> cancelOrder(@Header("securecode") String code, @Part("id") RequestBody orderId, @Part("message") RequestBody message);

    @POST("order/vieworder/{id}")
    Call<OrderUpdate> viewOrder(@Header("securecode") String code, @Path("id") int orderId);

    /**
     * All three order creation calls use the hashauth pair. createOrder and createJusPayOrder
     * share CreateOrderResponse, while createPaytmOrder parses into its own Paytm model.
     */
    @POST("cart/order_creation")
    Call<CreateOrderResponse> createOrder(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("cart/paytm_order_creation")
    Call<Paytm> createPaytmOrder(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("cart/createjuspay")
    Call<CreateOrderResponse> createJusPayOrder(@Header("hashauth") String hash, @Header("issued") long timestamp);

    /**
     * Sends a URL string as the "url" part; the membership and non-membership page calls also
     * parse into ApiResponse2 but use the hashauth pair.
     */
    @Multipart
    @POST("product/redirectapp")
    Call<ApiResponse2> redirectApp(@Header("securecode") String code, @Part("url") RequestBody url);

    @POST("order/membershippage")
    Call<ApiResponse2> getMembershipPage(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("order/nonmembershippage")
    Call<ApiResponse2> getNonMembershipPage(@Header("hashauth") String hash, @Header("issued") long timestamp);

    //Events
    @POST("events/myevents")
    Call<MyEventsResponse> getMyEvents(@Header("securecode") String code);

    /**
     * The event is picked by a "payment_id" part rather than by an event id.
     */
    @Multipart
    @POST("events/eventinfo")
    Call<MyEventInfoResponse> getEventInfo(@Header("securecode") String code, @Part("payment_id") RequestBody paymentId);

    @POST("events/allevents")
    Call<EventsResponse> getAllEvents(@Header("securecode") String code);

    /**
     * eventId is a String path segment, URL-encoded by Retrofit; a null value throws when the
     * request is built.
     */
    @POST("events/viewevent/{eventId}")
    Call<EventDetailResponse> viewEvent(@Header("securecode") String code, @Path("eventId") String eventId);

    /**
     * Sends five parts. person_count and isfresh are RequestBody like the others, so their values
     * are whatever text the caller wraps, and a null for any of them drops that part.
     */
    @Multipart
    @POST("events/registrationdetails")
    Call<RegistrationDetailsResponse> getRegistrationDetails(@Header("securecode") String code,
                                                             @Part("event_id") RequestBody eventId,
                                                             @Part("event_category_id") RequestBody eventCategoryId,
                                                             @Part("event_category") RequestBody eventCategory,
                                                             @Part("person_count") RequestBody personCount,
                                                             @Part("isfresh") RequestBody isfresh);

    /**
     * Takes cart_bogo_id, prd_id and size, returns the full CartItemList, and sends coupon, redeem
     * and pincode but, unlike getCartItems, no payment_method part.
     */
    @Multipart
    @POST("cart/updatebogoitem")
    Call<CartItemList> updateBogoItem(@Header("securecode") String code, @Part("cart_bogo_id") RequestBody cartBogoId,
                                      @Part("prd_id") RequestBody prdId, @Part("size") RequestBody size, @Part("coupon") RequestBody couponId,
                                      @Part("redeem") RequestBody redeem, @Part("pincode") RequestBody pincode);

    /**
     * All five ownbundle calls parse into OffersProductModel. addToBundle and addBundleToCart use
     * the hashauth pair, while listing products, deleting and reading bundle items use securecode.
     */
    @POST("ownbundle/products")
    Call<OffersProductModel> getOwnBundleProducts(@Header("securecode") String code);

    @POST("ownbundle/add_to_bundle")
    Call<OffersProductModel> addToBundle(@Header("hashauth") String hash, @Header("issued") long timestamp);

    /**
     * Names the entry to delete through the "gift_cart_item_id" part.
     */
    @Multipart
    @POST("ownbundle/delete_bundle")
    Call<OffersProductModel> deleteBundle(@Header("securecode") String code, @Part("gift_cart_item_id") RequestBody cartItemId);

    @POST("ownbundle/add_bundle_to_cart")
    Call<OffersProductModel> addBundleToCart(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("ownbundle/getbundleitems")
    Call<OffersProductModel> getBundleItems(@Header("securecode") String code);

    /**
     * Both coupon listing and the EMI options call use the hashauth pair with no body.
     */
    @POST("cart/availablecoupons")
    Call<CouponResponse> getAvailableCoupons(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("cart/payu-emi-options")
    Call<EmiResponse> getEmiOptions(@Header("hashauth") String hash, @Header("issued") long timestamp);

    @POST("mediacontent/videocategories")
    Call<VideosCategoriesResponse> getVideoCategories(@Header("securecode") String code);

    /**
     * Both ids go into the path in the order video_id then category_id, so swapped arguments
     * request a different path.
     */
    @POST("mediacontent/viewvideo/{video_id}/{category_id}")
    Call<SingleVideoResponse> viewVideo(@Header("securecode") String code, @Path("video_id") String videoId, @Path("category_id") String categoryId);

    @POST("mediacontent/viewcategory/{category_id}")
    Call<VideoModel> getVideoCategory(@Header("securecode") String code, @Path("category_id") String categoryId);

    /**
     * Form-encoded rather than multipart: requestId and response become key=value pairs in an
     * application/x-www-form-urlencoded body, and with encoded=false Retrofit percent-escapes the
     * text, so a=b&c goes out as a%3Db%26c. The url replaces the path, and no securecode header is
     * sent.
     */
    @FormUrlEncoded
    @POST
    Call<CartCount> submitPaytmPayment(@Url String url, @Field("requestId") String requestId, @Field(value = "response", encoded = false) String response);

    /**
     * Sends only a "response" part with no header, while paytmEventResponse adds securecode; both
     * parse into DeleteAddress.
     */
    @Multipart
    @POST("cart/paytmresponse")
    Call<DeleteAddress> cartPaytmResponse(@Part("response") RequestBody response);

    @Multipart
    @POST("events/paytmresponse")
    Call<DeleteAddress> paytmEventResponse(@Header("securecode") String code, @Part("response") RequestBody response);

    /**
     * month is a String path segment and pageNumber an int, so month "03" and page 2 give
     * mediacontent/blogs/03/2; a slash in month is encoded as %2F.
     */
    @POST("mediacontent/blogs/{month}/{pageNumber}")
    Call<BlogsResponse> getBlogs(@Header("securecode") String code, @Path("month") String month, @Path("pageNumber") int pageNumber);

    @POST("mediacontent/viewblog/{blogId}")
    Call<BlogDetailsResponse> getBlogDetails(@Header("securecode") String code, @Path("blogId") String blogId);

    /**
     * Pages through blogs by page number alone, with no month segment, and shares BlogsResponse
     * with getBlogs.
     */
    @POST("mediacontent/blog-page/{pageNumber}")
    Call<BlogsResponse> getBlogPage(@Header("securecode") String code, @Path("pageNumber") int pageNumber);

    /**
     * The FAQ and referral code calls take only the securecode header and send an empty POST body.
     */
    @POST("reward/getrewardsfaqs")
    Call<FaqsModel> getRewardsFaqs(@Header("securecode") String code);

    @POST("reward/getreferralcode")
    Call<ReferralModel> getReferralCode(@Header("securecode") String code);
}
