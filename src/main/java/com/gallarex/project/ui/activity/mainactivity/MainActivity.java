/*
 * Runs the app's main screen: a bottom bar of five tabs (home, store, cart, account, reward) that
 * swap fragments in one container, plus a top bar with a greeting, notifications, search and wish
 * list, a navigation drawer and a floating menu of web pages. Setup happens in hideLoading, which
 * wires the listeners, asks the presenter for the cart count and store header, and then picks the
 * opening tab from the launching intent's extras; showStoreDetail runs last and can override that
 * choice. The five tab flags, icons and label colours are shared state that every tab-switching
 * path rewrites together, and the presenter answers through showCartCount, showStoreHeader and
 * showRedirect. A stored session code equal to "empty" marks a user without a session, and most
 * tab taps then send that user to sign-in instead.
 */
package com.gallarex.project.ui.activity.mainactivity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.PushPermissionResponseListener;
import com.gallarex.project.AndroidBoilerApplication;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.notification.NotificationActivity;
import com.gallarex.project.ui.activity.savedAddress.SavedAddress;
import com.gallarex.project.ui.activity.search.SearchActivity;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.activity.webview.WebActivity;
import com.gallarex.project.ui.activity.wish_list.WishListActivity;
import com.gallarex.project.ui.fragment.account.AccountFragment;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.fragment.account.MyMemberShipActivity;
import com.gallarex.project.ui.fragment.cart.CartFragment;
import com.gallarex.project.ui.fragment.home.HomeFragment;
import com.gallarex.project.ui.fragment.navigationDrawer.NavigationDrawerFragment;
import com.gallarex.project.ui.fragment.reward.RewardFragment;
import com.gallarex.project.ui.fragment.store.StoreFragment;
import com.gallarex.project.ui.model.productheader.Datum;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kobakei.ratethisapp.RateThisApp;
import com.evnolia.mobile.JobScheduler;

import java.util.List;

import timber.log.Timber;

/**
 * Implements PushPermissionResponseListener so CleverTap can report the answer to the push prompt;
 * onCreate registers this activity as that listener and onDestroy unregisters it.
 */
public class MainActivity extends BaseActivity implements MainView, PushPermissionResponseListener {

    /**
     * Set by the first back press and cleared by a task posted for 2000 ms later; a back press
     * while it is true leaves the activity.
     */
    boolean backPressedOnce = false;
    @BindView(R.id.navigation_icon)
    public
    ImageView navIcon;
    @BindView(R.id.navigation_notification)
    public
    RelativeLayout notifictionLay;

    @BindView(R.id.userName)
    public
    TextView userName;

    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    /**
     * Capitalised first name kept by hideLoading so the drawer-close listener can rebuild the
     * greeting; it stays null when the stored first name is "empty", and the listener then shows
     * "Hi " alone.
     */
    String displayName;

    @BindView(R.id.item_count)
    public
    TextView itemCount;
    @BindView(R.id.item_count_lay)
    public
    RelativeLayout itemCountLay;

    /**
     * Bottom-bar cart badge that showCartCount fills; every path that opens the cart tab hides its
     * container, itemCountLayBottom.
     */
    @BindView(R.id.item_count_bottom)
    TextView itemCountBottom;
    @BindView(R.id.item_count_lay_bottom)
    public
    RelativeLayout itemCountLayBottom;

    /**
     * Root view that hideLoading gives the light status bar flag.
     */
    @BindView(R.id.home)
    View home;

    // Tab flags: a tab reacts to a click only while its flag is true
    boolean homeTabPending;
    /**
     * Most tab switches leave false only the flag of the tab now on screen, so tapping that tab
     * again does nothing. hideLoading first sets the flags as for the home tab, and routing then
     * overwrites them.
     */
    boolean cartEnabled;
    boolean accountEnabled;
    @BindView(R.id.launchers)
    public RelativeLayout locationLayout;
    boolean rewardEnabled;
    boolean storeEnabled;
    @BindView(R.id.storeImage)
    ImageView storeImage;

    @BindView(R.id.storeText)
    TextView storeTxt;
    @BindView(R.id.homeimage)
    ImageView homeImg;
    @BindView(R.id.homeText)
    TextView homeTxt;
    @BindView(R.id.cartText)
    TextView cartText;

    @BindView(R.id.accountText)
    TextView accountText;
    @BindView(R.id.rewardText)
    TextView rewardText;
    @BindView(R.id.contactImage)
    ImageView accountImage;
    @BindView(R.id.cartImage)
    ImageView cartImage;

    @BindView(R.id.rewardImage)
    ImageView rewardImage;
    @BindView(R.id.addressSelector)
    RelativeLayout areaSelector;

    @BindView(R.id.homeLay)
    RelativeLayout homeLayout;
    @BindView(R.id.storeLay)
    RelativeLayout storeLayout;
    @BindView(R.id.cartLay)
    RelativeLayout cartLayout;
    @BindView(R.id.accountLay)
    RelativeLayout accountLayout;
    @BindView(R.id.reward_lay)
    RelativeLayout rewardLayout;

    @BindView(R.id.iv_search)
    public
    ImageView iv_search;
    @BindView(R.id.iv_wishList)
    public
    ImageView iv_wish_list;
    @BindView(R.id.spinnWheel)
    public
    ImageView spinnWheel;
    @BindView(R.id.iv_luckyDraw)
    public
    ImageView iv_luckyDraw;
    @BindView(R.id.user_memberShip)
    public
    TextView memberShip;
    /**
     * Floating menu. Each of its entries collapses it to the start state before opening a screen,
     * and updateFabVisibility decides whether it is shown.
     */
    @BindView(R.id.lyt_fab)
    public MotionLayout lyt_fab;


    AlertDialog updateDialog;
    int updateType = 2;
    NavigationDrawerFragment navigationDrawerFragment;
    MainPresenter presenter;
    /**
     * Source of the session code, first name, membership flag and tokens; comparing the session
     * code with "empty" is how this class tells a signed-out user apart.
     */
    UserPreferences sessionManager;

