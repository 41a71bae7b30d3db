/*
 * Builds the home screen from one home-data payload and wires its refresh, navigation and
 * analytics paths. The injected presenter is bound in initViews and loads the data.
 * displayHomeDetails then passes each part of the payload to its own show method, and most of
 * these show a section's header and list or hide them when the data is empty or switched off.
 * hideLoading sets up the toolbar, the refresh receiver, swipe-to-refresh, item spacing, the
 * Google sign-in client and the social links, and it starts a fetch when a token exists and the
 * network is up. State is shared with the host MainActivity, with UserPreferences, with fields on
 * the application object and with a static field in AppConstants, so other screens can read what
 * these methods write.
 */
package com.gallarex.project.ui.fragment.home;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.clevertap.android.sdk.CleverTapAPI;
import com.gallarex.project.AndroidBoilerApplication;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.PercentageLinearLayoutManager;
import com.gallarex.project.base.BaseFragment;
import com.gallarex.project.constants.AppConstants;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.activity.userOrderList.UserOrderListActivity;
import com.gallarex.project.ui.activity.webview.WebActivity;
import com.gallarex.project.ui.adapter.PromotionsAdapter;
import com.gallarex.project.ui.adapter.VideosListAdapter;
import com.gallarex.project.ui.fragment.account.ApiResponse2;
import com.gallarex.project.ui.model.home.Banner;
import com.gallarex.project.ui.model.home.Data;
import com.gallarex.project.ui.model.home.Event;
import com.gallarex.project.ui.model.home.GiftVocherResponse;
import com.gallarex.project.ui.model.home.LuckyDrawImage;
import com.gallarex.project.ui.model.home.Order;
import com.gallarex.project.ui.model.home.PromotionResponse;
import com.gallarex.project.ui.model.home.RecentPurchasedItem;
import com.gallarex.project.ui.model.home.Resource;
import com.gallarex.project.ui.model.home.ScratchCardResponse;
import com.gallarex.project.ui.model.home.Timer;
import com.gallarex.project.ui.model.productheadersubitem.Datum;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the HomeView that the presenter calls back with data, errors and cart results, and as
 * the click listener that every SuggestionAdapter here reports add-to-cart taps to. Many methods
 * cast getActivity() to MainActivity, so the fragment must be hosted by that activity.
 */
public class HomeFragment extends BaseFragment implements HomeView, SuggestionAdapter.SuggestionClickListener {

    @BindView(R.id.dotsIndicator)
    DotsIndicator dotsIndicator;
    /**
     * Shown and hidden together with fupCoinBannerViewPager by showFupCoinBanners; the other
     * indicator is attached to bannerViewpager in showCampaignBanners.
     */
    @BindView(R.id.dotsIndicatorFupCoin)
    DotsIndicator dotsIndicatorFupCoin;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rv_promotionalBanners1)
    RecyclerView rv_promotionalBanners1;

    @BindView(R.id.rv_promotionalBanners2)
    RecyclerView rv_promotionalBanners2;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @BindView(R.id.recentPurchase)
    RecyclerView recentPurchaseOrderRecycler;

    @BindView(R.id.resource)
    RecyclerView resourceRecycler;
    @BindView(R.id.trackOrder)
    RecyclerView trackOrderRecycler;
    @BindView(R.id.upcomingEvent) RecyclerView upcomingEventRecycler;
    @BindView(R.id.tv_recentlyViewed)
    TextView tv_recentlyViews;
    @BindView(R.id.rv_recentlyViewed) RecyclerView rv_recentlyViewed;
    @BindView(R.id.rv_videos) RecyclerView rv_videos;
    @BindView(R.id.tv_videos)
    TextView tv_videos;
    @BindView(R.id.tv_newExclusive)
    TextView tv_newExclusive;

    @BindView(R.id.rv_newExclusive) RecyclerView rv_newExclusive;
    @BindView(R.id.tv_bestSellers)
    TextView tv_bestSellers;
    @BindView(R.id.rv_bestSellers) RecyclerView rv_bestSellers;

    @BindView(R.id.textRecentPurchase)
    TextView textRecentPurchase;
    @BindView(R.id.textTrackOrder)
    TextView textTrackOrder;
    @BindView(R.id.textUpcomingEvent)
    TextView textUpcomingEvent;
    @BindView(R.id.iv_spinnerBanner)
    ImageView iv_spinnerBanner;
    @BindView(R.id.iv_luckyDraw)
    ImageView iv_luckyDraw;

    @BindView(R.id.textResource)
    TextView textResources;
    /**
     * Shown in place of scrollView when there is no network, both on first load and on
     * pull-to-refresh; retry() hides it again once a fetch starts.
     */
    @BindView(R.id.noInternet)
    RelativeLayout noInternetLay;

    @BindView(R.id.homeBannerViewpager)
    ViewPager bannerViewpager;
    @BindView(R.id.fupCoinBannerViewPager)
    ViewPager fupCoinBannerViewPager;
    @BindView(R.id.timer_header)
    TextView timer_header;
    /**
     * Injected through injectComponent, bound to this view in initViews and detached in
     * releaseResources; every fetch and the add-to-cart request go through it.
     */
    @Inject
    HomePresenter presenter;
    HomeBannerAdapter bannerAdapter;
    HomeBannerPicassoAdapter fupCoinBannerAdapter;

    OrderAdapter trackOrderAdapter;
    ResourceAdapter resourceAdapter;
    EventAdapter upcomingEventAdapter;
    SuggestionAdapter recentPurchaseAdapter;
    @BindView(R.id.timerView)
    CardView timerView;
    /**
     * Holds at most one running countdown: showTimer cancels the old one before it creates
     * another, and onDestroyView cancels it before the views are released.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.landing_timer_footer)
    TextView timer_footer;
    @BindView(R.id.timer_layout_bottom_days)
    LinearLayout daysLayout;
    @BindView(R.id.txtfragDHomeDays)
    TextView daysTv;
    @BindView(R.id.txtfragDHomeDays2)
    TextView daysDevider;
    @BindView(R.id.txtfragDHomeHour)
    TextView hoursTv;
    @BindView(R.id.txtfragDHomeMin)
    TextView minsTv;
    @BindView(R.id.txtfragDHomeSec)
    TextView secondsTv;
    /**
     * Source of the auth token, user name and membership values; the literal "empty" from
     * getAuthToken is treated as signed out, which sends spin-wheel and lucky-draw taps to sign-in
     * instead.
     */
    @Inject
    UserPreferences sessionManager;

    @BindView(R.id.rewardImgLay)
    ImageView rewardImgLay;
    @BindView(R.id.rewardLay)
    RelativeLayout rewardLay;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
