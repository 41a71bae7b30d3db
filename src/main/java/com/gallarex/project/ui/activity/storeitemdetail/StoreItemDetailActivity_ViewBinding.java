/*
 * Binds the store item detail screen's views into fields of a StoreItemDetailActivity and wires
 * click handlers to its methods, and unbind undoes it. The constructor looks up each view by id
 * inside source and fails fast when a required id is absent. For each clickable view it also keeps
 * the View in a private field, so unbind can later remove that listener. unbind may run only once:
 * it clears the target reference first, then every bound activity field, then detaches and drops
 * the seven listener views.
 */
package com.gallarex.project.ui.activity.storeitemdetail;

import android.view.View;
import android.webkit.WebView;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;
import com.gallarex.project.Utils.FontTextView;
import com.google.android.material.tabs.TabLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.varunest.sparkbutton.SparkButton;

public class StoreItemDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. unbind sets it to null, and that null is how a second
   * unbind is detected and rejected.
   */
  private StoreItemDetailActivity target;

  /**
   * This field and the six View fields below hold each view that received a click listener. They
   * exist so unbind can detach those listeners and release the views.
   */
  private View addToCartBottomView;

  private View rateView;

  private View shareView;

  private View addCartView;

  private View toolbarCloseImgView;

  private View ratingLayoutView;

  private View seeAllView;

  /**
   * Every required lookup throws IllegalStateException when its id is missing from source. The
   * typed forms also throw when the view has another class. The quoted field and method names
   * appear only in those exception messages.
   */
  public StoreItemDetailActivity_ViewBinding(final StoreItemDetailActivity target, View source) {
    this.target = target;

    // Scratch handle reused for each clickable view, from its untyped lookup through the cast, the
    // stored reference and the listener setup.
    View view;
    // Top image pager and its dots indicator. Their adapter and wiring are left to the activity.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
    target.flavourName = Utils.findRequiredViewAsType(source, R.id.flavour_name, "field 'flavourName'", TextView.class);
    target.tv_flavoursHeader = Utils.findRequiredViewAsType(source, R.id.tv_flavours_header, "field 'tv_flavoursHeader'", TextView.class);
    target.costAmount = Utils.findRequiredViewAsType(source, R.id.cost_amount, "field 'costAmount'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.seeAll = Utils.findRequiredViewAsType(source, R.id.see_all_text, "field 'seeAll'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar_store_item_detail, "field 'toolbar'", RelativeLayout.class);
    // The only optional lookup. If R.id.webView is absent from the inflated layout, the field is
    // set to null instead of throwing, so activity code using webView has to allow for null.
    target.webView = Utils.findOptionalViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.userCommentRecy = Utils.findRequiredViewAsType(source, R.id.user_comment_recyclerview, "field 'userCommentRecy'", RecyclerView.class);
    target.highlightTextOne = Utils.findRequiredViewAsType(source, R.id.highlights_text_one_details, "field 'highlightTextOne'", TextView.class);
    // The tab strip and tabViewPager are bound separately. Linking the tabs to that pager is left
    // to the activity.
    target.pagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.pager_tab, "field 'pagerSlidingTabStrip'", TabLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'tabViewPager'", ViewPager.class);
    // Three spinners with their matching container layouts bound further down, so the activity can
    // hide a whole row rather than only the spinner.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinnerone, "field 'spinner'", Spinner.class);
    target.spinnerSize = Utils.findRequiredViewAsType(source, R.id.spinnertwo, "field 'spinnerSize'", Spinner.class);
    target.spinnerColor = Utils.findRequiredViewAsType(source, R.id.spinnerColortwo, "field 'spinnerColor'", Spinner.class);
    target.flavImg = Utils.findRequiredViewAsType(source, R.id.flav_img, "field 'flavImg'", ImageView.class);
    // A clickable view is found untyped first, so the same View instance can be cast into the
    // activity field, kept for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_close_img, "field 'toolbarCloseImg' and method 'gotoFragment'");
    target.toolbarCloseImg = Utils.castView(view, R.id.toolbar_close_img, "field 'toolbarCloseImg'", ImageView.class);
    toolbarCloseImgView = view;
    // DebouncingOnClickListener ignores further clicks on any of its views until a re-enable
    // posted to the main thread runs. A rapid double tap therefore calls gotoFragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFragment();
      }
    });
    target.spinnerLay = Utils.findRequiredViewAsType(source, R.id.spinner_lay, "field 'spinnerLay'", RelativeLayout.class);
    target.spinnerSizeLay = Utils.findRequiredViewAsType(source, R.id.spinner_size_lay, "field 'spinnerSizeLay'", RelativeLayout.class);
    target.spinnerColorLay = Utils.findRequiredViewAsType(source, R.id.spinner_color_lay, "field 'spinnerColorLay'", RelativeLayout.class);
    target.offerTxt = Utils.findRequiredViewAsType(source, R.id.offer_txt, "field 'offerTxt'", TextView.class);
    target.strikePriceText = Utils.findRequiredViewAsType(source, R.id.strike_price_text, "field 'strikePriceText'", TextView.class);
    target.discountTxt = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discountTxt'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating_lable, "field 'rating'", TextView.class);
    target.offerLayout = Utils.findRequiredViewAsType(source, R.id.offer_layout, "field 'offerLayout'", RelativeLayout.class);
    target.custome_offer_img = Utils.findRequiredViewAsType(source, R.id.custome_offer_img, "field 'custome_offer_img'", TextView.class);
    target.viewpagerTabLay = Utils.findRequiredViewAsType(source, R.id.viewpager_tab_lay, "field 'viewpagerTabLay'", RelativeLayout.class);
    target.userReviewLayout = Utils.findRequiredViewAsType(source, R.id.user_review_layout, "field 'userReviewLayout'", ConstraintLayout.class);
    target.lyt_ratingsAvailable = Utils.findRequiredViewAsType(source, R.id.lyt_ratings_available, "field 'lyt_ratingsAvailable'", ConstraintLayout.class);
    target.tv_rateSuggession = Utils.findRequiredViewAsType(source, R.id.tv_rate_suggession, "field 'tv_rateSuggession'", TextView.class);
    // Tapping the rating summary near the top calls the activity's scrollToRatings.
    view = Utils.findRequiredView(source, R.id.rating_layout, "field 'ratingLayoutTop' and method 'scrollToRatings'");
    target.ratingLayoutTop = Utils.castView(view, R.id.rating_layout, "field 'ratingLayoutTop'", ConstraintLayout.class);
    ratingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollToRatings();
      }
    });
    target.flavourOptionLayout = Utils.findRequiredViewAsType(source, R.id.flavour_option_layout, "field 'flavourOptionLayout'", RelativeLayout.class);
    target.flavourSizeLayout = Utils.findRequiredViewAsType(source, R.id.flavour_size_layout, "field 'flavourSizeLayout'", RelativeLayout.class);
    target.flavourColorLayout = Utils.findRequiredViewAsType(source, R.id.flavour_color_layout, "field 'flavourColorLayout'", RelativeLayout.class);
    target.sizeOptionText = Utils.findRequiredViewAsType(source, R.id.size_option, "field 'sizeOptionText'", TextView.class);
    target.colorOptionText = Utils.findRequiredViewAsType(source, R.id.color_option, "field 'colorOptionText'", TextView.class);
    // Typed as the app's own FontTextView, so the layout must declare that class for this id or
    // the lookup throws.
    target.strikeMrp = Utils.findRequiredViewAsType(source, R.id.strike_mrp, "field 'strikeMrp'", FontTextView.class);
    target.lyt_flavours = Utils.findRequiredViewAsType(source, R.id.lyt_flavours, "field 'lyt_flavours'", LinearLayout.class);
    // Bottom add-to-cart view, bound as a TextView, whose clicks call addToCartBottom.
    view = Utils.findRequiredView(source, R.id.add_to_cart_btn, "field 'tv_addToCartBottom' and method 'addToCartBottom'");
    target.tv_addToCartBottom = Utils.castView(view, R.id.add_to_cart_btn, "field 'tv_addToCartBottom'", TextView.class);
    addToCartBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCartBottom();
      }
    });
    // The see-all block around the comment list, whose clicks call goToCommentActivity.
    view = Utils.findRequiredView(source, R.id.lyt_see_all, "field 'lyt_seeAll' and method 'goToCommentActivity'");
    target.lyt_seeAll = Utils.castView(view, R.id.lyt_see_all, "field 'lyt_seeAll'", ConstraintLayout.class);
    seeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCommentActivity();
      }
    });
    target.tv_ratingAllCount = Utils.findRequiredViewAsType(source, R.id.tv_ratings_all_count, "field 'tv_ratingAllCount'", TextView.class);
    target.deliveryupdateOne = Utils.findRequiredViewAsType(source, R.id.deliveryupdateOne, "field 'deliveryupdateOne'", TextView.class);
    target.deliveryupdateTwo = Utils.findRequiredViewAsType(source, R.id.deliveryupdateTwo, "field 'deliveryupdateTwo'", TextView.class);
    // SimpleRatingBar holding the product's rating display.
    target.rattingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rattingBar'", SimpleRatingBar.class);
    // Delivery lookup controls: the drop-down image, the check button, the pincode field and the
    // details layout.
    target.deliveryDropDown = Utils.findRequiredViewAsType(source, R.id.deliveryDopDown, "field 'deliveryDropDown'", ImageView.class);
    target.checkButton = Utils.findRequiredViewAsType(source, R.id.checkButton, "field 'checkButton'", Button.class);
    target.pincodeEdt = Utils.findRequiredViewAsType(source, R.id.pincodeEdt, "field 'pincodeEdt'", EditText.class);
    target.deliveryDetailsLayout = Utils.findRequiredViewAsType(source, R.id.deliveryDetailsLayout, "field 'deliveryDetailsLayout'", LinearLayout.class);
    target.lyt_otherPacks = Utils.findRequiredViewAsType(source, R.id.lyt_other_packs, "field 'lyt_otherPacks'", LinearLayout.class);
    target.tv_packName = Utils.findRequiredViewAsType(source, R.id.tv_pack_name, "field 'tv_packName'", TextView.class);
    target.spinner_packs = Utils.findRequiredViewAsType(source, R.id.spinner_packs, "field 'spinner_packs'", Spinner.class);
    // Rate button, whose clicks call openReviewScreen.
    view = Utils.findRequiredView(source, R.id.btn_rate, "field 'btn_rate' and method 'openReviewScreen'");
    target.btn_rate = Utils.castView(view, R.id.btn_rate, "field 'btn_rate'", Button.class);
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openReviewScreen();
      }
    });
    target.tv_ratingBottom = Utils.findRequiredViewAsType(source, R.id.tv_rating_bottom, "field 'tv_ratingBottom'", TextView.class);
    target.tv_ratingCountBottom = Utils.findRequiredViewAsType(source, R.id.tv_ratings_count_bottom, "field 'tv_ratingCountBottom'", TextView.class);
    target.tv_rating_overall = Utils.findRequiredViewAsType(source, R.id.tv_overall_rating, "field 'tv_rating_overall'", TextView.class);
    // Share icon, whose clicks call shareProduct.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'iv_share' and method 'shareProduct'");
    target.iv_share = Utils.castView(view, R.id.img_share, "field 'iv_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProduct();
      }
    });
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.tv_ratingCount = Utils.findRequiredViewAsType(source, R.id.tv_rating_count, "field 'tv_ratingCount'", TextView.class);
    target.rv_availableOffers = Utils.findRequiredViewAsType(source, R.id.rv_available_offers, "field 'rv_availableOffers'", RecyclerView.class);
    target.lyt_availableOffers = Utils.findRequiredViewAsType(source, R.id.lyt_available_offers, "field 'lyt_availableOffers'", LinearLayout.class);
    target.tv_offersHeading = Utils.findRequiredViewAsType(source, R.id.tv_offers_heading, "field 'tv_offersHeading'", TextView.class);
    target.lyt_bottom_events = Utils.findRequiredViewAsType(source, R.id.lyt_bottom_events, "field 'lyt_bottom_events'", LinearLayout.class);
    target.lyt_wish_list = Utils.findRequiredViewAsType(source, R.id.lyt_wish_list, "field 'lyt_wish_list'", LinearLayout.class);
    // The wishlist heart is a SparkButton inside lyt_wish_list, with its label bound as
    // tv_whishListLable.
    target.iv_heart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'iv_heart'", SparkButton.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.tv_whishListLable = Utils.findRequiredViewAsType(source, R.id.tv_whish_list_lable, "field 'tv_whishListLable'", TextView.class);
    target.smallDescription = Utils.findRequiredViewAsType(source, R.id.small_description_tv, "field 'smallDescription'", TextView.class);
    target.categoryRv = Utils.findRequiredViewAsType(source, R.id.categoryRv, "field 'categoryRv'", RecyclerView.class);
    target.memberShipBadge = Utils.findRequiredViewAsType(source, R.id.membershipBadge, "field 'memberShipBadge'", TextView.class);
    // add_cart_btn gets no activity field, only its listener to addToCart. addCartView is
    // therefore the sole reference through which unbind can detach it.
    view = Utils.findRequiredView(source, R.id.add_cart_btn, "method 'addToCart'");
    addCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCart();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before any other work. The lines below still
    // reach the activity, while any later unbind finds null and throws "Bindings already cleared."
    StoreItemDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor placed on the activity. Activity code that reads
    // these fields after unbind gets null.
    target.viewPager = null;
    target.dotsIndicator = null;
    target.flavourName = null;
    target.tv_flavoursHeader = null;
    target.costAmount = null;
    target.toolbarTitle = null;
    target.seeAll = null;
    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
    target.scrollView = null;
    target.userCommentRecy = null;
    target.highlightTextOne = null;
    target.pagerSlidingTabStrip = null;
    target.tabViewPager = null;
    target.spinner = null;
    target.spinnerSize = null;
    target.spinnerColor = null;
    target.flavImg = null;
    target.toolbarCloseImg = null;
    target.spinnerLay = null;
    target.spinnerSizeLay = null;
    target.spinnerColorLay = null;
    target.offerTxt = null;
    target.strikePriceText = null;
    target.discountTxt = null;
    target.rating = null;
    target.offerLayout = null;
    target.custome_offer_img = null;
    target.viewpagerTabLay = null;
    target.userReviewLayout = null;
    target.lyt_ratingsAvailable = null;
    target.tv_rateSuggession = null;
    target.ratingLayoutTop = null;
    target.flavourOptionLayout = null;
    target.flavourSizeLayout = null;
    target.flavourColorLayout = null;
    target.sizeOptionText = null;
    target.colorOptionText = null;
    target.strikeMrp = null;
    target.lyt_flavours = null;
    target.tv_addToCartBottom = null;
    target.lyt_seeAll = null;
    target.tv_ratingAllCount = null;
    target.deliveryupdateOne = null;
    target.deliveryupdateTwo = null;
    target.rattingBar = null;
    target.deliveryDropDown = null;
    target.checkButton = null;
    target.pincodeEdt = null;
    target.deliveryDetailsLayout = null;
    target.lyt_otherPacks = null;
    target.tv_packName = null;
    target.spinner_packs = null;
    target.btn_rate = null;
    target.tv_ratingBottom = null;
    target.tv_ratingCountBottom = null;
    target.tv_rating_overall = null;
    target.iv_share = null;
    target.tv_rating = null;
    target.tv_ratingCount = null;
    target.rv_availableOffers = null;
    target.lyt_availableOffers = null;
    target.tv_offersHeading = null;
    target.lyt_bottom_events = null;
    target.lyt_wish_list = null;
    target.iv_heart = null;
    target.image1 = null;
    target.image2 = null;
    target.tv_whishListLable = null;
    target.smallDescription = null;
    target.categoryRv = null;
    target.memberShipBadge = null;

    // Each anonymous listener captured the final target parameter, so it keeps the activity
    // reachable from its view. Listeners are removed before the stored views are dropped.
    toolbarCloseImgView.setOnClickListener(null);
    toolbarCloseImgView = null;
    ratingLayoutView.setOnClickListener(null);
    ratingLayoutView = null;
    addToCartBottomView.setOnClickListener(null);
    addToCartBottomView = null;
    seeAllView.setOnClickListener(null);
    seeAllView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    addCartView.setOnClickListener(null);
    addCartView = null;
  }
}
