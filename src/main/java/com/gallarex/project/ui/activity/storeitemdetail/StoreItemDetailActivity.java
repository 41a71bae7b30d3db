/*
 * Shows one store product's detail screen and fills it from data that the presenter fetches.
 * loadProductDetails resolves the product id, first from the launching intent and later from the
 * productId field, and asks the presenter for the description. The answer comes back through the
 * view callbacks, mainly showProductDetails, which caches the product in productData and sets
 * every section of the screen. Choosing another flavour, pack, colour or size replaces productId
 * and reloads the whole screen through that same path. The cart, wishlist, delivery and rating
 * actions check the session, log analytics events and pass the network work to the presenter.
 */
package com.gallarex.project.ui.activity.storeitemdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.clevertap.android.sdk.CleverTapAPI;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.FontTextView;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.Comment.CommentActivity;
import com.gallarex.project.ui.activity.Comment.RateActivity;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.adapter.OfferInfoAdapter;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.fragment.store.ItemDetailPagerAdapter;
import com.gallarex.project.ui.model.productDescription.Comments;
import com.gallarex.project.ui.model.productDescription.Data;
import com.gallarex.project.ui.model.productDescription.Product_categories;
import com.gallarex.project.ui.model.productDescription.SpinnerColorData;
import com.gallarex.project.ui.model.productDescription.SpinnerData;
import com.gallarex.project.ui.model.productDescription.SpinnerSizeData;
import com.gallarex.project.ui.model.productheadersubitem.DeliveryModel;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.varunest.sparkbutton.SparkButton;
import com.varunest.sparkbutton.SparkEventListener;
import com.evnolia.mobile.JobScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Views are bound by ButterKnife and the presenter and preferences are injected. The
 * StoreItemDetailView methods are how the presenter drives this screen, and productData stays null
 * until the first showProductDetails call.
 */
public class StoreItemDetailActivity extends BaseActivity implements StoreItemDetailView {

