/*
 * Connects HomeFragment's view fields to the views of its inflated layout and wires the retry
 * button, then undoes all of it on unbind. The constructor looks up each view by id under the
 * given root and assigns it to the matching fragment field, so every field is set as soon as the
 * constructor returns. unbind sets the same fields to null and removes the retry click listener.
 * One instance serves one fragment and one inflated view, and after unbind it cannot be used
 * again.
 */
package com.gallarex.project.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind, and unbind checks it to refuse a second
   * call.
   */
  private HomeFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it; the button is not stored in
   * any fragment field.
   */
  private View shopNowRetryView;

  /**
   * Runs on the main thread because it reads and wires views, and source is the root under which
   * every id is searched.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each lookup is required, so an id absent under source or a view of a different class makes
    // the call throw an IllegalStateException naming the quoted field. The layout and these ids
    // must therefore change together.
    target.rewardImgLay = Utils.findRequiredViewAsType(source, R.id.reward_img_lay, "field 'rewardImgLay'", ImageView.class);
    // The class passed is checked against the view that is found, so the layout view must be a
    // ViewPager or a subclass, not just carry the right id.
    target.bannerViewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'bannerViewpager'", ViewPager.class);
    target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
    // Several ids differ in spelling from their fields, such as rv_new_exclussive for
    // rv_newExclusive, so search by id rather than by field name when editing the layout.
    target.recentPurchaseOrderRecycler = Utils.findRequiredViewAsType(source, R.id.recent_purchase_recycler, "field 'recentPurchaseOrderRecycler'", RecyclerView.class);
    target.resourceRecycler = Utils.findRequiredViewAsType(source, R.id.resource_recycler, "field 'resourceRecycler'", RecyclerView.class);
    target.upcomingEventRecycler = Utils.findRequiredViewAsType(source, R.id.upcoming_event_recycler, "field 'upcomingEventRecycler'", RecyclerView.class);
    target.trackOrderRecycler = Utils.findRequiredViewAsType(source, R.id.track_order_recycler, "field 'trackOrderRecycler'", RecyclerView.class);
    target.rv_recentlyViewed = Utils.findRequiredViewAsType(source, R.id.rv_recently_viewed, "field 'rv_recentlyViewed'", RecyclerView.class);
    target.rv_newExclusive = Utils.findRequiredViewAsType(source, R.id.rv_new_exclussive, "field 'rv_newExclusive'", RecyclerView.class);
    target.rv_bestSellers = Utils.findRequiredViewAsType(source, R.id.rv_best_sellers, "field 'rv_bestSellers'", RecyclerView.class);
    target.rv_videos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rv_videos'", RecyclerView.class);
    target.rvmemberShip = Utils.findRequiredViewAsType(source, R.id.membershipRV, "field 'rvmemberShip'", RecyclerView.class);
    target.fnp_logo = Utils.findRequiredViewAsType(source, R.id.fnp_logo, "field 'fnp_logo'", ImageView.class);
    target.textTrackOrder = Utils.findRequiredViewAsType(source, R.id.text_track_order, "field 'textTrackOrder'", TextView.class);
    target.textRecentPurchase = Utils.findRequiredViewAsType(source, R.id.text_recent_purchase, "field 'textRecentPurchase'", TextView.class);
    target.textResources = Utils.findRequiredViewAsType(source, R.id.text_resources, "field 'textResources'", TextView.class);
    target.textUpcomingEvent = Utils.findRequiredViewAsType(source, R.id.text_upcoming_event, "field 'textUpcomingEvent'", TextView.class);
    target.tv_bestSellers = Utils.findRequiredViewAsType(source, R.id.tv_best_seller, "field 'tv_bestSellers'", TextView.class);
    target.tv_recentlyViews = Utils.findRequiredViewAsType(source, R.id.tv_recent_viewed, "field 'tv_recentlyViews'", TextView.class);
    target.tv_newExclusive = Utils.findRequiredViewAsType(source, R.id.tv_new_exclussive, "field 'tv_newExclusive'", TextView.class);
    target.tv_videos = Utils.findRequiredViewAsType(source, R.id.tv_videos, "field 'tv_videos'", TextView.class);
    // The no-internet field is bound to the id empty_cart_lay_internet, and the pull-to-refresh
    // layout to pullToRefresh, so these fields and ids do not share names.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_lay, "field 'scrollView'", ScrollView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.rewardLay = Utils.findRequiredViewAsType(source, R.id.reward_lay, "field 'rewardLay'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noInternetLay = Utils.findRequiredViewAsType(source, R.id.empty_cart_lay_internet, "field 'noInternetLay'", RelativeLayout.class);
    target.fupCoinBannerViewPager = Utils.findRequiredViewAsType(source, R.id.fup_coin_banner_viewpager, "field 'fupCoinBannerViewPager'", ViewPager.class);
    target.dotsIndicatorFupCoin = Utils.findRequiredViewAsType(source, R.id.dots_indicator_fupcoin, "field 'dotsIndicatorFupCoin'", DotsIndicator.class);
    // The social icons are bound only as views, and this binder sets no click handling on them.
    target.img_faceBook = Utils.findRequiredViewAsType(source, R.id.img_facebook, "field 'img_faceBook'", ImageView.class);
    target.img_twitter = Utils.findRequiredViewAsType(source, R.id.img_twitter, "field 'img_twitter'", ImageView.class);
    target.img_printrest = Utils.findRequiredViewAsType(source, R.id.img_printrest, "field 'img_printrest'", ImageView.class);
    target.img_instagram = Utils.findRequiredViewAsType(source, R.id.img_instagram, "field 'img_instagram'", ImageView.class);
    target.img_youtube = Utils.findRequiredViewAsType(source, R.id.img_youtube, "field 'img_youtube'", ImageView.class);
    target.iv_spinnerBanner = Utils.findRequiredViewAsType(source, R.id.iv_spinner_banner, "field 'iv_spinnerBanner'", ImageView.class);
    target.iv_luckyDraw = Utils.findRequiredViewAsType(source, R.id.iv_lucky_draw, "field 'iv_luckyDraw'", ImageView.class);
    target.lyt_productOfDay = Utils.findRequiredViewAsType(source, R.id.lyt_product_of_day, "field 'lyt_productOfDay'", LinearLayout.class);
    target.tv_productOfDay = Utils.findRequiredViewAsType(source, R.id.tv_product_of_day, "field 'tv_productOfDay'", TextView.class);
    target.rv_productOfDay = Utils.findRequiredViewAsType(source, R.id.rv_product_of_day, "field 'rv_productOfDay'", RecyclerView.class);
    target.rv_promotionalBanners1 = Utils.findRequiredViewAsType(source, R.id.rv_promotional_banners_1, "field 'rv_promotionalBanners1'", RecyclerView.class);
    target.rv_promotionalBanners2 = Utils.findRequiredViewAsType(source, R.id.rv_promotional_banners_2, "field 'rv_promotionalBanners2'", RecyclerView.class);
    target.timer_header = Utils.findRequiredViewAsType(source, R.id.timer_header, "field 'timer_header'", TextView.class);
    target.timer_footer = Utils.findRequiredViewAsType(source, R.id.timer_footer, "field 'timer_footer'", TextView.class);
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.daysTv, "field 'daysTv'", TextView.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hoursTv, "field 'hoursTv'", TextView.class);
    target.minsTv = Utils.findRequiredViewAsType(source, R.id.minsTv, "field 'minsTv'", TextView.class);
    target.secondsTv = Utils.findRequiredViewAsType(source, R.id.secondsTv, "field 'secondsTv'", TextView.class);
    target.daysDevider = Utils.findRequiredViewAsType(source, R.id.daysDevider, "field 'daysDevider'", TextView.class);
    target.daysLayout = Utils.findRequiredViewAsType(source, R.id.daysLayout, "field 'daysLayout'", LinearLayout.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.timerView, "field 'timerView'", CardView.class);
    // Looked up without a type cast because only a click listener is attached; the quoted text
    // names the method retry for the error thrown when the id is missing.
    View view = Utils.findRequiredView(source, R.id.shop_now_btn_retry, "method 'retry'");
    shopNowRetryView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been processed, so rapid taps call retry once. The listener captures target, which is why
    // the constructor parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  /**
   * CallSuper means any binder that overrides this must call it, or the fields and the listener
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Reading the field into a local and clearing it before anything else makes a second unbind
    // throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding the old views once they are gone,
    // so the fragment must not read these fields after unbind.
    target.rewardImgLay = null;
    target.bannerViewpager = null;
    target.dotsIndicator = null;
    target.recentPurchaseOrderRecycler = null;
    target.resourceRecycler = null;
    target.upcomingEventRecycler = null;
    target.trackOrderRecycler = null;
    target.rv_recentlyViewed = null;
    target.rv_newExclusive = null;
    target.rv_bestSellers = null;
    target.rv_videos = null;
    target.rvmemberShip = null;
    target.fnp_logo = null;
    target.textTrackOrder = null;
    target.textRecentPurchase = null;
    target.textResources = null;
    target.textUpcomingEvent = null;
    target.tv_bestSellers = null;
    target.tv_recentlyViews = null;
    target.tv_newExclusive = null;
    target.tv_videos = null;
    target.scrollView = null;
    target.progressbar = null;
    target.rewardLay = null;
    target.swipeRefreshLayout = null;
    target.noInternetLay = null;
    target.fupCoinBannerViewPager = null;
    target.dotsIndicatorFupCoin = null;
    target.img_faceBook = null;
    target.img_twitter = null;
    target.img_printrest = null;
    target.img_instagram = null;
    target.img_youtube = null;
    target.iv_spinnerBanner = null;
    target.iv_luckyDraw = null;
    target.lyt_productOfDay = null;
    target.tv_productOfDay = null;
    target.rv_productOfDay = null;
    target.rv_promotionalBanners1 = null;
    target.rv_promotionalBanners2 = null;
    target.timer_header = null;
    target.timer_footer = null;
    target.daysTv = null;
    target.hoursTv = null;
    target.minsTv = null;
    target.secondsTv = null;
    target.daysDevider = null;
    target.daysLayout = null;
    target.timerView = null;

    // The listener is removed before the reference is dropped, so the button no longer holds this
    // binder or, through the captured target, the fragment.
    shopNowRetryView.setOnClickListener(null);
    shopNowRetryView = null;
  }
}