/**
 * Capitalized copy of the stored name, written in hideLoading only when a name is stored.
 */
String userName;
    /**
     * Built in hideLoading and used only by onHomeDetailsError to sign out, so that error path
     * needs hideLoading to have run first.
     */
    GoogleSignInClient googleSignInClient;

    @BindView(R.id.fnp_logo_im) ImageView fnp_logo;
    @BindView(R.id.rv_productOfDay)
    RecyclerView rv_productOfDay;
    @BindView(R.id.tv_productOfDay)
    TextView tv_productOfDay;
    @BindView(R.id.lyt_productOfDay) LinearLayout lyt_productOfDay;
    @BindView(R.id.rvmemberShip)
    RecyclerView rvmemberShip;
    @BindView(R.id.img_faceBook)
    ImageView img_faceBook;
    @BindView(R.id.img_instagram)
    ImageView img_instagram;
    @BindView(R.id.img_twitter)
    ImageView img_twitter;
    @BindView(R.id.img_printrest)
    ImageView img_printrest;
    @BindView(R.id.img_youtube)
    ImageView img_youtube;
    /**
     * Registered in hideLoading for the local action "action_cacel_order", spelled as the sender
     * must spell it, and unregistered in onDestroy; each broadcast reloads the full home payload.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.fetchHomeDetails(sessionManager, scrollView);
        }
    };

    /**
     * Expects a non-null list: an empty list hides both the header and the list, and a non-empty
     * one gets a fresh adapter each call.
     */
    private void showUpcomingEvents(List<Event> upcomingEventsList) {
        if (upcomingEventsList.size() > 0) {
            textUpcomingEvent.setVisibility(View.VISIBLE);
            // Orientation 0 is the horizontal constant of RecyclerView; the last argument is
            // passed on to the custom layout manager unchanged.
            upcomingEventRecycler.setLayoutManager( new PercentageLinearLayoutManager(getContext(),0,false,0.9f  ));

            upcomingEventAdapter = new EventAdapter(getContext(), upcomingEventsList);
            upcomingEventRecycler.setAdapter(upcomingEventAdapter);
            upcomingEventRecycler.setVisibility(View.VISIBLE);
        } else {
            textUpcomingEvent.setVisibility(View.GONE);
            upcomingEventRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a non-null list. The indicator is attached only after the new adapter is set, so it
     * is built against the new pages.
     */
    private void showFupCoinBanners(List<Banner> fupCoinBanners) {
        if(fupCoinBanners.size() > 0 ) {
            fupCoinBannerViewPager.setVisibility(View.VISIBLE);
            dotsIndicatorFupCoin.setVisibility(View.VISIBLE);
            fupCoinBannerAdapter = new HomeBannerPicassoAdapter(fupCoinBanners, getActivity(), this);
            fupCoinBannerViewPager.setAdapter(fupCoinBannerAdapter);
            dotsIndicatorFupCoin.setViewPager(fupCoinBannerViewPager);
        } else {
            fupCoinBannerViewPager.setVisibility(View.GONE);
            dotsIndicatorFupCoin.setVisibility(View.GONE);
        }
    }

    /**
     * Status 1 stores the voucher URL in preferences; a null response or any other status
     * overwrites the stored URL, so a value from an earlier load does not survive.
     */
    private void showGiftVoucher(GiftVocherResponse giftVocherResponse) {
        if ((giftVocherResponse!=null && giftVocherResponse.getStatus() == 1)){
            sessionManager.setGiftVoucherUrl(giftVocherResponse.getUrl());
        }else{
            sessionManager.setGiftVoucherUrl("");
        }
    }

    /**
     * Unlike most sections this one is null-safe: a null or empty list hides both views.
     */
    private void showNewExclusive(List<Datum> datumList) {
        if (datumList != null && datumList.size() > 0) {
            rv_newExclusive.setVisibility(View.VISIBLE);
            tv_newExclusive.setVisibility(View.VISIBLE);
            SuggestionAdapter suggestionAdapter = new SuggestionAdapter(getActivity(), datumList, this,sessionManager);
            rv_newExclusive.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv_newExclusive.setAdapter(suggestionAdapter);
        } else {
            rv_newExclusive.setVisibility(View.GONE);
            tv_newExclusive.setVisibility(View.GONE);
        }
    }

    /**
     * The whole wrapper layout is toggled, not just the list; the header text comes from the
     * payload, and a null object or any status other than 1 hides it.
     */
    private void showProductOfDay(final Data.ProductOfDay productOfDay) {
        if (productOfDay != null && productOfDay.getStatus() == 1) {
            lyt_productOfDay.setVisibility(View.VISIBLE);
            tv_productOfDay.setText(productOfDay.getHeader());
            SuggestionAdapter suggestionAdapter = new SuggestionAdapter(getActivity(),productOfDay.getData(), this,sessionManager);
            rv_productOfDay.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv_productOfDay.setAdapter(suggestionAdapter);
        } else {
            lyt_productOfDay.setVisibility(View.GONE);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the native app is missing, and the catch
     * switches to the web URL; FLAG_ACTIVITY_NEW_TASK is added only on the app branch.
     */
    private void onFacebookClick(View view) {
        Intent facebookIntent;
        try {
            getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
            facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/1000000000000000"));
            facebookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            e.printStackTrace();
            facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/examplebrand"));
        }

        startActivity(facebookIntent);
    }

    /**
     * Both the installed-package check and the app start are inside the try, so a missing package
     * or a missing handler falls back to the web profile.
     */
    private void onTwitterClick(View view) {
        try{
            getContext().getPackageManager().getPackageInfo("com.twitter.android", 0);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("twitter://user?user_id=1000000000")));
        }catch (Exception e){
            e.printStackTrace();
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/examplebrand")));
        }
    }

    /**
     * setPackage pins the intent to the native app. When that app is absent, startActivity throws
     * ActivityNotFoundException, and the fallback intent is left unpinned so any browser can
     * handle it.
     */
    private void onInstagramClick(View view) {
        Uri uri = Uri.parse("https://www.instagram.com/examplebrand");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage("com.instagram.android");

        try {
            startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://instagram.com/examplebrand")));
        }
    }
    /**
     * Requires a non-null response, status 1 and a non-empty list; getPromotionArrayList is read
     * only after the status check has passed. Item spacing of 5 px is added in hideLoading.
     */
    private void showPromotionalBanners1(PromotionResponse promotionalBanners) {
        if (promotionalBanners!=null && promotionalBanners.getStatus() == 1
                && promotionalBanners.getPromotionArrayList().size() > 0 ) {
            rv_promotionalBanners1.setVisibility(View.VISIBLE);
            PromotionsAdapter promotionsAdapter = new PromotionsAdapter(getActivity(),promotionalBanners.getPromotionArrayList());
            rv_promotionalBanners1.setLayoutManager(
                    new PercentageLinearLayoutManager(getContext(), 0, false, 0.50f));
            rv_promotionalBanners1.setAdapter(promotionsAdapter);
        } else {
            rv_promotionalBanners1.setVisibility(View.GONE);
        }
    }

    /**
     * The first intent is not pinned to any app, so the system resolves it to any handler; the
     * https retry runs only when no activity accepts the first one.
     */
    private void onYoutubeClick(View view) {
        try{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/channel/UCexamplechannel")));
        }catch (ActivityNotFoundException ex){
            ex.printStackTrace();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/UCexamplechannel")));
        }
    }

    /**
     * Same rules as showPromotionalBanners1, applied to the second promotion list and its own
     * RecyclerView.
     */
    private void showPromotionalBanners2(PromotionResponse promotionalBanners) {
        if (promotionalBanners!=null && promotionalBanners.getStatus() == 1
                && promotionalBanners.getPromotionArrayList().size() > 0 ) {
            rv_promotionalBanners2.setVisibility(View.VISIBLE);
            PromotionsAdapter promotionsAdapter = new PromotionsAdapter(getActivity(),promotionalBanners.getPromotionArrayList());
            rv_promotionalBanners2.setLayoutManager(
                    new PercentageLinearLayoutManager(getContext(), 0, false, 0.50f));
            rv_promotionalBanners2.setAdapter(promotionsAdapter);
        } else {
            rv_promotionalBanners2.setVisibility(View.GONE);
        }
    }

    /**
     * Tries the custom scheme first; when no installed app handles it, the thrown exception leads
     * to the web URL.
     */
    private void onPinterestClick(View view) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("pinterest://www.pinterest.com/examplebrand")));
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.pinterest.com/examplebrand")));
        }
    }

    /**
     * Expects a non-null list whose items have non-null product id, name and order id, because
     * toString is called on each. Every call logs one Firebase PURCHASE event holding one bundle
     * per item; three items give one event whose ITEMS list has three bundles.
     */
    private void showRecentPurchases(List<RecentPurchasedItem> recentPurchasedItemList) {
        if (recentPurchasedItemList.size() > 0) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            ArrayList<Bundle> arrayList = new ArrayList<>();
            for (RecentPurchasedItem item : recentPurchasedItemList) {
                Bundle bundle1 = new Bundle();
                bundle1.putString(FirebaseAnalytics.Param.ITEM_ID, item.getPrdId().toString());
                bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getProductName().toString());
                bundle1.putString(FirebaseAnalytics.Param.TRANSACTION_ID, item.getOrderId().toString());
                arrayList.add(bundle1);
            }
            bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayList);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
            recentPurchaseOrderRecycler.setVisibility(View.VISIBLE);
            textRecentPurchase.setVisibility(View.VISIBLE);
            // The adapter is kept in a field, unlike the other product rows, which build local
            // adapters.
            recentPurchaseOrderRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recentPurchaseAdapter = new SuggestionAdapter(getActivity(), recentPurchasedItemList, this,sessionManager);
            recentPurchaseOrderRecycler.setAdapter(recentPurchaseAdapter);
        } else {
            recentPurchaseOrderRecycler.setVisibility(View.GONE);
            textRecentPurchase.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a non-null wrapper with a non-null data list; the section header is taken from the
     * payload rather than a fixed string.
     */
    private void showRecentlyViewed(Data.BestSellersAndRecentlyViewed recentlyViewedProducts) {
        if (recentlyViewedProducts.getData().size() > 0) {
            rv_recentlyViewed.setVisibility(View.VISIBLE);
            tv_recentlyViews.setVisibility(View.VISIBLE);
            tv_recentlyViews.setText(recentlyViewedProducts.getHeader());
            SuggestionAdapter suggestionAdapter = new SuggestionAdapter(getActivity(), recentlyViewedProducts.getData(),this,sessionManager);
            rv_recentlyViewed.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv_recentlyViewed.setAdapter(suggestionAdapter);
        }else {
            rv_recentlyViewed.setVisibility(View.GONE);
            tv_recentlyViews.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a non-null list; cards use the percentage layout manager, and the 15 px right gap
     * comes from the decoration added in hideLoading.
     */
    private void showResources(List<Resource> resourceList) {
        if (resourceList.size() > 0) {
            resourceRecycler.setVisibility(View.VISIBLE);
            textResources.setVisibility(View.VISIBLE);
            resourceRecycler.setLayoutManager(
                    new PercentageLinearLayoutManager(getContext(), 0, false, 0.9f));
            resourceAdapter = new ResourceAdapter(getContext(), resourceList);
            resourceRecycler.setAdapter(resourceAdapter);
        } else {
            resourceRecycler.setVisibility(View.GONE);
            textResources.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the static AppConstants.PRODUCT_SHIPPING, which is readable from anywhere in the app:
     * the payload URL with the auth token appended, so URL U and token T give UT. Any other
     * outcome overwrites the previous value.
     */
    private void showScratchCard(ScratchCardResponse scratchCardResponse) {
        if (scratchCardResponse != null && scratchCardResponse.getStatus() == 1) {
            AppConstants.PRODUCT_SHIPPING = scratchCardResponse.getUrl()+sessionManager.getAuthToken();
        } else {
            AppConstants.PRODUCT_SHIPPING = "";
        }
    }


    /**
     * Expects a non-null object. Status 1 sets hasPendingLaunch on the application and stores the
     * spin URL in its userId field, loads the banner with Glide and makes it open the wheel.
     * Otherwise the banner is hidden and the flag cleared, while userId keeps its old value.
     */
    private void showSpinWheel(final Data.SpinWheel spinWheelResponse) {
        if (spinWheelResponse.getStatus() == 1) {
            ((AndroidBoilerApplication) getContext().getApplicationContext()).hasPendingLaunch = true;
            ((AndroidBoilerApplication) getContext().getApplicationContext()).userId = spinWheelResponse.getUrl();
            Glide.with(getContext()).load(spinWheelResponse.getSpin_image()).into(iv_spinnerBanner);
            iv_spinnerBanner.setVisibility(View.VISIBLE);
            iv_spinnerBanner.setOnClickListener(view -> openSpinWheel(spinWheelResponse, view));
        } else {
            iv_spinnerBanner.setVisibility(View.GONE);
            ((AndroidBoilerApplication) getContext().getApplicationContext()).hasPendingLaunch = false;
        }
        ((MainActivity)getActivity()).updateFabVisibility();
    }

    private void showTimer(final Timer timer) {

        // Cancelling first stops repeated payloads from leaving two timers ticking on the same
        // text views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        try {
            // Everything below runs inside the outer try, so any failure while setting up the card
            // is caught and logged; the card then keeps whatever visibility it already had.
            if (timer != null && timer.getStatus() == 1) {
                timerView.setVisibility(View.VISIBLE);

                // The header is built as HTML with two font spans whose colors and titles come
                // from the payload.
                timer_header.setText(Html.fromHtml("<font color=" + timer.getBlue_color_code() + ">" + timer.getBlue_title() + "</font> " +
                        "<font color=" + timer.getOrange_color_code() + ">" + timer.getOrange_title() + "</font>"));
                timer_footer.setText(timer.getContent());
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // read; the outer catch absorbs it, and the countdown and the click listener are
                // then never set.
                timer_footer.setTextColor(Color.parseColor(timer.getOrange_color_code()));


                // Both instants come from the payload and are parsed with the same pattern, so the
                // remaining time does not depend on the device clock.
                SimpleDateFormat date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date endTime = null;
                Date currentTime = null;
                try {
                    endTime = date1.parse(timer.getEnd_time());
                    currentTime = date1.parse(timer.getCurrent_time());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The difference is in milliseconds: an end of 10:00:00 and a current time of
                // 09:00:00 on the same day give 3,600,000. When it is zero or negative,
                // CountDownTimer.start calls onFinish at once and the card is hidden.
                long differeceTime = endTime.getTime() - currentTime.getTime();

                // Ticks once a second; the first onTick comes right after start.
                countDownTimer = new CountDownTimer(differeceTime, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        DecimalFormat formatter = new DecimalFormat("00");
                        long timeRemaining = millisUntilFinished;

                        // Worked example for 90,061,000 ms left: hours = 25 % 24 = 1, minutes =
                        // 1501 % 60 = 1, seconds = 90061 % 60 = 1. The modulo hands whole days to
                        // the days column.
                        long hours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                        long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                        long seconds = (millisUntilFinished / 1000) % 60;

                        // TimeUnit truncates, so 90,061,000 ms gives 1 day and anything under
                        // 86,400,000 ms gives 0.
                        long days = TimeUnit.MILLISECONDS.toDays(timeRemaining);
                        // The day column and its divider appear only when at least one full day
                        // remains; both branches write the same four values, without zero padding,
                        // so 1 hour shows as "1".
                        if (days > 0) {
                            daysLayout.setVisibility(View.VISIBLE);
                            daysDevider.setVisibility(View.VISIBLE);
                            daysTv.setText("" + days);
                            hoursTv.setText("" + hours);
                            minsTv.setText("" + minutes);
                            secondsTv.setText("" + seconds);
                        } else {
                            daysLayout.setVisibility(View.GONE);
                            daysDevider.setVisibility(View.GONE);
                            daysTv.setText("" + days);
                            hoursTv.setText("" + hours);
                            minsTv.setText("" + minutes);
                            secondsTv.setText("" + seconds);
                        }
                    }

                    @Override
                    public void onFinish() {
                        timerView.setVisibility(View.GONE);
                    }
                }.start();
            } else {
                timerView.setVisibility(View.GONE);
            }

            // This listener is set even when the timer status is not 1. In that case the card
            // is hidden.
            timerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the payload's type and id to AppHelper.handleNotificationAction,
                    // which decides where the tap leads.
                    AppHelper.handleNotificationAction(getActivity(), timer.getType(), timer.getId());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a non-null list; the adapter is kept in a field and the header follows the list's
     * visibility.
     */
    private void showTrackOrders(final List<Order> orderList) {

        if (orderList.size() > 0) {
            trackOrderRecycler.setLayoutManager(
                    new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            trackOrderAdapter = new OrderAdapter(getContext(), orderList);
            trackOrderRecycler.setAdapter(trackOrderAdapter);
            textTrackOrder.setVisibility(View.VISIBLE);
            trackOrderRecycler.setVisibility(View.VISIBLE);
        } else {
            textTrackOrder.setVisibility(View.GONE);
            trackOrderRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * The data list is cast to a raw ArrayList, so it must be an ArrayList at runtime or the cast
     * throws ClassCastException; an empty list hides the header and the list.
     */
    private void showVideos(Data.VideosResponse videosResponse) {
        if(videosResponse.getData().size() > 0) {
            rv_videos.setVisibility(View.VISIBLE);
            tv_videos.setVisibility(View.VISIBLE);
            tv_videos.setText(videosResponse.getHeader());
            VideosListAdapter videosListAdapter = new VideosListAdapter(getActivity(), (ArrayList) videosResponse.getData(),  null);
            rv_videos.setLayoutManager(new PercentageLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false, 0.9f));
            rv_videos.setAdapter(videosListAdapter);
        } else {
            rv_videos.setVisibility(View.GONE);
            tv_videos.setVisibility(View.GONE);
        }
    }

    /**
     * Null-safe. Status 1 stores the draw URL in the application's userName field, sets
     * isRegistered, and loads the image with a gray error placeholder. Otherwise the image is
     * hidden and isRegistered cleared, before MainActivity recomputes the floating button.
     */
    private void showLuckyDraw(final LuckyDrawImage luckyDrawImage) {
        if (luckyDrawImage !=null && luckyDrawImage.getStatus() == 1) {
            ((AndroidBoilerApplication) getContext().getApplicationContext()).userName = luckyDrawImage.getUrl();
            ((AndroidBoilerApplication) getContext().getApplicationContext()).isRegistered = true;
            iv_luckyDraw.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(luckyDrawImage.getImage()).error(R.color.gray_20).into(iv_luckyDraw);
            iv_luckyDraw.setOnClickListener(view -> openLuckyDraw(luckyDrawImage, view));
        } else {
            iv_luckyDraw.setVisibility(View.GONE);
            ((AndroidBoilerApplication) getContext().getApplicationContext()).isRegistered = false;
        }

        ((MainActivity)getActivity()).updateFabVisibility();
    }

    /**
     * Signed-in users get a WebActivity whose URL is the spin URL with the auth token appended and
     * whose title is "Spin Wheel"; signed-out users are sent to MainActivity.openSignIn.
     */
    private void openSpinWheel(Data.SpinWheel spinWheelResponse, View view) {
        if (!sessionManager.getAuthToken().equalsIgnoreCase("empty")) {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("URL", spinWheelResponse.getUrl()+sessionManager.getAuthToken());
            intent.putExtra("title","Spin Wheel");
            startActivity(intent);
        } else {
            ((MainActivity) getActivity()).openSignIn();
        }
    }

    /**
     * Same flow as openSpinWheel, using the lucky-draw URL and the title "Lucky Draw".
     */
    private void openLuckyDraw(LuckyDrawImage luckyDrawImage, View view) {
        if (!sessionManager.getAuthToken().equalsIgnoreCase("empty")) {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("URL", luckyDrawImage.getUrl()+sessionManager.getAuthToken());
            intent.putExtra("title","Lucky Draw");
            startActivity(intent);
        } else {
            ((MainActivity) getActivity()).openSignIn();
        }
    }

    /**
     * Expects a non-null list with non-null banner ids. Each call logs one Firebase
     * CAMPAIGN_DETAILS event holding one bundle per banner, with its id and image, before the
     * pager gets a new adapter and the dots are attached to it.
     */
    private void showCampaignBanners(List<Banner> banners) {
        if(banners.size() > 0) {

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            ArrayList<Bundle> arrayList = new ArrayList<>();
            for (Banner banner : banners) {
                Bundle bundle1 = new Bundle();
                bundle1.putString(FirebaseAnalytics.Param.ITEM_ID, banner.getBannerId().toString());
                bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, banner.getBannerImage());
                arrayList.add(bundle1);
            }
            bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayList);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.CAMPAIGN_DETAILS, bundle);

            bannerViewpager.setVisibility(View.VISIBLE);
            bannerAdapter = new HomeBannerAdapter(banners, getActivity(), this);
            bannerViewpager.setAdapter(bannerAdapter);
            dotsIndicator.setViewPager(bannerViewpager);
        } else {
            bannerViewpager.setVisibility(View.GONE);
        }
    }

    /**
     * Same rules as showRecentlyViewed, applied to the best-seller list and its own header.
     */
    private void showBestSellers(Data.BestSellersAndRecentlyViewed bestSellers) {
        if (bestSellers.getData().size() > 0) {
            rv_bestSellers.setVisibility(View.VISIBLE);
            tv_bestSellers.setVisibility(View.VISIBLE);
            tv_bestSellers.setText(bestSellers.getHeader());
            SuggestionAdapter suggestionAdapter = new SuggestionAdapter(getActivity(), bestSellers.getData(), this,sessionManager);
            rv_bestSellers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv_bestSellers.setAdapter(suggestionAdapter);
        }else {
            rv_bestSellers.setVisibility(View.GONE);
            tv_bestSellers.setVisibility(View.GONE);
        }
    }

    /**
     * Does the screen setup and the first load. The toolbar items are public fields on
     * MainActivity, so every line here depends on that host type.
     */
    @Override
    public void hideLoading() {
        Timber.d("disableApi_1 %s", ((MainActivity) getActivity()).backEnabled);
        ((MainActivity)getActivity()).toolbar.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).navIcon.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).notifictionLay.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).iv_search.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).iv_wish_list.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).locationLayout.setVisibility(View.GONE);
        ((MainActivity) getActivity()).userName.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).setStatusBarColor("#F6F6F6");
        ((MainActivity)getActivity()).updateFabVisibility();
        Timber.d("HOMEFRAG_getusernamme %s", sessionManager.getUserName());

        // Receives the local broadcast that triggers refreshReceiver, which reloads the home data;
        // onDestroy removes it.
        IntentFilter intentFilter=new IntentFilter("action_cacel_order");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver,intentFilter);

        // A stored name has its first letter upper-cased, so "abc" becomes "Hi Abc". The name must
        // have at least one character, since substring(0, 1) on an empty string throws.
        if (!sessionManager.getUserName().equalsIgnoreCase("empty")) {
            userName = sessionManager.getUserName();
            userName = userName.substring(0, 1).toUpperCase() + userName.substring(1);
            Timber.d("UPPERSTRING_home%S", userName);
            ((MainActivity) getActivity()).userName.setText("Hi " + userName);
        } else {
            ((MainActivity) getActivity()).userName.setText("Hi ");
        }

        // A fetch starts only with a token that is not "empty" and an available network; offline,
        // the no-internet layout replaces the content, and signed-out users get only a toast.
        if ((!sessionManager.getAuthToken().equalsIgnoreCase("empty"))) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                Timber.d("HOMEFRAG %s","Coming");
                noInternetLay.setVisibility(View.GONE);
                progressbar.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                Timber.d("ONRESUME1234 %s", ((MainActivity) getActivity()).backEnabled);
                // The scroll view is passed to the presenter with the request, and verifyOtp is
                // sent alongside it; its callback onOtpVerified does nothing here.
                presenter.fetchHomeDetails(sessionManager, scrollView);
                presenter.verifyOtp(sessionManager);
            } else {
                noInternetLay.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                AppHelper.showToast(getContext(), R.string.check_internet);
            }

        } else {
            AppHelper.showToastText(getContext(), "user is not Logged In");
        }
        // Opens the order list on top of the home screen when the arguments carry "orderPlaced"
        // equal to "touserorderactivity", ignoring case; containsKey runs first so getString never
        // returns null at this point.
        Bundle orderPlacedBundle =getArguments();
        if (orderPlacedBundle !=null && orderPlacedBundle.containsKey("orderPlaced") && orderPlacedBundle.getString("orderPlaced").equalsIgnoreCase("touserorderactivity")) {
            Intent intent=new Intent(getContext(), UserOrderListActivity.class);
            startActivity(intent);
        }

        // Adds a 15 px right offset after each resource card; Rect offsets are in pixels, so the
        // gap changes with screen density.
        resourceRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                    outRect.set(0, 0, 15, 0);
            }
        });
        upcomingEventRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.set(0, 0, 15, 0);
            }
        });
        rv_videos.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.set(0, 0, 15, 0);
            }
        });


        // Promotion rows get a narrower 5 px gap than the 15 px used for resources, events and
        // videos.
        rv_promotionalBanners1.addItemDecoration(new RecyclerView.ItemDecoration() {
                                       @Override
                                       public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                           super.getItemOffsets(outRect, view, parent, state);
                                           outRect.set(0, 0, 5, 0);
                                       }
                                   });

        rv_promotionalBanners2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 5, 0);
            }
        });

        // Pull-to-refresh repeats the network check of the first load but not the token check, and
        // it shows the same progress bar and no-internet states.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    Timber.d("HOMEFRAG %s", "Coming");
                    noInternetLay.setVisibility(View.GONE);
                    progressbar.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                    presenter.fetchHomeDetails(sessionManager, scrollView);
                    presenter.verifyOtp(sessionManager);
                } else {
                    noInternetLay.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    progressbar.setVisibility(View.GONE);
                    AppHelper.showToast(getContext(), R.string.check_internet);
                }
                // The swipe spinner is stopped right away, without waiting for the fetch, so the
                // progress bar is the only loading indicator.
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setColorSchemeColors(Color.WHITE);
                swipeRefreshLayout.setProgressBackgroundColorSchemeColor
                        (Color.rgb(60,86,225));
            }
        });

        // Configure sign-in to request the user's ID, email address, and basic
// profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
// Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);


        // Any touch on the banner pager disables swipe-to-refresh, and ACTION_UP enables it again,
        // so a sideways drag is not read as a pull-down; returning false leaves the event to the
        // pager.
        bannerViewpager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setEnabled(false);
                    }

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setEnabled(true);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }
        });


        // Same guard as the banner pager, applied to the horizontal resource list.
        resourceRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setEnabled(false);
                    }

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setEnabled(true);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }
        });


        // Same guard again, for the coin banner pager.
        fupCoinBannerViewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setEnabled(false);
                    }

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setEnabled(true);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }
        });

        // Each social icon calls its handler above; all five handlers fall back to a web URL when
        // the app route fails.
        img_faceBook.setOnClickListener(this::onFacebookClick);
        img_twitter.setOnClickListener(this::onTwitterClick);
        img_instagram.setOnClickListener(this::onInstagramClick);
        img_youtube.setOnClickListener(this::onYoutubeClick);
        img_printrest.setOnClickListener(this::onPinterestClick);


        // Logs the screen density factor, which converts the pixel offsets above to dp, since one
        // dp equals density pixels.
        Log.e("display size ","display size "+getResources().getDisplayMetrics().density);
    }





    /**
     * Applies a full payload: the badge first, then each section, then membership data, and the
     * timer last.
     */
    @Override
    public void displayHomeDetails(Data data) {
        progressbar.setVisibility(View.GONE);
        // The unread count is a boxed number and must be non-null: 3 shows the badge with "3", and
        // 0 hides it and resets the text to "0".
        if (data.getUnreadnoti() > 0) {
            ((MainActivity) getActivity()).itemCount.setText(data.getUnreadnoti().toString());
            ((MainActivity) getActivity()).itemCountLay.setVisibility(View.VISIBLE);
        } else {
            ((MainActivity) getActivity()).itemCountLay.setVisibility(View.GONE);
            ((MainActivity) getActivity()).itemCount.setText("0");
        }

        // Each show method may hide its own section, so a section missing from one payload
        // disappears even if an earlier payload showed it.
        showFupCoinBanners(data.getFupCoinBanners());
        showCampaignBanners(data.getBanners());
        showRecentPurchases(data.getRecentPurchasedItems());
        showResources(data.getResources());
        showTrackOrders(data.getOrders());
        showUpcomingEvents(data.getEvents());
        showNewExclusive(data.getExculsiveList());
        showRecentlyViewed(data.getRecentViewdProducts());
        showBestSellers(data.getBestSellers());
        showVideos(data.getVideosResponse());
        showSpinWheel(data.getSpinWheel());
        showPromotionalBanners1(data.getPromotionalBanners1());
        showPromotionalBanners2(data.getPromotionalBanners2());
        showLuckyDraw(data.getLuckyDrawBanner());
        showProductOfDay(data.getProductOfDay());
        showScratchCard(data.getScratchCardResponse());
        showGiftVoucher(data.getGiftVocherResponse());
        // The three membership values are written first, so the read-back on the next line and the
        // broadcast below both see this payload.
        sessionManager.setDisplayMembership(data.getDisplayMembership());
        sessionManager.setMembershipLogo(data.getMembershipLogo());
        sessionManager.setIsMembership(data.getIs_membership());
        if (!sessionManager.getIsMembership().isEmpty() && !sessionManager.getIsMembership().equalsIgnoreCase("no")) {
            Glide.with(getActivity()).load(sessionManager.getMembershipLogo()).into(fnp_logo);
        } else {
            Glide.with(getActivity()).load(sessionManager.getMembershipLogo()).into(fnp_logo);
        }

        // Sent only after the preferences are updated, so anything that listens for
        // "MembershipInfo" reads the new logo and membership values.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("MembershipInfo"));

        // reverseLayout true lays the benefits out from the end of the row.
        rvmemberShip.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        rvmemberShip.setAdapter(new MembershipAdapter(getActivity(), data.getBenefits(), false));
        // Runs last; showTimer catches its own exceptions, so a bad timer block cannot stop the
        // sections above.
        showTimer(data.getTimer());
    }

    /**
     * Handles a failed home load by signing out completely: preferences are cleared, the Google
     * client signs out (its completion is ignored), SignInActivity starts and the host activity
     * finishes.
     */
    @Override
    public void onHomeDetailsError() {
        progressbar.setVisibility(View.GONE);
        sessionManager.clear();
        googleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@androidx.annotation.NonNull Task<Void> task) {

            }
        });
        startActivity(new Intent(getContext(), SignInActivity.class));
        getActivity().finish();
    }

    /**
     * Unlike displayHomeDetails, this touches only the notification badge, using the same count
     * rules, and leaves every section as it was.
     */
    @Override
    public void refreshHomeDetails(Data data) {
        Timber.d("ONRESUME123 %s","ComingRESPONSE");
        if (data.getUnreadnoti() > 0) {
            ((MainActivity) getActivity()).itemCount.setText(data.getUnreadnoti().toString());
            ((MainActivity) getActivity()).itemCountLay.setVisibility(View.VISIBLE);
        } else {
            ((MainActivity) getActivity()).itemCountLay.setVisibility(View.GONE);
            ((MainActivity) getActivity()).itemCount.setText("0");
        }

    }

    /**
     * Removes the receiver registered in hideLoading, so refresh broadcasts no longer reach this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
    }

    /**
     * The timer is cancelled before the views are released, so no onTick or onFinish writes to
     * text views that are gone.
     */
    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Each return to the screen asks for a silent reload; its result comes back through
     * refreshHomeDetails.
     */
    @Override
    public void onResume() {
        super.onResume();
        Timber.d("ONRESUME123 %s",((MainActivity) getActivity()).backEnabled);
        presenter.fetchHomeDetailsSilently(sessionManager);
    }


    @Override
    public void showError(String error) {
        AppHelper.showToastText(getContext(), error);
    }


    /**
     * Binds this fragment as the presenter's view, so callbacks such as displayHomeDetails can
     * reach it.
     */
    @Override
    protected void initViews() {
        presenter.bindView(this);
    }

    @Override
    protected void injectComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    /**
     * Detaches the view from the presenter, after which its callbacks no longer reach this
     * fragment.
     */
    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    /**
     * Unlike the first load, this hides the scroll view while the request runs; offline, it shows
     * the no-internet layout and a toast but leaves the scroll view's visibility as it was.
     */
    @OnClick void retry() {
        if ((!sessionManager.getAuthToken().equalsIgnoreCase("empty"))) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                Timber.d("HOMEFRAG %s","Coming");
                noInternetLay.setVisibility(View.GONE);
                progressbar.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                presenter.fetchHomeDetails(sessionManager, scrollView);
                presenter.verifyOtp(sessionManager);
            } else {
                noInternetLay.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                AppHelper.showToast(getContext(), R.string.check_internet);
            }

        } else {
            AppHelper.showToastText(getContext(), "user is not Logged In");
        }
    }

    /**
     * Both analytics events are sent before the cart request, so they are recorded whatever the
     * request's outcome. Firebase gets ADD_TO_CART with a fixed INR currency and the item id;
     * CleverTap gets "Added to Cart" with a fixed quantity of 1, the current time and the user's
     * stored profile fields.
     */
    @Override
    public void onAddToCart(String productId, String productName, Double amount, Double discount) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CURRENCY,"INR");
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID,productId);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART,bundle);

        CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getActivity());
        HashMap<String, Object> addCartProp = new HashMap<>();
        addCartProp.put("Product Id", productId);

        addCartProp.put("Product Name",productName  );
        addCartProp.put("Quantity",1);
        addCartProp.put("Amount", amount );
        addCartProp.put("Discount", discount);
        addCartProp.put("Date",new Date() );
        addCartProp.put("First Name", sessionManager.getUserName());
        addCartProp.put("Email", sessionManager.getEmail());
        addCartProp.put("Phone", sessionManager.getPhone());
        addCartProp.put("Customer Id",sessionManager.getCustomerId());
        clevertapDefaultInstance.pushEvent("Added to Cart", addCartProp);
        // The progress bar is handed to the presenter, which controls it during the cart request.
        presenter.addToCart(sessionManager,productId,progressbar);
    }

    /**
     * Sets "cart updated" on the application object's messages holder, which any screen can reach.
     */
    @Override
    public void onAddToCartSuccess() {
        ((AndroidBoilerApplication)getContext().getApplicationContext()).messages.setValue("cart updated");
    }

    @Override
    public void onOtpVerified(ApiResponse2 apiResponse2) {

    }
}