    @BindView(R.id.slidingTabStrip)
    TabLayout pagerSlidingTabStrip;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.costAmount)
    TextView costAmount;

    @BindView(R.id.ratingCount)
    TextView rating;

    @BindView(R.id.tv_rating)
    TextView tv_rating;

    /**
     * Top rating strip. It is shown only when the parsed rating is above zero.
     */
    @BindView(R.id.ratingLayout_top)
    ConstraintLayout ratingLayoutTop;

    /**
     * Shows the cash-on-delivery icon after each product load, and later the icon of the first
     * delivery message returned by a pincode check.
     */
    @BindView(R.id.image1)
    ImageView image1;
    /**
     * Icon of the second delivery message. It is hidden when a pincode check returns only one
     * message.
     */
    @BindView(R.id.image2)
    ImageView image2;

    /**
     * Shows the MRP with strike-through, and only when the rounded-up MRP differs from the
     * rounded-up selling price.
     */
    @BindView(R.id.strikePriceText)
    TextView strikePriceText;

    @BindView(R.id.ratingBar)
    SimpleRatingBar rattingBar;

    @BindView(R.id.tabViewPager)
    ViewPager tabViewPager;

    /**
     * Shows at most two comments. The full list is kept in the comments field for the comments
     * screen.
     */
    @BindView(R.id.userCommentRecy)
    RecyclerView userCommentRecy;

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.rv_availableOffers)
    RecyclerView rv_availableOffers;
    @BindView(R.id.categoryRv)
    RecyclerView categoryRv;

    @BindView(R.id.flavour_Img)
    ImageView flavImg;

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.highlightTextOne)
    TextView highlightTextOne;

    @BindView(R.id.lyt_seeAll)
    ConstraintLayout lyt_seeAll;

    @BindView(R.id.tv_flavoursHeader)
    TextView tv_flavoursHeader;

    @BindView(R.id.lyt_ratingsAvailable)
    ConstraintLayout lyt_ratingsAvailable;

    @BindView(R.id.tv_ratingCount)
    TextView tv_ratingCount;

    @BindView(R.id.tv_ratingBottom)
    TextView tv_ratingBottom;

    @BindView(R.id.tv_ratingCountBottom)
    TextView tv_ratingCountBottom;

    @BindView(R.id.tv_rateSuggession)
    TextView tv_rateSuggession;


    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.lyt_bottom_events)
    LinearLayout lyt_bottom_events;

    @BindView(R.id.lyt_wish_list)
    LinearLayout lyt_wish_list;

    @BindView(R.id.iv_heart)
    SparkButton iv_heart;


    @BindView(R.id.btn_rate)
    Button btn_rate;

    /**
     * Pincode input. It is locked after a delivery check answers and unlocked again when the
     * button reads "Change".
     */
    @BindView(R.id.pincodeEdt)
    EditText pincodeEdt;

    @BindView(R.id.offerLayout)
    RelativeLayout offerLayout;

    @BindView(R.id.offerTxt)
    TextView offerTxt;

    /**
     * This button's text doubles as the state of the delivery check: "Check" starts a check,
     * "Checking" is shown while one runs, and "Change" lets the user edit the pincode again.
     */
    @BindView(R.id.checkButton)
    Button checkButton;

    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.spinnerLay)
    RelativeLayout spinnerLay;

    @BindView(R.id.spinner_color)
    Spinner spinnerColor;

    @BindView(R.id.spinner_color_lay)
    RelativeLayout spinnerColorLay;

    @BindView(R.id.spinner_size)
    Spinner spinnerSize;

    @BindView(R.id.spinner_size_lay)
    RelativeLayout spinnerSizeLay;

    @BindView(R.id.color_option_layout)
    RelativeLayout flavourColorLayout;

    @BindView(R.id.color_option_text)
    TextView colorOptionText;

    @BindView(R.id.size_option_layout)
    RelativeLayout flavourSizeLayout;

    @BindView(R.id.size_option_text)
    TextView sizeOptionText;

    @BindView(R.id.flavour_option_layout)
    RelativeLayout flavourOptionLayout;

    @BindView(R.id.flavourName)
    TextView flavourName;

    @BindView(R.id.deliveryDetailsLayout)
    LinearLayout deliveryDetailsLayout;

    @BindView(R.id.deliveryDropDown)
    ImageView deliveryDropDown;

    @BindView(R.id.tv_rating_overall)
    TextView tv_rating_overall;

    @BindView(R.id.tv_offersHeading)
    TextView tv_offersHeading;

    @BindView(R.id.lyt_availableOffers)
    LinearLayout lyt_availableOffers;

    @BindView(R.id.tv_ratingAllCount)
    TextView tv_ratingAllCount;

    @BindView(R.id.tv_whishListLable)
    TextView tv_whishListLable;

    /**
     * Back arrow. Its drawable switches between white and dark versions to contrast with the
     * toolbar colour.
     */
    @BindView(R.id.close)
    ImageView toolbarCloseImg;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.user_review_layout)
    ConstraintLayout userReviewLayout;

    @BindView(R.id.tv_addToCartBottom)
    TextView tv_addToCartBottom;

    /**
     * Container for the FAQ and nutrition tabs. It is hidden when the product has neither.
     */
    @BindView(R.id.cardViewpager)
    RelativeLayout viewpagerTabLay;

    @BindView(R.id.deliveryupdateOne)
    TextView deliveryupdateOne;

    @BindView(R.id.deliveryupdateTwo)
    TextView deliveryupdateTwo;

    @BindView(R.id.seeAll)
    TextView seeAll;

    @BindView(R.id.smallDescription)
    TextView smallDescription;

    @BindView(R.id.webView)
    WebView webView;


    @BindView(R.id.memberShipBadge)
    TextView memberShipBadge;

    @BindView(R.id.custome_offer_img)
    TextView custome_offer_img;

    @BindView(R.id.dots_indicator)
    DotsIndicator dotsIndicator;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.discountTxt)
    TextView discountTxt;

    /**
     * Its paint flags serve as the base that the strike-through flag is added to in
     * showProductDetails.
     */
    @BindView(R.id.strikeMrp)
    FontTextView strikeMrp;

    /**
     * Receives this view in initViews and releases it in releaseResources. Every fetch, cart,
     * wishlist and delivery request goes through it.
     */
    @Inject
    StoreItemDetailPresenter presenter;

    /**
     * Session store. Its secure code equal to "empty" (any case) is treated as signed out, which
     * sends the user to sign-in.
     */
    @Inject
    UserPreferences userSession;

    @BindView(R.id.lyt_flavours)
    LinearLayout lyt_flavours;

    @BindView(R.id.lyt_otherPacks)
    LinearLayout lyt_otherPacks;

    @BindView(R.id.spinner_packs)
    Spinner spinner_packs;

    @BindView(R.id.tv_packName)
    TextView tv_packName;


    /**
     * Adapter for the FAQ and nutrition tabs. It is rebuilt on each product load that has either
     * list.
     */
    ItemDetailPagerAdapter tabsAdapter;

    /**
     * Last product shown. It is read by the cart analytics, the wishlist handlers, share, review
     * and comments actions, so those need a completed load.
     */
    private Data productData;
    /**
     * Id of the product on screen, held as text. It is null until the first loadProductDetails
     * reads it from the intent extras, and after that a spinner choice replaces it.
     */
    String productId;
    /**
     * Theme colour as a hex string. It is set only on the intent branch of loadProductDetails and
     * later passed to Color.parseColor for the dots indicator, so the first load must take that
     * branch.
     */
    String productColorHex;
    /**
     * Size label last picked in the size spinner. It is sent with the bottom add-to-cart request
     * and its analytics event.
     */
    String selectedSize;
    /**
     * Colour label last picked in the colour spinner. It is used only as the item category in the
     * bottom add-to-cart analytics event.
     */
    String selectedColor;
    ItemImagePagerAdapter imagePagerAdapter;
    /**
     * Set to false before each flavour spinner rebind so that the next selection callback is
     * swallowed and not taken as a user choice.
     */
    private boolean flavourSpinnerReady;
    private boolean sizeSpinnerReady = false;
    private boolean colorSpinnerReady = false;
    /**
     * Adapter holding at most the first two comments.
     */
    CommentsAdapter commentAdapter;
    /**
     * Full comment list of the current product. It is passed as a parcelable list to
     * CommentActivity, so each element must be Parcelable.
     */
    List<Comments> comments = new ArrayList<>();
    /**
     * Derived from the stock text in showProductDetails: "0" means out of stock and any other
     * value means in stock. Both add-to-cart handlers do nothing while it is false.
     */
    boolean inStock;

    /**
     * Top add-to-cart action. It goes on only when the item is in stock, the user is signed in and
     * a network is available, and it sends no size, unlike the bottom button.
     */
    @OnClick(R.id.addToCart)
    void addToCart() {
        if (inStock) {
            // A secure code of "empty" means no signed-in user, so the else branch opens sign-in
            // and closes this task's activities.
            if (!userSession.getSecurecode().equalsIgnoreCase("empty")) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    Timber.d("productId_ID %s", productId);
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
                    // Logs the add-to-cart event with the currency and product id before the
                    // request is made. The event that follows needs productData, so a completed
                    // load must come first.
                    mFirebaseAnalytics.logEvent("add_to_cart", bundle);
                    CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
                    HashMap<String, Object> props = new HashMap<String, Object>();

                    props.put("Product Id", productId);
                    props.put("Product Name", productData.getPrdName());
                    props.put("Quantity", 1);
                    props.put("Amount", productData.getPrdPrice());
                    props.put("Discount", productData.getDiscount());
                    props.put("Date", new java.util.Date());
                    props.put("First Name", userSession.getFirstname());
                    props.put("Email", userSession.getEmail());
                    props.put("Phone", userSession.getNumber());
                    props.put("Customer Id", userSession.getUserId());
                    clevertapDefaultInstance.pushEvent("Added to Cart", props);
                    // Passes an empty size string to the presenter, along with the scroll view and
                    // progress bar. The lines below hide the content and show the progress bar,
                    // and nothing in this method restores them.
                    presenter.addToCart(userSession, productId, scrollView, progressBar, "");
                    scrollView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    AppHelper.showToast(this, R.string.check_internet);
                }
            } else {
                openSignIn();
            }
        }
    }

    /**
     * Bottom add-to-cart action. It follows the same checks as the top one but also logs the
     * selected size and colour and sends selectedSize with the request.
     */
    @OnClick(R.id.tv_addToCartBottom)
    void addToCartBottom() {
        if (inStock) {
            if (!userSession.getSecurecode().equalsIgnoreCase("empty")) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    Timber.d("productId_ID1 %s", productId);
                    // Builds a parameter set with the product id and the screen name for the
                    // JobScheduler event log.
                    com.evnolia.mobile.Params params = new com.evnolia.mobile.Params.Builder()
                            .put("pid", productId)
                            .put("Page", "StoreItemDetailsScreen")
                            .build();
                    JobScheduler.getInstance(getApplicationContext()).logEvent("AddToCart", params);
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
                    // selectedSize and selectedColor stay null until the user picks a size or
                    // colour after a load, so these analytics fields may be null.
                    bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, selectedSize);
                    bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, selectedColor);
                    mFirebaseAnalytics.logEvent("add_to_cart", bundle);
                    CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
                    HashMap<String, Object> props = new HashMap<String, Object>();
                    props.put("Product Id", productId);
                    props.put("Product Name", productData.getPrdName());
                    props.put("Quantity", 1);
                    props.put("Amount", productData.getPrdPrice());
                    props.put("Discount", productData.getDiscount());
                    props.put("Date", new java.util.Date());
                    props.put("First Name", userSession.getFirstname());
                    props.put("Email", userSession.getEmail());
                    props.put("Phone", userSession.getNumber());
                    props.put("Customer Id", userSession.getUserId());
                    clevertapDefaultInstance.pushEvent("Added to Cart", props);
                    // Unlike the top button, this passes the chosen size. If no size was picked,
                    // selectedSize is null.
                    presenter.addToCart(userSession, productId, scrollView, progressBar, selectedSize);
                    scrollView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    AppHelper.showToast(this, R.string.check_internet);
                }
            } else {
                openSignIn();
            }
        }

    }


    /**
     * Presenter errors and messages both show up as plain toasts.
     */
    @Override
    public void showError(String error) {
        AppHelper.showToastText(this, error);
    }

    @Override
    public void showMessage(String message) {
        AppHelper.showToastText(this, message);
    }

    /**
     * The toolbar close icon behaves like the system back button.
     */
    @OnClick(R.id.close)
    void gotoFragment() {
        onBackPressed();
    }

    /**
     * Fills the entire screen from one product response. It logs view events, sets stock, price,
     * discount, membership, offers, variant spinners, images, tabs, ratings, comments, offers list
     * and wishlist state. It runs again on every variant switch, so each section explicitly sets
     * both its visible and hidden states.
     */
    @Override
    public void showProductDetails(Data data) {
        Timber.d("SIZE %s", data.getPrdImages().size());
        // Cached before any view work so that later handlers, such as wishlist and share, use this
        // response.
        productData = data;
        com.evnolia.mobile.Params params = new com.evnolia.mobile.Params.Builder()
                .put("pid", data.getPrdId())
                .put("name", data.getPrdName())
                .build();
        JobScheduler.getInstance(this).logEvent("Visited Product", params);
        CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
        HashMap<String, Object> props = new HashMap<String, Object>();

        props.put("Product id", data.getPrdId());
        props.put("Product name", data.getPrdName());
        props.put("Category", data.getCategory());
        props.put("Price", data.getPrdPrice());
        props.put("Date", new java.util.Date());
        props.put("family", data.getFamily());
        props.put("flavour", data.getFlavour());
        clevertapDefaultInstance.pushEvent("Product Page", props);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, data.getPrdId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, data.getPrdName());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, data.getPrdType());
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, data.getFlavour());
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, data.getPrdPrice());
        mFirebaseAnalytics.logEvent("view_item", bundle);
        progressBar.setVisibility(View.GONE);
        lyt_bottom_events.setVisibility(View.VISIBLE);

        // Stock is compared as text. Only the exact string "0" marks the item out of stock, so a
        // value such as "00" still counts as in stock.
        if (data.getStock().equals("0")) {
            inStock = false;
        } else {
            inStock = true;
        }

        // The bottom button is greyed out and relabelled when out of stock. Its click handler also
        // does nothing in that state.
        if (inStock) {
            tv_addToCartBottom.setText("Add to cart");
            tv_addToCartBottom.setTextColor(getResources().getColor(R.color.white));
            tv_addToCartBottom.setBackground(getDrawable(R.drawable.rectangleshape_cnt_btn));
        } else {
            tv_addToCartBottom.setText("Out of stock");
            tv_addToCartBottom.setTextColor(getResources().getColor(R.color.order_flavour_item));
            tv_addToCartBottom.setBackground(getDrawable(R.drawable.store_how_to_use_bg));
        }
        //set mrp and price values:
        costAmount.setText("₹" + " " + (int) Math.ceil(data.getPrdPrice()));
        // Prices are rounded up to whole rupees for display. For example, a price of 499.2 shows
        // as 500.
        Timber.d("StrikMrp %s", "mrp:"+(int) Math.ceil(data.getPrdMrp())+" price:"+(int) Math.ceil(data.getPrdPrice()));
        // The strike-through MRP is compared after rounding up. For example, an MRP of 499.5 and a
        // price of 499.1 both become 500, so the MRP is hidden.
        if ((int) Math.ceil(data.getPrdMrp()) == (int) Math.ceil(data.getPrdPrice())) {
            Timber.d("COMING_STRIKE %s", "coming");
            strikePriceText.setVisibility(View.GONE);
        } else {
            Timber.d("COMING_STRIKE %s", "coming");
            strikePriceText.setVisibility(View.VISIBLE);
            strikePriceText.setText("₹" + " " + (int) Math.ceil(data.getPrdMrp()));
            // Adds the strike-through flag on top of the paint flags read from strikeMrp.
            strikePriceText.setPaintFlags(strikeMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // A null category list and an empty one both hide the row. Otherwise the list is shown
        // horizontally with one tappable name per category.
        if(data.getProduct_categories()!=null){
            if (data.getProduct_categories().size() > 0) {
                categoryRv.setVisibility(View.VISIBLE);
                categoryRv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                CategoryAdapter categoryAdapter = new CategoryAdapter(data.getProduct_categories());
                categoryRv.setAdapter(categoryAdapter);
            }else
                categoryRv.setVisibility(View.GONE);
        }else {
            categoryRv.setVisibility(View.GONE);
        }
        Timber.d("discountTxt %s", (int) Math.ceil(data.getPrdDiscount()));
        // The discount is rounded up before the zero test. For example, 12.3 shows as "(Discount
        // 13%)" and 0.2 still shows as 1%, while only exactly 0 hides the label.
        if ((int) Math.ceil(data.getPrdDiscount()) != 0) {
            discountTxt.setVisibility(View.VISIBLE);
            discountTxt.setText("(Discount " + (int) Math.ceil(data.getPrdDiscount()) + "%)");
        } else
            discountTxt.setVisibility(View.GONE);

        // The short description is rendered as HTML and hidden when it is an empty string.
        if (data.getSmall_description().isEmpty())
            smallDescription.setVisibility(View.GONE);
        else {
            smallDescription.setVisibility(View.VISIBLE);
            smallDescription.setText(Html.fromHtml(data.getSmall_description()));
        }
        // The compact HTML mode flag exists only from API 24, so older devices use the
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            highlightTextOne.setText(Html.fromHtml(data.getPrdDescHtml(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            highlightTextOne.setText(Html.fromHtml(data.getPrdDescHtml()));
        }
        // Stores the membership flag in the session before deciding on the badge.
        userSession.setIsMembership(data.getIs_membership());
        // The badge is hidden for members, meaning any non-empty flag other than "no" in any case.
        // For non-members it is shown only when the membership price as an integer is above zero.
        if (!data.getIs_membership().isEmpty() && !data.getIs_membership().equalsIgnoreCase("no"))
            memberShipBadge.setVisibility(View.GONE);
        else {
            if (data.getMembership_price().intValue() > 0)
                memberShipBadge.setVisibility(View.VISIBLE);
            else
                memberShipBadge.setVisibility(View.GONE);
            // The badge text is built from the membership price even when the badge stays hidden.
            String testHtml = "<font color=#3F51B5><b>" + "₹" + "" + data.getMembership_price() + "</b></font> <font color=#F89955> for Club Member </font>";
            memberShipBadge.setText(Html.fromHtml(testHtml));
        }

        Timber.d("offerLayout!!! %s", data.getOfferText());
        // The custom offer label and the offer banner are each hidden on an empty string. Both
        // getters must return non-null text.
        if (data.getCustom_offer_text().isEmpty()) {
            custome_offer_img.setVisibility(View.GONE);
        } else {
            custome_offer_img.setVisibility(View.VISIBLE);
            custome_offer_img.setText(data.getCustom_offer_text());
        }
        if (!data.getOfferText().isEmpty()) {
            Timber.d("offerLayout!!! %s", "coming");
            offerLayout.setVisibility(View.VISIBLE);
            offerTxt.setText(data.getOfferText());
        } else {
            Timber.d("offerLayout!!! %s", "notcoming");
            offerLayout.setVisibility(View.GONE);
        }

        toolbarTitle.setText(data.getPrdName());

        Timber.d("dressSize %s", data.getItemSize().size());
        // The colour picker appears only when other colours exist. Otherwise a plain text option
        // replaces it.
        if (data.getOther_colors().size() > 0) {
            flavourColorLayout.setVisibility(View.VISIBLE);
            spinnerColorLay.setVisibility(View.VISIBLE);
            colorOptionText.setVisibility(View.GONE);

            // Each entry keeps the variant's product id, colour label, price and MRP as text.
            ArrayList<SpinnerColorData> colorSpinnerList = new ArrayList<>();
            for (int i = 0; i < data.getOther_colors().size(); i++) {
                colorSpinnerList.add(new SpinnerColorData(String.valueOf(data.getOther_colors().get(i).getProductId()), data.getOther_colors().get(i).getProduct_color(), String.valueOf(data.getOther_colors().get(i).getPrice()), String.valueOf(data.getOther_colors().get(i).getMrp())));
            }
            ColorSpinnerAdapter adapter = new ColorSpinnerAdapter(this, colorSpinnerList);
            spinnerColor.setAdapter(adapter);
            // The flag is reset before the listener is attached so that the first callback after
            // this rebind is ignored.
            colorSpinnerReady = false;
            Log.i("StoreItemDetailActivity", "getProductDetailInfo: ID " + productId);
            // Finds the entry whose id equals productId as exact text. The loop keeps the last
            // match, and if nothing matches the first entry stays selected.
            int posSelect = 0;
            for (int i = 0; i < colorSpinnerList.size(); i++) {
                if (colorSpinnerList.get(i).getProductId().equals(productId)) {
                    posSelect = i;
                }
            }
            Log.i("StoreItemDetailActivity", "getProductDetailInfo: ID position " + posSelect);
            spinnerColor.setSelection(posSelect);
            spinnerColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Ignores the first callback fired by setSelection
                    if (!colorSpinnerReady) {
                        // Arms the listener, so only later selections count as user choices.
                        colorSpinnerReady = true;
                        return;
                    }
                    Timber.d("getProductDetailInfo: ID  is %s", colorSpinnerList.get(position).getProductId() + " " + "pid " + productId);
                    // The chosen id goes through a double parse and is rounded up to an integer
                    // string. For example, "57.0" becomes "57", which Integer.parseInt in
                    // loadProductDetails can read.
                    String productIdUpdated = String.valueOf((int) Math.ceil(Double.parseDouble(colorSpinnerList.get(position).getProductId())));
                    selectedColor = colorSpinnerList.get(position).getProduct_color();
                    // Loads the selected product and refreshes activity
                    if (productId != null && !productId.equals(productIdUpdated)) {
                        // Reloads only when the id actually changed. Picking the current colour
                        // only updates selectedColor.
                        productId = productIdUpdated;
                        loadProductDetails();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            flavourColorLayout.setVisibility(View.GONE);
            spinnerColorLay.setVisibility(View.GONE);
            colorOptionText.setVisibility(View.VISIBLE);
        }
        // The size picker mirrors the colour picker: ids are matched as text, the first callback
        // is swallowed, and a changed id reloads the product.
        if (data.getItemSize().size() > 0) {
            flavourSizeLayout.setVisibility(View.VISIBLE);
            spinnerSizeLay.setVisibility(View.VISIBLE);
            sizeOptionText.setVisibility(View.GONE);

            ArrayList<SpinnerSizeData> sizeSpinnerList = new ArrayList<>();
            for (int i = 0; i < data.getItemSize().size(); i++) {
                sizeSpinnerList.add(new SpinnerSizeData(String.valueOf(data.getItemSize().get(i).getProductId()), data.getItemSize().get(i).getSize(), String.valueOf(data.getItemSize().get(i).getPrice()), String.valueOf(data.getItemSize().get(i).getMrp())));
            }
            SizeSpinnerAdapter adapter = new SizeSpinnerAdapter(this, sizeSpinnerList);
            spinnerSize.setAdapter(adapter);
            // Reset before the listener is attached, as with the colour flag, so a reload does not
            // fire a second fetch right away.
            sizeSpinnerReady = false;
            Log.i("StoreItemDetailActivity", "getProductDetailInfo: ID " + productId);
            int posSelect = 0;
            for (int i = 0; i < sizeSpinnerList.size(); i++) {
                if (sizeSpinnerList.get(i).getProductId().equals(productId)) {
                    posSelect = i;
                }
            }
            Log.i("StoreItemDetailActivity", "getProductDetailInfo: ID position " + posSelect);
            spinnerSize.setSelection(posSelect);
            spinnerSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Ignores the first callback fired by setSelection
                    if (!sizeSpinnerReady) {
                        sizeSpinnerReady = true;
                        return;
                    }
                    Timber.d("getProductDetailInfo: ID  is %s", sizeSpinnerList.get(position).getProductId() + " " + "pid " + productId);
                    // Normalised the same way as colour ids. For example, "103.0" becomes "103".
                    String productIdUpdated = String.valueOf((int) Math.ceil(Double.parseDouble(sizeSpinnerList.get(position).getProductId())));

                    // Records the size label even when the id is unchanged, so the bottom cart
                    // button sends the latest choice.
                    selectedSize = sizeSpinnerList.get(position).getSize();
                    // Loads the selected product and refreshes activity
                    if (productId != null && !productId.equals(productIdUpdated)) {
                        productId = productIdUpdated;
                        loadProductDetails();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } else {
            flavourSizeLayout.setVisibility(View.GONE);
            spinnerSizeLay.setVisibility(View.GONE);
            sizeOptionText.setVisibility(View.VISIBLE);
        }

        //Setting up flavours
        setupFlavourSpinner(data);
        // The pack spinner is set up after the flavour spinner. Both read productId to pick their
        // initial position.
        setupPackSpinner(data);


        // Color.parseColor on productColorHex in the lines below assumes the intent branch of
        // loadProductDetails has already set it.
        imagePagerAdapter = new ItemImagePagerAdapter(this, data.getPrdImages(), productColorHex, 3);
        viewPager.setAdapter(imagePagerAdapter);
        dotsIndicator.setViewPager(viewPager);
        dotsIndicator.setSelectedPointColor(Color.parseColor(productColorHex));
        Timber.d("slidingTabAdapter %s", data.getNutri_info().size());
        Timber.d("slidingTabAdapter1 %s", data.getFaq().size());
        // The tab section is shown when either the FAQ or the nutrition list has entries. Both
        // lists must be non-null for the size checks.
        if (data.getNutri_info().size() > 0 || data.getFaq().size() > 0) {
            tabViewPager.setVisibility(View.VISIBLE);
            pagerSlidingTabStrip.setVisibility(View.VISIBLE);
            viewpagerTabLay.setVisibility(View.VISIBLE);
            tabsAdapter = new ItemDetailPagerAdapter(getSupportFragmentManager(), data.getFaq(), data.getNutri_info(), this);
            tabViewPager.setAdapter(tabsAdapter);
            pagerSlidingTabStrip.setupWithViewPager(tabViewPager);
        } else {
            viewpagerTabLay.setVisibility(View.GONE);
            tabViewPager.setVisibility(View.GONE);
            pagerSlidingTabStrip.setVisibility(View.GONE);
        }


        // The rating arrives as text and is parsed as a float, so it must be numeric. A rating
        // above zero fills the top strip, the bar and the "x/5" summary, and otherwise a prompt to
        // rate is shown.
        if (Float.parseFloat(data.getRating()) > 0) {
            ratingLayoutTop.setVisibility(View.VISIBLE);
            tv_rating.setText(data.getRating());
            rattingBar.setRating(Float.parseFloat(data.getRating()));
            rating.setVisibility(View.VISIBLE);
            lyt_ratingsAvailable.setVisibility(View.VISIBLE);
            tv_rateSuggession.setVisibility(View.GONE);
            tv_ratingBottom.setText(Html.fromHtml("<font color=\"#000000\">" + data.getRating() + "</font><font color=\"#AFAFAF\">/5</font>"));
        } else {
            rating.setVisibility(View.GONE);
            lyt_ratingsAvailable.setVisibility(View.GONE);
            tv_rateSuggession.setVisibility(View.VISIBLE);
            ratingLayoutTop.setVisibility(View.GONE);
        }
        // The comment count is also text and must parse as an integer. A positive count shows the
        // count labels and the see-all row.
        if (Integer.parseInt(data.getCommentCnt()) > 0) {
            lyt_seeAll.setVisibility(View.VISIBLE);
            tv_ratingCount.setVisibility(View.VISIBLE);
            tv_ratingCount.setText("(" + data.getCommentCnt() + " ratings)");
            tv_ratingCountBottom.setText(data.getCommentCnt() + " ratings");
            tv_ratingCountBottom.setVisibility(View.VISIBLE);
            tv_rating_overall.setVisibility(View.VISIBLE);
        } else {
            tv_ratingCount.setVisibility(View.GONE);
            lyt_seeAll.setVisibility(View.GONE);
            tv_ratingCountBottom.setVisibility(View.GONE);
            tv_rating_overall.setVisibility(View.GONE);
        }

        // This check runs after the count block and overrides its see-all visibility. The row
        // stays visible only when more than two comments were returned, since two or fewer all fit
        // on the screen.
        if (data.getComments().size() > 0) {
            showComments(data.getComments());
            if (data.getComments().size() > 2) {
                lyt_seeAll.setVisibility(View.VISIBLE);
                tv_ratingAllCount.setText("See All Reviews");
            } else
                lyt_seeAll.setVisibility(View.GONE);
        } else {
            lyt_seeAll.setVisibility(View.GONE);
        }

        // A null offers object hides the section. Otherwise the heading and a vertical offer list
        // are filled.
        if (data.getAvailableOffers() == null) {
            lyt_availableOffers.setVisibility(View.GONE);
        } else {
            lyt_availableOffers.setVisibility(View.VISIBLE);
            tv_offersHeading.setText(data.getAvailableOffers().getHeading());
            rv_availableOffers.setAdapter(new OfferInfoAdapter(this, data.getAvailableOffers().getOfferInfo()));
            rv_availableOffers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }

        // Wishlist state is an int flag where 1 means wishlisted. The heart is set to match
        // without firing the add or remove handlers' network calls.
        if (data.getIsWishListed() == 1) {
            tv_whishListLable.setText("WISHLISTED");
            iv_heart.setChecked(true);
        } else {
            tv_whishListLable.setText("WISHLIST");
            iv_heart.setChecked(false);
        }
        // Resets the first delivery icon to a fixed cash-on-delivery image on every load, even if
        // a pincode check changed it earlier.
        Glide.with(getApplicationContext()).load("https://cdn.example/images/icons/COD-image.png").into(image1);
    }


    /**
     * Stores the full list for CommentActivity, but the adapter gets at most two items. For
     * example, five comments show items 0 and 1 through a subList view of the stored list.
     */
    private void showComments(List<Comments> comments) {
        if (comments.size() > 0) {
            this.comments = comments;
            userCommentRecy.setVisibility(View.VISIBLE);
            lyt_seeAll.setVisibility(View.VISIBLE);
            userCommentRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            Timber.d("COMMENTSIZE %s", comments.size());
            if (comments.size() > 2) {
                commentAdapter = new CommentsAdapter(this, comments.subList(0, 2));
            } else
                commentAdapter = new CommentsAdapter(this, comments);
            userCommentRecy.setAdapter(commentAdapter);
        } else {
            userCommentRecy.setVisibility(View.GONE);
            lyt_seeAll.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the first product load and wires the listeners for the wishlist, membership, delivery
     * and pincode controls. These controls respond only once the presenter has called this method.
     */
    @Override
    public void hideLoading() {
        Timber.d("coming %s", "COMING");
        loadProductDetails();
        lyt_flavours.setVisibility(View.GONE);
        // The wishlist row forwards its clicks to the heart button, so both paths go through the
        // same heart handlers.
        lyt_wish_list.setOnClickListener(view -> onWishListClicked(view));
        memberShipBadge.setOnClickListener(view -> onMembershipClicked(view));
        // Toggles the delivery details panel between shown and gone.
        deliveryDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deliveryDetailsLayout.getVisibility() == View.VISIBLE) {
                    deliveryDetailsLayout.setVisibility(View.GONE);
                } else {
                    deliveryDetailsLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the button text with "Change" to tell which state the check is in. Any
                // other text, including "Checking", starts a new check.
                if (checkButton.getText().equals("Change")) {
                    checkButton.setText("Check");
                    pincodeEdt.setEnabled(true);
                    pincodeEdt.setBackgroundTintList(ContextCompat.getColorStateList(StoreItemDetailActivity.this, R.color.black));
                    pincodeEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                } else {
                    // The text is sent trimmed but not otherwise checked. showDelivery sets the
                    // label to "Change" when the reply arrives.
                    checkButton.setText("Checking");
                    presenter.checkDelivery(pincodeEdt.getText().toString().trim());
                }

            }
        });
        // Listens for state changes of the heart button. Both handlers update productData, relabel
        // the wishlist row and broadcast "action_update_products" so that other screens refresh
        // their product lists.
        iv_heart.setEventListener(new SparkEventListener() {
            @Override
            public void b(ImageView button, boolean buttonState) {
                // Acts only when the new state is unchecked, then removes the item using the
                // wishlist id saved by updateWishListState.
                if (buttonState == false) {
                    productData.setIsWishListed(0);
                    tv_whishListLable.setText("WISHLIST");
                    presenter.removeFromWishList(userSession, productId, productData.getWishlist_id(), progressBar);
                    LocalBroadcastManager.getInstance(StoreItemDetailActivity.this).sendBroadcast(new Intent("action_update_products"));
                }
            }

            @Override
            public void c(ImageView button, boolean buttonState) {
                // Marks the item wishlisted, logs an add-to-wishlist event with the currency and
                // product id, and then asks the presenter to add it.
                productData.setIsWishListed(1);
                tv_whishListLable.setText("WISHLISTED");
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
                mFirebaseAnalytics.logEvent("add_to_wishlist", bundle);
                presenter.addToWishList(userSession, productId, progressBar);
                LocalBroadcastManager.getInstance(StoreItemDetailActivity.this).sendBroadcast(new Intent("action_update_products"));
            }

            @Override
            public void a(ImageView button, boolean buttonState) {
            }
        });
    }

    /**
     * Only hides the progress bar. Unlike hideLoading, it does not reload anything.
     */
    @Override
    public void hideLoading2() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Both rate buttons open the rating screen when a product is loaded and the user is signed in.
     * If either is missing, sign-in opens instead.
     */
    @OnClick({R.id.btn_rate, R.id.btn_rate_top})
    void openReviewScreen() {
        if (productData != null && !userSession.getSecurecode().equalsIgnoreCase("empty")) {
            Intent intent = new Intent(this, RateActivity.class);
            Bundle bundle = new Bundle();
            // The image path is built from the first image's link and file name, so the product
            // needs at least one image.
            bundle.putString("imagePath", productData.getPrdImages().get(0).getLink() + "" + productData.getPrdImages().get(0).getImageName());
            bundle.putString("productName", productData.getPrdName());
            bundle.putString("productId", productId);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            openSignIn();
        }
    }


    /**
     * Scrolls so that the bottom edge of the review block reaches the top of the scroll view.
     */
    @OnClick({R.id.scroll_ratings, R.id.tv_ratingAllCount})
    void scrollToRatings() {
        scrollView.smoothScrollTo(0, userReviewLayout.getBottom());
    }



    /**
     * Shares the product page URL as plain text through the system chooser. It does nothing before
     * the first load.
     */
    @OnClick({R.id.iv_share})
    void shareProduct() {
        if (productData != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, productData.getPageUrl());
            intent.putExtra(Intent.EXTRA_TITLE, "Share this product");
            Intent shareIntent = Intent.createChooser(intent, null);
            startActivity(shareIntent);

        }
    }

    /**
     * Opens the comments screen with the full comment list, the first image, name, id, rating and
     * comment count of the loaded product.
     */
    @OnClick({R.id.tv_seeCompleteDescription})
    void goToCommentActivity() {
        if (productData != null) {
            Intent intent = new Intent(this, CommentActivity.class);
            Bundle bundle = new Bundle();
            // The cast relies on the stored list being an ArrayList of Parcelable items.
            bundle.putParcelableArrayList("mylist", (ArrayList<? extends Parcelable>) comments);
            bundle.putString("imagePath", productData.getPrdImages().get(0).getLink() + "" + productData.getPrdImages().get(0).getImageName());
            bundle.putString("productName", productData.getPrdName());
            bundle.putString("productId", productId);
            bundle.putString("rating", productData.getRating());
            bundle.putString("comments_count", productData.getCommentCnt());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * The presenter uses this to close the screen the same way the back button does.
     */
    @Override
    public void goBack() {
        Timber.d("GO_BACK %s", "COMING");
        onBackPressed();
    }

    @Override
    public void showCartSuccess() {
        if (getApplicationContext() instanceof MainActivity) {
            ((MainActivity) getApplicationContext()).refreshData();
        }
    }

    /**
     * Attaches this view to the presenter. No fetch starts here.
     */
    @Override
    protected void initViews() {
        presenter.takeView(this);
    }

    /**
     * Detaches the view so the presenter stops calling into this activity.
     */
    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_item_detail_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }


    /**
     * Starts a product fetch and runs on the first load and on every variant switch. With
     * productId set it fetches directly. Otherwise it reads the id and theme colour from the
     * intent extras and styles the toolbar and status bar. In both cases it then calls
     * presenter.submitText with the current id.
     */
    public void loadProductDetails() {
        Intent intent;
        if (productId != null) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                progressBar.setVisibility(View.VISIBLE);
                // productId must hold integer text, otherwise Integer.parseInt throws. Colour and
                // size choices are normalised to integer text before they reach this point.
                int productId1 = Integer.parseInt(productId);
                presenter.fetchProductDescription(productId1, userSession);
            } else {
                AppHelper.showToast(this, R.string.check_internet);
            }
        } else {
            // First load: the extras must contain a "productId" entry for a fetch to start, and a
            // missing key also skips the colour setup below.
            intent = getIntent();
            Bundle bundle = intent.getExtras();
            if (bundle.containsKey("productId")) {
                if (bundle.getString("productId") != null) {
                    productId = bundle.getString("productId");
                    Timber.d("productItemId_123 %s", productId);
                    int productItemId = Integer.parseInt(productId);
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        progressBar.setVisibility(View.VISIBLE);
                        presenter.fetchProductDescription(productItemId, userSession);
                    } else {
                        AppHelper.showToast(this, R.string.check_internet);
                    }
                    Timber.d("productItemId %s", productItemId);
                }
                // A missing or empty colour extra falls back to a default blue, and
                // productColorHex is always set on this branch.
                if (bundle.getString("productColor") != null && !bundle.getString("productColor").isEmpty()) {
                    productColorHex = bundle.getString("productColor");
                    Timber.d("productColor123 %s", productColorHex);
                    toolbar.setBackgroundColor(Color.parseColor(productColorHex));
                } else {
                    toolbar.setBackgroundColor(Color.parseColor("#3C56E1"));
                    productColorHex = "#3C56E1";
                }
                // Picks light or dark toolbar content by the brightness of the colour. For the
                // default #3C56E1 the darkness is about 0.63, so the text and icons turn white.
                Boolean isColorDark = isDarkColor(Color.parseColor(productColorHex));
                Timber.d("color_check %s", isColorDark);
                if (isColorDark) {
                    toolbarTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    toolbarCloseImg.setBackgroundResource(R.drawable.ic_back_arrow_white);
                    iv_share.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
                } else {
                    toolbarTitle.setTextColor(Color.parseColor("#000000"));
                    toolbarCloseImg.setBackgroundResource(R.drawable.ic_back);
                    iv_share.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
                }
                // Drawing the system bar background is required for setStatusBarColor to take
                // effect, so the status bar matches the toolbar.
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(productColorHex));
                Timber.d("BGCOLOR %s", productColorHex);
                toolbar.setBackgroundColor(Color.parseColor(productColorHex));
            }
        }
        // Runs on every branch, including the one where no product id was found, in which case
        // productId is still null here.
        presenter.submitText(userSession, productId);
    }

    /**
     * Shows the result of a pincode check. It locks the input, sets the button to "Change", and
     * marks the field green with a tick for code "0000" or red with a cross for any other code.
     */
    @Override
    public void showDelivery(DeliveryModel deliveryModel) {
        checkButton.setText("Change");
        pincodeEdt.setEnabled(false);
        if (deliveryModel.getCode().equals("0000")) {
            pincodeEdt.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.green));
            pincodeEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_ok, 0);

        } else {
            pincodeEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_closed, 0);
            pincodeEdt.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.coins_red));
        }
        // With two or more messages only the first two are shown, and with exactly one the second
        // row is hidden. With none, the icons and texts keep their earlier content.
        if (deliveryModel.getData().getMessages().size() > 1) {
            image2.setVisibility(View.VISIBLE);
            deliveryupdateTwo.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext())
                    .load(deliveryModel.getData().getMessages().get(0).getIcon())
                    .into(image1);
            Glide.with(getApplicationContext())
                    .load(deliveryModel.getData().getMessages().get(1).getIcon())
                    .into(image2);

            deliveryupdateOne.setText(deliveryModel.getData().getMessages().get(0).getMessage());
            deliveryupdateTwo.setText(deliveryModel.getData().getMessages().get(1).getMessage());
        } else if (deliveryModel.getData().getMessages().size() == 1) {
            image2.setVisibility(View.GONE);
            deliveryupdateTwo.setVisibility(View.GONE);
            Glide.with(getApplicationContext())
                    .load(deliveryModel.getData().getMessages().get(0).getIcon())
                    .into(image1);
            deliveryupdateOne.setText(deliveryModel.getData().getMessages().get(0).getMessage());
        }
    }

    /**
     * Opens sign-in and finishes this activity together with every activity below it in the same
     * task, so back cannot return here.
     */
    public void openSignIn() {
        Intent intent = new Intent(this, SignInActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    private void onMembershipClicked(View view) {
        Intent intent = new Intent(this, MemberShipActivity.class);
        startActivity(intent);
    }

    /**
     * Forwards the click to the heart button, which runs the heart's add or remove handler.
     */
    private void onWishListClicked(View view) {
        iv_heart.performClick();
    }

    /**
     * Presenter callback after a wishlist request. It hides the progress bar and syncs the heart
     * and label, and it stores the new wishlist id or clears it to null so a later removal sends
     * the current id.
     */
    @Override
    public void updateWishListState(boolean wishListed, String wishListId) {
        progressBar.setVisibility(View.GONE);
        if (wishListed) {
            iv_heart.setChecked(true);
            productData.setWishlist_id(wishListId);
            tv_whishListLable.setText("WISHLISTED");
        } else {
            iv_heart.setChecked(false);
            productData.setWishlist_id(null);
            tv_whishListLable.setText("WISHLIST");
        }
    }

    /**
     * Shows the flavour picker only when other flavours exist. Entries are built as text triples,
     * the current product is preselected by exact id match, and picking another id reloads the
     * product.
     */
    private void setupFlavourSpinner(Data products) {
        if (products.getOtherFlavours().size() > 0) {
            lyt_flavours.setVisibility(View.VISIBLE);
            flavourOptionLayout.setVisibility(View.VISIBLE);
            tv_flavoursHeader.setVisibility(View.VISIBLE);
            spinnerLay.setVisibility(View.VISIBLE);
            spinnerLay.setBackgroundColor(Color.parseColor("#FFFFFF"));
            flavImg.setVisibility(View.GONE);
            flavourName.setVisibility(View.GONE);
            ArrayList<SpinnerData> spinnerLists = new ArrayList<>();
            for (int i = 0; i < products.getOtherFlavours().size(); i++) {
                spinnerLists.add(new SpinnerData(String.valueOf(products.getOtherFlavours().get(i).getProductId()), products.getOtherFlavours().get(i).getFlavour(), String.valueOf(products.getOtherFlavours().get(i).getPrice()), String.valueOf(products.getOtherFlavours().get(i).getMrp())));
            }
            FlavourSpinnerAdapter adapter = new FlavourSpinnerAdapter(this, spinnerLists);
            spinner.setAdapter(adapter);
            // Cleared before setSelection and before the listener is attached, so the first
            // callback after each rebind is ignored.
            flavourSpinnerReady = false;
            int posSelect = 0;
            for (int i = 0; i < spinnerLists.size(); i++) {
                if (spinnerLists.get(i).getProductId().equals(productId)) {
                    posSelect = i;
                }
            }
            spinner.setSelection(posSelect);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Ignores the first callback fired by setSelection
                    if (!flavourSpinnerReady) {
                        flavourSpinnerReady = true;
                        return;
                    }
                    Timber.d("GETFLAVID %s", spinnerLists.get(position).getProductId());
                    // Unlike colour and size ids, flavour ids are used as-is, so they must already
                    // be integer text for loadProductDetails to parse them.
                    String productIdUpdated = spinnerLists.get(position).getProductId();
                    // Loads new flavour and refreshes activity
                    if (productId != null && !productId.equals(productIdUpdated)) {
                        productId = productIdUpdated;
                        loadProductDetails();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else
            lyt_flavours.setVisibility(View.GONE);
    }

    /**
     * Guard flag for the pack spinner. It works like the other ready flags but is reset after
     * setSelection.
     */
    boolean packSpinnerReady = false;

    /**
     * Builds the pack picker in the same way as the flavour picker. The pack type is stored in the
     * flavour slot of SpinnerData, so FlavourSpinnerAdapter displays it.
     */
    private void setupPackSpinner(Data products) {
        if (products.getOtherPacks().size() > 0) {
            lyt_otherPacks.setVisibility(View.VISIBLE);
            tv_packName.setVisibility(View.GONE);
            ArrayList<SpinnerData> spinnerLists = new ArrayList<>();
            for (int i = 0; i < products.getOtherPacks().size(); i++) {
                spinnerLists.add(new SpinnerData(String.valueOf(products.getOtherPacks().get(i).getProductId()), products.getOtherPacks().get(i).getType(), String.valueOf(products.getOtherPacks().get(i).getPrice()), String.valueOf(products.getOtherPacks().get(i).getMrp())));
            }
            FlavourSpinnerAdapter adapter = new FlavourSpinnerAdapter(this, spinnerLists);
            spinner_packs.setAdapter(adapter);
            int posSelect = 0;
            for (int i = 0; i < spinnerLists.size(); i++) {
                if (spinnerLists.get(i).getProductId().equals(productId)) {
                    posSelect = i;
                }
            }
            // The selection is set before the flag is cleared. The first callback still comes
            // after the listener below is attached, so it is the one that gets ignored.
            spinner_packs.setSelection(posSelect);
            packSpinnerReady = false;
            spinner_packs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Ignores the first callback fired by setSelection
                    if (!packSpinnerReady) {
                        packSpinnerReady = true;
                        return;
                    }
                    Timber.d("GETFLAVID %s", spinnerLists.get(position).getProductId());
                    String productIdUpdated = spinnerLists.get(position).getProductId();
                    // Loads the selected pack and refreshes activity
                    if (productId != null && !productId.equals(productIdUpdated)) {
                        productId = productIdUpdated;
                        loadProductDetails();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else
            lyt_otherPacks.setVisibility(View.GONE);
    }


    /**
     * Spinner adapter that shows each entry's flavour text, or a pack's type, with the icon
     * hidden. It inflates a fresh row on every call and ignores convertView, and both the closed
     * spinner and its dropdown use the same row layout.
     */
    public class FlavourSpinnerAdapter extends ArrayAdapter<SpinnerData> {
        private Context context;
        ArrayList<SpinnerData> spinnerItems;

        public FlavourSpinnerAdapter(Context context, ArrayList<SpinnerData> items) {
            super(context, R.layout.dailog_spinner_item, items);
            this.context = context;
            spinnerItems = items;
        }

        /**
         * Shared by getView and getDropDownView, so the collapsed and expanded rows look the same.
         */
        public View inflateItemView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.spinner_value_layout, parent, false);
            TextView label = row.findViewById(R.id.spinnerTextView);
            label.setText(spinnerItems.get(position).getFlavour());
            ImageView icon = row.findViewById(R.id.spinnerImages);
            icon.setVisibility(View.GONE);
            return row;
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return inflateItemView(position, cnvtView, prnt);

        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return inflateItemView(pos, cnvtView, prnt);
        }
    }

    /**
     * Same row building as FlavourSpinnerAdapter, but the label shows the colour name of the
     * variant.
     */
    public class ColorSpinnerAdapter extends ArrayAdapter<SpinnerColorData> {
        private Context context;
        ArrayList<SpinnerColorData> spinnerItems;

        public ColorSpinnerAdapter(Context context, ArrayList<SpinnerColorData> items) {
            super(context, R.layout.dailog_spinner_item, items);
            this.context = context;
            spinnerItems = items;
        }

        public View inflateItemView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.spinner_value_layout, parent, false);
            TextView label = row.findViewById(R.id.spinnerTextView);
            label.setText(spinnerItems.get(position).getProduct_color());
            ImageView icon = row.findViewById(R.id.spinnerImages);
            icon.setVisibility(View.GONE);
            return row;
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return inflateItemView(position, cnvtView, prnt);

        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return inflateItemView(pos, cnvtView, prnt);
        }
    }

    /**
     * Same row building as FlavourSpinnerAdapter, but the label shows the size text of the
     * variant.
     */
    public class SizeSpinnerAdapter extends ArrayAdapter<SpinnerSizeData> {
        private Context context;
        ArrayList<SpinnerSizeData> spinnerItems;

        public SizeSpinnerAdapter(Context context, ArrayList<SpinnerSizeData> items) {
            super(context, R.layout.dailog_spinner_item, items);
            this.context = context;
            spinnerItems = items;
        }

        public View inflateItemView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.spinner_value_layout, parent, false);
            TextView label = row.findViewById(R.id.spinnerTextView);
            label.setText(spinnerItems.get(position).getSize());
            ImageView icon = row.findViewById(R.id.spinnerImages);
            icon.setVisibility(View.GONE);
            return row;
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return inflateItemView(position, cnvtView, prnt);

        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return inflateItemView(pos, cnvtView, prnt);
        }
    }

    /**
     * Horizontal list of the product's categories. Each name is underlined, and tapping one
     * returns it to the calling activity.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Product_categories> categories = new ArrayList<>();

        public CategoryAdapter(List<Product_categories> categories) {
            this.categories = categories;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof CategoryViewHolder) {
                // Every name except the last gets a trailing comma. For example, A, B and C render
                // as "A," "B," "C".
                if (position == categories.size() - 1) {
                    SpannableString content1 = new SpannableString(categories.get(position).getCategoryName());
                    content1.setSpan(new UnderlineSpan(), 0, content1.length(), 0);
                    ((CategoryViewHolder) holder).categoryNameText.setText(content1);
                } else {
                    SpannableString content = new SpannableString(categories.get(position).getCategoryName() + ",");
                    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                    ((CategoryViewHolder) holder).categoryNameText.setText(content);
                }
                ((CategoryViewHolder) holder).categoryLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns the tapped category name under the extra "category" with
                        // RESULT_OK and closes this screen.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("category", categories.get(position).getCategoryName());
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                });

            }

        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_adapter, parent, false));
        }

        private class CategoryViewHolder extends RecyclerView.ViewHolder {
            TextView categoryNameText;
            ConstraintLayout categoryLayout;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                categoryNameText = itemView.findViewById(R.id.categorytv);
                categoryLayout = itemView.findViewById(R.id.parent);

            }
        }
    }

    /**
     * Decides whether a colour is dark from its weighted brightness, with weights 0.299 red, 0.587
     * green and 0.114 blue, scaled to 0–1 and inverted.
     */
    public boolean isDarkColor(int color) {
        // For example, pure white (255,255,255) gives a darkness of 0 and counts as light, while
        // black gives 1 and counts as dark.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255;
        // A value of exactly 0.5 counts as dark.
        if (darkness < 0.5) {
            return false; // It's a light color
        } else {
            return true; // It's a dark color
        }

    }
}