    int pageSize = 10;
    private AppUpdateManager appUpdateManager;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * These static views are assigned in hideLoading; routing code and showStoreDetail write the
     * location label through locationText, so both must be assigned before those run.
     */
    public static Toolbar toolbar;
    public static TextView locationText;
    private CleverTapAPI cleverTapApi;
    /**
     * Public flag that onBackPressed clears; nothing in this class sets it back to true.
     */
    public boolean backEnabled = true;
    /**
     * Copied from the application's hasPendingLaunch each time updateFabVisibility runs.
     */
    public boolean spinWheelEnabled = false;
    private boolean luckyDrawEnabled;
    /**
     * The static showFragment reads this manager. It is null until hideLoading assigns it, so any
     * tab switch before that point would fail.
     */
    public static FragmentManager fragmentManager;
    /**
     * hideLoading registers this receiver for local broadcasts with the "MembershipInfo" action
     * and onDestroy unregisters it; each such broadcast rereads the stored membership flag and
     * rewrites the membership label.
     */
    BroadcastReceiver membershipReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equalsIgnoreCase("MembershipInfo")) {
                // A stored value of "yes" in any letter case gives the member label; any other
                // value, an empty string included, gives the join label.
                if (sessionManager.getIsMembership().toLowerCase().equalsIgnoreCase("yes"))
                    memberShip.setText("Peakora Club Membership");
                else
                    memberShip.setText("Join Peakora Club");
            }
        }
    };

    /**
     * hideLoading calls this after routing. When the launch extras hold "detail", it replaces
     * whatever tab routing chose with the store tab and puts the detail text into the location
     * label. Without extras, or without that key, it changes nothing.
     */
    private void showStoreDetail() {
        Timber.d("STOREVIEW_5 %s", storeEnabled);
        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("detail")) {
                homeTabPending = true;
                storeEnabled = false;
                cartEnabled = true;
                accountEnabled = true;
                rewardEnabled = true;
                locationText.setText(args.getString("detail"));
                storeImage.setImageResource(R.drawable.active_store);
                homeImg.setImageResource(R.drawable.home_default);
                cartImage.setImageResource(R.drawable.cart_disable);
                accountImage.setImageResource(R.drawable.account_disable);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                storeTxt.setTextColor(getResources().getColor(R.color.splash_background));
                homeTxt.setTextColor(getResources().getColor(R.color.black));
                cartText.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                rewardText.setTextColor(getResources().getColor(R.color.black));
                showFragment(new StoreFragment(), null, "Store");
            }
        }

    }

    /**
     * Used when the launch extras hold from_guest equal to "true" in any letter case. It marks the
     * session as not logged in and opens the store tab with the same flags and styling as a store
     * click.
     */
    private void showGuestStore() {
        Timber.d("loading %s", "01");
        homeTabPending = true;
        storeEnabled = false;
        cartEnabled = true;
        accountEnabled = true;
        rewardEnabled = true;
        Timber.d("STOREVIEW_6 %s", storeEnabled);
        this.sessionManager.setLogin(false);
        storeImage.setImageResource(R.drawable.active_store);
        homeImg.setImageResource(R.drawable.home_default);
        cartImage.setImageResource(R.drawable.cart_disable);
        accountImage.setImageResource(R.drawable.account_disable);
        rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
        storeTxt.setTextColor(getResources().getColor(R.color.splash_background));
        homeTxt.setTextColor(getResources().getColor(R.color.black));
        cartText.setTextColor(getResources().getColor(R.color.black));
        accountText.setTextColor(getResources().getColor(R.color.black));
        rewardText.setTextColor(getResources().getColor(R.color.black));
        showFragment(new StoreFragment(), null, "Store");
    }


    /**
     * Marks the session as logged in and picks the first tab from the launch extras. Keys are
     * tested in a fixed order and only the first match acts: address or address_position, then
     * profile, checkout or cart_notification, shop_now or from_banner, orderPlaced,
     * promotion_notification, FupCoin_notification and category_notification; any other extras, or
     * none, open home. Reordering the branches changes which screen wins when an intent carries
     * several of these keys.
     */
    private void routeFromIntent() {
        this.sessionManager.setLogin(true);
        Timber.d("loading %s", "02");

        Bundle args = getIntent().getExtras();
        Intent i = getIntent();

        if (args != null) {
            if (args.containsKey("address") || args.containsKey("address_position")) {
                Timber.d("loading %s", "002");
                Timber.d("POSITION_FROM %s", args.getString("address_position"));
                Timber.d("POSITION_FROM_01 %s", args.getString("selected_from"));
                // When from_address equals "my_address", this branch both starts the saved-address
                // screen with address_selection "0" and shows home beneath it.
                if (args.containsKey("from_address") && args.getString("from_address").equalsIgnoreCase("my_address")) {
                    Intent intent = new Intent(this, SavedAddress.class);
                    intent.putExtra("address_selection", "0");
                    intent.putExtra("from_address", "my_address");
                    startActivity(intent);

                    Timber.d("loading %s", "08");
                    homeTabPending = false;
                    storeEnabled = true;
                    cartEnabled = true;
                    accountEnabled = true;
                    rewardEnabled = true;
                    Timber.d("STOREVIEW_12 %s", storeEnabled);
                    // HomeFragment receives the same extras, address keys included.
                    showFragment(new HomeFragment(), args, "Home");

                    homeImg.setImageResource(R.drawable.active_home);
                    storeImage.setImageResource(R.drawable.default_store);
                    cartImage.setImageResource(R.drawable.cart_disable);
                    accountImage.setImageResource(R.drawable.account_disable);
                    rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                    homeTxt.setTextColor(ContextCompat.getColor(this, R.color.splash_background));
                    storeTxt.setTextColor(getResources().getColor(R.color.black));
                    cartText.setTextColor(getResources().getColor(R.color.black));
                    accountText.setTextColor(getResources().getColor(R.color.black));
                    rewardText.setTextColor(getResources().getColor(R.color.black));
                } else {
                    // Here address_position may be null, because the "address" key alone can lead
                    // into this branch. A position of "4" opens the store tab, and any
                    // other value opens the cart with the original extras passed on.
                    String position = args.getString("address_position");
                    if ("4".equalsIgnoreCase(position)) {
                        Timber.d("loading %s", "03");
                        homeTabPending = true;
                        storeEnabled = false;
                        cartEnabled = true;
                        accountEnabled = true;
                        rewardEnabled = true;
                        Timber.d("STOREVIEW_7 %s", storeEnabled);
                        storeImage.setImageResource(R.drawable.active_store);
                        homeImg.setImageResource(R.drawable.home_default);
                        cartImage.setImageResource(R.drawable.cart_disable);
                        accountImage.setImageResource(R.drawable.account_disable);
                        rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                        storeTxt.setTextColor(getResources().getColor(R.color.splash_background));
                        homeTxt.setTextColor(getResources().getColor(R.color.black));
                        cartText.setTextColor(getResources().getColor(R.color.black));
                        accountText.setTextColor(getResources().getColor(R.color.black));
                        rewardText.setTextColor(getResources().getColor(R.color.black));
                        Handler handler = new Handler();
                        showFragment(new StoreFragment(), null, "Store");

                    } else {
                        Timber.d("loading %s", "04");
                        // The bottom badge is hidden while the cart is shown; the next
                        // showCartCount result with a positive count makes it visible again.
                        itemCountLayBottom.setVisibility(View.GONE);
                        homeTabPending = true;
                        storeEnabled = true;
                        cartEnabled = false;
                        accountEnabled = true;
                        rewardEnabled = true;
                        Timber.d("STOREVIEW_8 %s", storeEnabled);
                        cartImage.setImageResource(R.drawable.active_cart_new);
                        homeImg.setImageResource(R.drawable.home_default);
                        storeImage.setImageResource(R.drawable.default_store);
                        accountImage.setImageResource(R.drawable.account_disable);
                        rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                        cartText.setTextColor(getResources().getColor(R.color.splash_background));
                        storeTxt.setTextColor(getResources().getColor(R.color.black));
                        homeTxt.setTextColor(getResources().getColor(R.color.black));
                        accountText.setTextColor(getResources().getColor(R.color.black));
                        rewardText.setTextColor(getResources().getColor(R.color.black));
                        showFragment(new CartFragment(), args, "Cart");
                    }
                }


            } else if (args.containsKey("profile")) {
                Timber.d("loading %s", "05");
                homeTabPending = true;
                storeEnabled = true;
                cartEnabled = true;
                accountEnabled = false;
                rewardEnabled = true;
                Timber.d("STOREVIEW_9 %s", storeEnabled);
                accountImage.setImageResource(R.drawable.ic_profile_check);
                homeImg.setImageResource(R.drawable.home_default);
                storeImage.setImageResource(R.drawable.default_store);
                cartImage.setImageResource(R.drawable.ic_cart_unchec);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                accountText.setTextColor(getResources().getColor(R.color.splash_background));
                rewardText.setTextColor(getResources().getColor(R.color.black));
                cartText.setTextColor(getResources().getColor(R.color.black));
                storeTxt.setTextColor(getResources().getColor(R.color.black));
                homeTxt.setTextColor(getResources().getColor(R.color.black));
                showFragment(new AccountFragment(), null, "Account");
            } else if (args.containsKey("checkout") || args.containsKey("cart_notification")) {
                Timber.d("loading %s", "06");
                itemCountLayBottom.setVisibility(View.GONE);
                homeTabPending = true;
                storeEnabled = true;
                cartEnabled = false;
                accountEnabled = true;
                rewardEnabled = true;
                Timber.d("STOREVIEW_10 %s", storeEnabled);
                cartImage.setImageResource(R.drawable.active_cart_new);
                homeImg.setImageResource(R.drawable.home_default);
                storeImage.setImageResource(R.drawable.default_store);
                accountImage.setImageResource(R.drawable.account_disable);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                cartText.setTextColor(getResources().getColor(R.color.splash_background));
                storeTxt.setTextColor(getResources().getColor(R.color.black));
                homeTxt.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                rewardText.setTextColor(getResources().getColor(R.color.black));
                showFragment(new CartFragment(), args, "Cart");
            } else if (args.containsKey("shop_now") || args.containsKey("from_banner")) {
                Timber.d("loading %s", "07");
                homeTabPending = true;
                cartEnabled = true;
                accountEnabled = true;
                rewardEnabled = true;
                Timber.d("STOREVIEW_11 %s", storeEnabled);
                storeImage.setImageResource(R.drawable.active_store);
                homeImg.setImageResource(R.drawable.home_default);
                cartImage.setImageResource(R.drawable.cart_disable);
                accountImage.setImageResource(R.drawable.account_disable);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                storeTxt.setTextColor(getResources().getColor(R.color.splash_background));
                homeTxt.setTextColor(getResources().getColor(R.color.black));
                cartText.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                rewardText.setTextColor(getResources().getColor(R.color.black));
                Handler handler = new Handler();
                showFragment(new StoreFragment(), null, "Store");

            } else if (args.containsKey("orderPlaced")) {
                Timber.d("loading %s", "08");
                homeTabPending = false;
                storeEnabled = true;
                cartEnabled = true;
                accountEnabled = true;
                rewardEnabled = true;
                Timber.d("STOREVIEW_12 %s", storeEnabled);
                showFragment(new HomeFragment(), args, "Home");
                homeImg.setImageResource(R.drawable.active_home);
                storeImage.setImageResource(R.drawable.default_store);
                cartImage.setImageResource(R.drawable.cart_disable);
                accountImage.setImageResource(R.drawable.account_disable);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                homeTxt.setTextColor(ContextCompat.getColor(this, R.color.splash_background));
                storeTxt.setTextColor(getResources().getColor(R.color.black));
                cartText.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                rewardText.setTextColor(getResources().getColor(R.color.black));
            } else if (args.containsKey("promotion_notification")) {
                homeTabPending = true;
                cartEnabled = true;
                accountEnabled = true;
                rewardEnabled = true;
                Timber.d("STOREVIEW_11 %s", storeEnabled);
                storeImage.setImageResource(R.drawable.active_store);
                homeImg.setImageResource(R.drawable.home_default);
                cartImage.setImageResource(R.drawable.cart_disable);
                accountImage.setImageResource(R.drawable.account_disable);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                storeTxt.setTextColor(getResources().getColor(R.color.splash_background));
                homeTxt.setTextColor(getResources().getColor(R.color.black));
                cartText.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                rewardText.setTextColor(getResources().getColor(R.color.black));


                Handler handler = new Handler();
                showFragment(new StoreFragment(), null, "Store");
            } else if (args.containsKey("FupCoin_notification")) {
                homeTabPending = true;
                storeEnabled = true;
                cartEnabled = true;
                accountEnabled = true;
                rewardEnabled = false;
                Timber.d("STOREVIEW_11 %s", storeEnabled);
                storeImage.setImageResource(R.drawable.default_store);
                homeImg.setImageResource(R.drawable.home_default);
                cartImage.setImageResource(R.drawable.cart_disable);
                accountImage.setImageResource(R.drawable.account_disable);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_hover);
                storeTxt.setTextColor(getResources().getColor(R.color.black));
                homeTxt.setTextColor(getResources().getColor(R.color.black));
                cartText.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                rewardText.setTextColor(getResources().getColor(R.color.splash_background));


                Handler handler = new Handler();
                Bundle bundle = new Bundle();
                bundle.putInt("FupCoin_notification", args.getInt("FupCoin_notification"));
                showFragment(new RewardFragment(), bundle, "FUPCOIN");

            } else if (args.containsKey("category_notification")) {
                homeTabPending = true;
                storeEnabled = false;
                cartEnabled = true;
                accountEnabled = true;
                rewardEnabled = true;
                locationText.setText(args.getString("detail"));
                storeImage.setImageResource(R.drawable.active_store);
                homeImg.setImageResource(R.drawable.home_default);
                cartImage.setImageResource(R.drawable.cart_disable);
                accountImage.setImageResource(R.drawable.account_disable);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                storeTxt.setTextColor(getResources().getColor(R.color.splash_background));
                homeTxt.setTextColor(getResources().getColor(R.color.black));
                cartText.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                rewardText.setTextColor(getResources().getColor(R.color.black));
                Bundle bundle = new Bundle();
                bundle.putString("notification_id", args.getString("category_notification"));
                showFragment(new StoreFragment(), bundle, "Store");
            } else {
                Timber.d("loading %s", "09");
                homeTabPending = false;
                storeEnabled = true;
                cartEnabled = true;
                accountEnabled = true;
                rewardEnabled = true;
                Timber.d("STOREVIEW_13 %s", storeEnabled);
                showFragment(new HomeFragment(), null, "Home");
                homeImg.setImageResource(R.drawable.active_home);
                storeImage.setImageResource(R.drawable.default_store);
                cartImage.setImageResource(R.drawable.cart_disable);
                accountImage.setImageResource(R.drawable.account_disable);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                homeTxt.setTextColor(ContextCompat.getColor(this, R.color.splash_background));
                storeTxt.setTextColor(getResources().getColor(R.color.black));
                cartText.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                rewardText.setTextColor(getResources().getColor(R.color.black));
            }
        } else {
            Timber.d("loading %s", "10");
            homeTabPending = false;
            storeEnabled = true;
            cartEnabled = true;
            accountEnabled = true;
            rewardEnabled = true;
            Timber.d("STOREVIEW_14 %s", storeEnabled);
            showFragment(new HomeFragment(), null, "Home");
            homeImg.setImageResource(R.drawable.active_home);
            storeImage.setImageResource(R.drawable.default_store);
            cartImage.setImageResource(R.drawable.cart_disable);
            accountImage.setImageResource(R.drawable.account_disable);
            rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
            homeTxt.setTextColor(ContextCompat.getColor(this, R.color.splash_background));
            storeTxt.setTextColor(getResources().getColor(R.color.black));
            cartText.setTextColor(getResources().getColor(R.color.black));
            accountText.setTextColor(getResources().getColor(R.color.black));
            rewardText.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Does the activity's whole setup when MainView calls it. It subscribes onLocationUpdated to
     * the application's messages with this activity as owner, starts the in-app update check,
     * registers the membership receiver, builds the greeting, sets up the drawer and click
     * listeners, asks the presenter for data and routes to the first tab. The views and
     * fragmentManager are assigned before routing because routing and showFragment read them.
     */
    @Override
    public void hideLoading() {

        ((AndroidBoilerApplication) getApplication()).messages.observe(MainActivity.this, this::onLocationUpdated);
        // The flags start as for the home tab; the routing below then overwrites them for the tab
        // it picks.
        homeTabPending = false;
        storeEnabled = true;
        cartEnabled = true;
        accountEnabled = true;
        rewardEnabled = true;
        // The update check runs asynchronously. onUpdateInfo runs only when the info request
        // succeeds, and a failure shows nothing.
        appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);

        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(this::onUpdateInfo);

        IntentFilter filter = new IntentFilter("MembershipInfo");
        LocalBroadcastManager.getInstance(this).registerReceiver(membershipReceiver, filter);
        userName.setVisibility(View.VISIBLE);
        // A stored first name of "empty" means no name is known. Otherwise the first letter is
        // upper-cased: "anna" becomes "Anna" and the greeting reads "Hi Anna". An empty stored
        // name would make substring(0, 1) throw.
        if (!sessionManager.getFirstname().equalsIgnoreCase("empty")) {
            String firstname = sessionManager.getFirstname();
            displayName = firstname.substring(0, 1).toUpperCase() + firstname.substring(1);
            userName.setText("Hi " + displayName);
        } else
            userName.setText("Hi ");

        toolbar = findViewById(R.id.app_bar);

        locationText = findViewById(R.id.location_selector);

        int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (home != null) {
            home.setSystemUiVisibility(flag);
        } else {
            home.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        // The drawer fragment comes from the layout. setupDrawer needs the drawer layout, the
        // toolbar found above and the nav icon. showStoreHeader later fills the drawer with the
        // header list that fetchStoreHeader requests.
        navigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_navigation_drawer);
        navigationDrawerFragment.setupDrawer(R.id.fragment_navigation_drawer, mDrawerLayout, toolbar, navIcon);

        presenter.fetchStoreHeader();
        navIcon.setVisibility(View.VISIBLE);
        notifictionLay.setVisibility(View.VISIBLE);
        locationLayout.setVisibility(View.GONE);
        // Opening the drawer from the icon hides the icon and clears the greeting. The drawer
        // listener restores the greeting on close but does not show the icon again.
        navIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mDrawerLayout.openDrawer(Gravity.START);
                navIcon.setVisibility(View.GONE);
                userName.setText("");
            }
        });
        // This must be assigned before the routing calls below, because all of them go through the
        // static showFragment.
        fragmentManager = getSupportFragmentManager();
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                userName.setText("");

                sendBroadcast(new Intent(""));
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Rebuilds the greeting from displayName; with no name it shows "Hi " as at
                // startup.
                userName.setText("Hi " + (displayName != null ? displayName : ""));
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // The cart count is requested only when a session code exists; the reply arrives through
        // showCartCount.
        if (!sessionManager.getSecurecode().equalsIgnoreCase("empty")) {
            presenter.fetchCartCount(sessionManager);
        }
        // Hides the top cart badge; showCartCount only ever updates the bottom one.
        itemCountLay.setVisibility(View.GONE);
        Bundle extras = this.getIntent().getExtras();

        // A guest launch, meaning from_guest is "true" in any letter case, goes to the guest
        // store. Every other launch, with or without extras, goes through routeFromIntent.
        if (extras != null) {
            String isGuest = extras.getString("from_guest");
            if (isGuest != null && isGuest.equalsIgnoreCase("true")) {
                showGuestStore();
            } else {
                routeFromIntent();
            }
        } else {
            routeFromIntent();
        }
        // Runs last, so a "detail" extra overrides the tab just chosen, the guest store included.
        showStoreDetail();
        // Configures the RateThisApp rating prompt with five string resources and the dialog
        // style; the callback registered below has empty methods.
        RateThisApp.j(MainActivity.this);
        RateThisApp.Config mTitle = new RateThisApp.Config(3, 7);
        mTitle.m(R.string.rate_dialog_title);
        mTitle.k(R.string.my_own_message);
        mTitle.n(R.string.my_own_rate);
        mTitle.l(R.string.my_own_thanks);
        mTitle.j(R.string.my_own_cancel);
        RateThisApp.h(mTitle);
        RateThisApp.q(MainActivity.this, R.style.DialogTheme);

        RateThisApp.l(new RateThisApp.Callback() {
            @Override
            public void a() {

            }

            @Override
            public void b() {

            }

            @Override
            public void c() {

            }
        });
        iv_search.setOnClickListener(this::openSearch);
        iv_wish_list.setOnClickListener(this::openWishList);
        spinnWheel.setOnClickListener(this::openSpinWheel);
        iv_luckyDraw.setOnClickListener(this::openJackPot);
        // Only the member label is set here. Otherwise the label keeps its layout text until the
        // membership receiver rewrites it.
        if (sessionManager.getIsMembership().toLowerCase().equalsIgnoreCase("yes"))
            memberShip.setText("Peakora Club Membership");
        memberShip.setOnClickListener(this::openMembership);
        // Hands the stored FCM token to the JobScheduler instance that onCreate initialised.
        JobScheduler.getInstance(getApplicationContext()).setGcmToken(sessionManager.getFcmToken());
        Intent intent = getIntent();
        String action = intent.getAction();
        String data = intent.getDataString();
        // A VIEW intent with a data string is treated as a deep link; the presenter resolves it
        // and answers through showRedirect.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            Log.i("MainActivity", "setUp: deeplink " + data);
            presenter.fetchRedirectPage(sessionManager, data);
        }
    }

    /**
     * Requests a new cart count when a session exists. onLocationUpdated calls this and ignores
     * the location name it receives, so each message from the application only refreshes the
     * badge.
     */
    public void refreshData() {
        if (!sessionManager.getSecurecode().equalsIgnoreCase("empty")) {
            presenter.fetchCartCount(sessionManager);
        }
    }


    @Override
    protected void initViews() {
        // Attaches this activity as the presenter's view; releaseResources undoes this with
        // detachView.
        this.presenter.attachAndInit(this);
    }

    @Override
    protected void releaseResources() {
        this.presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity;
    }

    /**
     * Tapping the notification area opens the notification list.
     */
    @OnClick(R.id.navigation_notification)
    void showNavigation() {
        startActivity(new Intent(MainActivity.this, NotificationActivity.class));
    }


    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    /**
     * Handles the presenter's answer to a deep link: redirect picks the target and value carries
     * its id or text. "product" and "search" start other screens with value as an extra, "cart"
     * and "category" switch tabs here, and "membership" opens the member or join screen according
     * to the stored flag. Unknown redirect strings do nothing, and a null redirect would throw,
     * because a switch on a String calls hashCode.
     */
    @Override
    public void showRedirect(String redirect, String value) {

        Log.i("MainActivity", "RedirectPage: " + redirect);

        switch (redirect) {
            case "product":
                Intent intent = new Intent(this, StoreItemDetailActivity.class);
                intent.putExtra("productId", value);
                overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                startActivity(intent);
                break;
            case "search":
                intent = new Intent(this, SearchActivity.class);
                intent.putExtra("searchValue", value);
                startActivity(intent);
                break;
            case "cart":
                Timber.d("loading %s", "06");
                itemCountLayBottom.setVisibility(View.GONE);
                homeTabPending = true;
                storeEnabled = true;
                cartEnabled = false;
                accountEnabled = true;
                rewardEnabled = true;
                Timber.d("STOREVIEW_10 %s", true);
                cartImage.setImageResource(R.drawable.active_cart_new);
                homeImg.setImageResource(R.drawable.home_default);
                storeImage.setImageResource(R.drawable.default_store);
                accountImage.setImageResource(R.drawable.account_disable);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                cartText.setTextColor(getResources().getColor(R.color.splash_background));
                storeTxt.setTextColor(getResources().getColor(R.color.black));
                homeTxt.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                rewardText.setTextColor(getResources().getColor(R.color.black));
                // The cart gets an empty bundle rather than null, so its arguments are non-null
                // but hold no keys.
                showFragment(new CartFragment(), new Bundle(), "Cart");
                break;
            case "category":
                homeTabPending = true;
                storeEnabled = false;
                cartEnabled = true;
                accountEnabled = true;
                rewardEnabled = true;
                storeImage.setImageResource(R.drawable.active_store);
                homeImg.setImageResource(R.drawable.home_default);
                cartImage.setImageResource(R.drawable.cart_disable);
                accountImage.setImageResource(R.drawable.account_disable);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                storeTxt.setTextColor(getResources().getColor(R.color.splash_background));
                homeTxt.setTextColor(getResources().getColor(R.color.black));
                cartText.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                rewardText.setTextColor(getResources().getColor(R.color.black));
                Bundle bundle = new Bundle();
                // value is the category id, passed under notification_id as in the
                // category_notification launch route.
                bundle.putString("notification_id", value);
                showFragment(new StoreFragment(), bundle, "Store");
                break;
            case "membership":
                // An empty or "no" membership value opens the join screen; any other value, such
                // as "yes", opens the member screen.
                if (this.sessionManager.getIsMembership().isEmpty() || this.sessionManager.getIsMembership().equalsIgnoreCase("no")) {
                    startActivity(new Intent(MainActivity.this, MemberShipActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, MyMemberShipActivity.class));
                }
                break;
        }

    }

    /**
     * Because it is static, this can be called without a MainActivity reference; it uses the
     * static fragmentManager, so hideLoading must have run first. A null bundle leaves the
     * fragment with no arguments. commitAllowingStateLoss lets the replace go through even after
     * the activity state was saved, and in that case the change can be lost if the activity is
     * recreated.
     */
    public static void showFragment(Fragment fragment, Bundle bundle, String tag) {
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).replace(R.id.fragment_container, fragment, tag).commitAllowingStateLoss();
    }

    /**
     * Restyles the bar and sets the flags for the cart tab and hides the bottom badge, but does
     * not replace the fragment in the container.
     */
    public void selectCartTab() {
        itemCountLayBottom.setVisibility(View.GONE);
        homeTabPending = true;
        storeEnabled = true;
        cartEnabled = false;
        accountEnabled = true;
        rewardEnabled = true;
        cartImage.setImageResource(R.drawable.active_cart_new);
        homeImg.setImageResource(R.drawable.home_default);
        storeImage.setImageResource(R.drawable.default_store);
        accountImage.setImageResource(R.drawable.account_disable);
        rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
        cartText.setTextColor(getResources().getColor(R.color.splash_background));
        storeTxt.setTextColor(getResources().getColor(R.color.black));
        homeTxt.setTextColor(getResources().getColor(R.color.black));
        accountText.setTextColor(getResources().getColor(R.color.black));
        rewardText.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Sets the home tab's flags and styling without replacing the fragment.
     */
    public void selectHomeTab() {
        homeTabPending = false;
        storeEnabled = true;
        cartEnabled = true;
        accountEnabled = true;
        rewardEnabled = true;
        storeImage.setImageResource(R.drawable.default_store);
        homeImg.setImageResource(R.drawable.active_home);
        cartImage.setImageResource(R.drawable.cart_disable);
        accountImage.setImageResource(R.drawable.account_disable);
        rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
        storeTxt.setTextColor(getResources().getColor(R.color.black));
        homeTxt.setTextColor(getResources().getColor(R.color.splash_background));
        cartText.setTextColor(getResources().getColor(R.color.black));
        accountText.setTextColor(getResources().getColor(R.color.black));
        rewardText.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Sets the store tab's flags and styling without replacing the fragment.
     */
    public void selectStoreTab() {
        homeTabPending = true;
        storeEnabled = false;
        cartEnabled = true;
        accountEnabled = true;
        rewardEnabled = true;
        Timber.d("callStoreFragmnet %s", "coming");
        storeImage.setImageResource(R.drawable.active_store);
        homeImg.setImageResource(R.drawable.home_default);
        cartImage.setImageResource(R.drawable.cart_disable);
        accountImage.setImageResource(R.drawable.account_disable);
        rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
        storeTxt.setTextColor(getResources().getColor(R.color.splash_background));
        homeTxt.setTextColor(getResources().getColor(R.color.black));
        cartText.setTextColor(getResources().getColor(R.color.black));
        accountText.setTextColor(getResources().getColor(R.color.black));
        rewardText.setTextColor(getResources().getColor(R.color.black));


    }

    @OnClick(R.id.storeLay)
    void store() {
        // Refreshes the cart count on every tap when a session exists, but switches to the store
        // only while storeEnabled is true. The store needs no session, unlike cart, account,
        // reward and home.
        if (!sessionManager.getSecurecode().equalsIgnoreCase("empty")) {
            presenter.fetchCartCount(sessionManager);
        }
        Timber.d("loading %s", "12");
        Timber.d("STOREVIEW_1 %s", storeEnabled);
        if (storeEnabled) {
            homeTabPending = true;
            storeEnabled = false;
            cartEnabled = true;
            accountEnabled = true;
            rewardEnabled = true;
            storeImage.setImageResource(R.drawable.active_store);
            homeImg.setImageResource(R.drawable.home_default);
            cartImage.setImageResource(R.drawable.cart_disable);
            accountImage.setImageResource(R.drawable.account_disable);
            rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
            storeTxt.setTextColor(getResources().getColor(R.color.splash_background));
            homeTxt.setTextColor(getResources().getColor(R.color.black));
            cartText.setTextColor(getResources().getColor(R.color.black));
            accountText.setTextColor(getResources().getColor(R.color.black));
            rewardText.setTextColor(getResources().getColor(R.color.black));


            Handler handler = new Handler();
            showFragment(new StoreFragment(), null, "Store");
        }
    }

    /**
     * Does nothing while the reward tab is shown. Otherwise a user without a session gets sign-in,
     * which finishes this activity, plus a toast. With a session the tab opens and store, cart and
     * account get their unchecked icons, which differ from those other tab switches use.
     */
    @OnClick(R.id.reward_lay)
    void reward() {
        if (rewardEnabled) {
            if (!sessionManager.getSecurecode().equalsIgnoreCase("empty")) {
                presenter.fetchCartCount(sessionManager);
                Timber.d("loading %s", "14");
                Timber.d("STOREVIEW_4 %s", storeEnabled);
                homeTabPending = true;
                storeEnabled = true;
                cartEnabled = true;
                accountEnabled = true;
                rewardEnabled = false;
                rewardImage.setImageResource(R.drawable.ic_fitcoin_hover);
                homeImg.setImageResource(R.drawable.home_default);
                storeImage.setImageResource(R.drawable.ic_store_uncheck);
                cartImage.setImageResource(R.drawable.ic_cart_unchec);
                accountImage.setImageResource(R.drawable.ic_profile_uncheck);
                rewardText.setTextColor(getResources().getColor(R.color.splash_background));
                cartText.setTextColor(getResources().getColor(R.color.black));
                storeTxt.setTextColor(getResources().getColor(R.color.black));
                homeTxt.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                showFragment(new RewardFragment(), null, "Reward");
            } else {
                openSignIn();
                AppHelper.showToastText(this, "Please Login To Continue");
            }
        }

    }

    @OnClick(R.id.cartLay)
    void cart() {
        // The bottom badge is hidden before any check, so even a tap on the already shown cart
        // tab, or by a user without a session, hides it.
        itemCountLayBottom.setVisibility(View.GONE);
        Timber.d("loading %s", "13");
        Timber.d("STOREVIEW_3 %s", storeEnabled);
        if (cartEnabled) {
            if (!sessionManager.getSecurecode().equalsIgnoreCase("empty")) {
                homeTabPending = true;
                storeEnabled = true;
                cartEnabled = false;
                accountEnabled = true;
                rewardEnabled = true;
                cartImage.setImageResource(R.drawable.active_cart_new);
                homeImg.setImageResource(R.drawable.home_default);
                storeImage.setImageResource(R.drawable.default_store);
                accountImage.setImageResource(R.drawable.account_disable);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                cartText.setTextColor(getResources().getColor(R.color.splash_background));
                storeTxt.setTextColor(getResources().getColor(R.color.black));
                homeTxt.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                rewardText.setTextColor(getResources().getColor(R.color.black));
                // The fragment gets no arguments here, unlike the checkout launch route, which
                // passes the extras.
                showFragment(new CartFragment(), null, "Cart");
            } else {
                openSignIn();
                AppHelper.showToastText(this, "Please Login To Continue");
            }

        }
    }


    @OnClick(R.id.contactLay)
    void account() {
        if (!sessionManager.getSecurecode().equalsIgnoreCase("empty")) {
            presenter.fetchCartCount(sessionManager);
        }
        Timber.d("loading %s", "15");
        Timber.d("STOREVIEW_5 %s", storeEnabled);
        // The flags change before the session check, so for a user without a session they are left
        // as if the account tab were shown; openSignIn then finishes the activity.
        if (accountEnabled) {
            homeTabPending = true;
            storeEnabled = true;
            cartEnabled = true;
            accountEnabled = false;
            rewardEnabled = true;
            if (!sessionManager.getSecurecode().equalsIgnoreCase("empty")) {
                accountImage.setImageResource(R.drawable.ic_profile_check);
                homeImg.setImageResource(R.drawable.home_default);
                storeImage.setImageResource(R.drawable.default_store);
                cartImage.setImageResource(R.drawable.ic_cart_unchec);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                accountText.setTextColor(getResources().getColor(R.color.splash_background));
                rewardText.setTextColor(getResources().getColor(R.color.black));
                cartText.setTextColor(getResources().getColor(R.color.black));
                storeTxt.setTextColor(getResources().getColor(R.color.black));
                homeTxt.setTextColor(getResources().getColor(R.color.black));

                showFragment(new AccountFragment(), null, "Account");
            } else {
                openSignIn();
                AppHelper.showToastText(this, "Please Login To Continue");
            }
        }
    }


    /**
     * Opens saved addresses with fromLocation set to true when a session exists; otherwise sends
     * the user to sign-in with a toast.
     */
    @OnClick(R.id.areaSelector)
    void goToAddressActivity() {
        if (!sessionManager.getSecurecode().equalsIgnoreCase("empty")) {
            Intent intent = new Intent(MainActivity.this, SavedAddress.class);
            intent.putExtra("fromLocation", true);
            startActivity(intent);

            overridePendingTransition(R.anim.activity_bottom, R.anim.ativity_top);
        } else {
            openSignIn();
            AppHelper.showToastText(this, "Please Login To Continue");
        }
    }

    @OnClick(R.id.homeLay)
    void home() {
        if (!sessionManager.getSecurecode().equalsIgnoreCase("empty")) {
            presenter.fetchCartCount(sessionManager);

        }
        Timber.d("loading %s", "11");
        Timber.d("loading %s", homeTabPending);
        Timber.d("STOREVIEW_2 %s", storeEnabled);
        // homeTabPending is false while home is shown, so a second tap is ignored. With a session,
        // HomeFragment is rebuilt with no arguments.
        if (homeTabPending) {
            homeTabPending = false;
            storeEnabled = true;
            cartEnabled = true;
            accountEnabled = true;
            rewardEnabled = true;
            if (!sessionManager.getSecurecode().equalsIgnoreCase("empty")) {
                homeImg.setImageResource(R.drawable.active_home);
                storeImage.setImageResource(R.drawable.default_store);
                cartImage.setImageResource(R.drawable.cart_disable);
                accountImage.setImageResource(R.drawable.account_disable);
                rewardImage.setImageResource(R.drawable.ic_fitcoin_normal);
                homeTxt.setTextColor(ContextCompat.getColor(this, R.color.splash_background));
                storeTxt.setTextColor(getResources().getColor(R.color.black));
                cartText.setTextColor(getResources().getColor(R.color.black));
                accountText.setTextColor(getResources().getColor(R.color.black));
                rewardText.setTextColor(getResources().getColor(R.color.black));
                showFragment(new HomeFragment(), null, "Home");
            } else {
                openSignIn();
                AppHelper.showToastText(this, "Please Login To Continue");
            }

        }


    }

    /**
     * When the cart tab is shown (cartEnabled false), this sets the load-cart preference before
     * opening search; otherwise the preference is left as it is.
     */
    private void openSearch(View view) {
        if (!cartEnabled) {
            sessionManager.setLoadCart(true);
        }
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);

    }

    private void openWishList(View view) {
        // Without a session this goes straight to sign-in, with no toast, unlike the tab handlers.
        if (!sessionManager.getSecurecode().equalsIgnoreCase("empty")) {

            Intent intent = new Intent(this, WishListActivity.class);
            startActivity(intent);


        } else {
            openSignIn();
        }

    }

    /**
     * Collapses the floating menu to its start state, then opens WebActivity titled "Spin Wheel",
     * whose URL extra is the application's userId field followed by the session code.
     */
    private void openSpinWheel(View view) {
        lyt_fab.transitionToStart();
        Intent wheel = new Intent(this, WebActivity.class);
        wheel.putExtra("URL", ((AndroidBoilerApplication) getApplicationContext()).userId + sessionManager.getSecurecode());
        wheel.putExtra("title", "Spin Wheel");
        startActivity(wheel);

    }

    /**
     * Same steps as the spin wheel, but the URL extra starts with the application's userName field
     * and the title is "JackPot".
     */
    private void openJackPot(View view) {
        lyt_fab.transitionToStart();
        Intent jackpot = new Intent(this, WebActivity.class);
        jackpot.putExtra("URL", ((AndroidBoilerApplication) getApplicationContext()).userName + sessionManager.getSecurecode());
        jackpot.putExtra("title", "JackPot");
        startActivity(jackpot);

    }

    /**
     * Collapses the floating menu first; the choice of screen follows the same membership rule as
     * showRedirect.
     */
    private void openMembership(View view) {
        lyt_fab.transitionToStart();
        if (this.sessionManager.getIsMembership().isEmpty() || this.sessionManager.getIsMembership().equalsIgnoreCase("no")) {
            startActivity(new Intent(MainActivity.this, MemberShipActivity.class));
        } else {
            startActivity(new Intent(MainActivity.this, MyMemberShipActivity.class));
        }
    }


    /**
     * true keeps the drawer closed against swipes and false unlocks it; because the Boolean is
     * auto-unboxed, a null argument throws.
     */
    public void setDrawerLocked(Boolean isLocked) {
        if (isLocked) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    private void onLocationUpdated(String locationName) {
        refreshData();
    }

    /**
     * Hides the whole floating menu; hideLuckyDraw and hideSpinWheel each hide a single entry.
     */
    public void hideFab() {
        lyt_fab.setVisibility(View.GONE);
    }

    public void hideLuckyDraw() {
        iv_luckyDraw.setVisibility(View.GONE);
    }

    public void hideSpinWheel() {
        spinnWheel.setVisibility(View.GONE);
    }

    /**
     * Shows a dialog that cannot be cancelled and has only an update button. The button first
     * tries the store app's market URI for this package and falls back to the store's web page
     * when no activity handles that URI. The shown dialog is kept in updateDialog.
     */
    public void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(false);
        builder.setTitle("New version available");
        builder.setMessage("Please update app to new version");
        builder.setPositiveButton("UPDATE",
                (dialog, which) -> {
                    String packageName = this.getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    dialog.cancel();
                });
        updateDialog = builder.show();
    }


    /**
     * Starts sign-in and finishes this activity, removing it from the back stack.
     */
    public void openSignIn() {
        startActivity(new Intent(this, SignInActivity.class));
        this.finish();
    }

    /**
     * Reads two application flags: hasPendingLaunch drives the spin-wheel entry and isRegistered
     * the lucky-draw entry. Both false hides the whole menu. If either is true the menu shows and
     * each entry follows its own flag; for example, true and false show the menu with only the
     * spin wheel.
     */
    public void updateFabVisibility() {
        spinWheelEnabled = ((AndroidBoilerApplication) getApplicationContext()).hasPendingLaunch;
        luckyDrawEnabled = ((AndroidBoilerApplication) getApplicationContext()).isRegistered;
        if (!spinWheelEnabled && !luckyDrawEnabled) {
            hideFab();
        } else {
            lyt_fab.setVisibility(View.VISIBLE);
            if (spinWheelEnabled)
                spinnWheel.setVisibility(View.VISIBLE);
            else
                hideSpinWheel();
            if (luckyDrawEnabled)
                iv_luckyDraw.setVisibility(View.VISIBLE);
            else
                hideLuckyDraw();
        }
    }

    /**
     * color must be a string Color.parseColor accepts, such as "#FF6600" or "red"; anything else
     * throws IllegalArgumentException. The system bar background flag is added so the window
     * paints the colour.
     */
    public void setStatusBarColor(String color) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
    }


    private void onUpdateInfo(AppUpdateInfo appUpdateInfo) {
        // Prompts the user when the store reports a newer version
        if (appUpdateInfo.updateAvailability() == 2) {
            showUpdateDialog();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("PAYUUU %s", "***" + resultCode + "&&&" + requestCode);

        // A result for request code 200 that is OK and carries data opens the store with the
        // returned category string; any other result is only logged.
        if (requestCode == 200 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", data.getStringExtra("category"));
            showFragment(new StoreFragment(), bundle, "Store");
        }

    }

    @Override
    public void onBackPressed() {
        // The two-press rule applies even with the drawer open, because the first press only shows
        // the toast and never closes anything.
        backEnabled = false;
        if (backPressedOnce) {
            super.onBackPressed();

            return;

        }
        // A second back press within two seconds closes the activity
        backPressedOnce = true;
        Toast.makeText(MainActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        Timber.d("HOME_VIEW %s", homeTabPending);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onPushPermissionResponse(boolean accepted) {
        Log.i("MainActivity", "onPushPermissionResponse :  InApp---> response() called accepted=" + accepted);
        if (accepted) {
            // Push notifications were allowed, so the notification channel is created
            CleverTapAPI.createNotificationChannel(getApplicationContext(), "Peakora", "Peakora", "For CleverTap Notifications", 5, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The debug level is set before super.onCreate, and the verbose level set afterwards
        // replaces it. sessionManager is read after super.onCreate, so it must be set by then. The
        // notification channel is created on every onCreate, and CleverTap is asked to prompt for
        // push permission, with this activity as the listener for the answer.
        CleverTapAPI.setDebugLevel(3);

        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        JobScheduler.getInstance(getApplicationContext()).init();
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.VERBOSE);
        cleverTapApi = CleverTapAPI.getDefaultInstance(getApplicationContext());
        CleverTapAPI.createNotificationChannel(getApplicationContext(), "Peakora", "Peakora", "For CleverTap Notifications", 5, true);
        Log.i("MainActivity", "onCreate: token " + (sessionManager.getFcmToken() != null ? "received" : "missing"));
        cleverTapApi.promptForPushPermission(true);
        cleverTapApi.registerPushPermissionNotificationResponseListener(this);


    }


    @Override
    protected void onResume() {
        // Refreshes the cart badge each time the screen comes back to the front, provided a
        // session exists.
        super.onResume();
        if (!sessionManager.getSecurecode().equalsIgnoreCase("empty")) {
            presenter.fetchCartCount(sessionManager);
            Timber.d("ONRESUME %s", "COming");
        }

    }

    @Override
    protected void onDestroy() {
        // Undoes the receiver registration from hideLoading and the listener registration from
        // onCreate; the null check covers a destroy that happens before cleverTapApi was assigned.
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(membershipReceiver);
        if (cleverTapApi != null)
            cleverTapApi.unregisterPushPermissionNotificationResponseListener(this);


    }


    @Override
    public void showCartCount(int count) {
        Timber.d("ONRESUME_count %s", "coming");
        if (count > 0) {
            itemCountLayBottom.setVisibility(View.VISIBLE);
            itemCountBottom.setText("" + count);
        } else {
            itemCountLayBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStoreHeader(List<Datum> store) {
        navigationDrawerFragment.addSubCategories(store, 1);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
