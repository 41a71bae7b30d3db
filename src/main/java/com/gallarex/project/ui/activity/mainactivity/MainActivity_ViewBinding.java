/*
 * Connects MainActivity to its inflated layout by looking up each required view by id and
 * assigning it to the matching activity field. Seven clickable layouts (store, cart, reward,
 * account, home, area selector and notifiction_lay) each get a debounced click listener that calls
 * one activity method. Each of those seven views is also saved in a field here so that unbind can
 * later remove its listener. The lookups are strict, so the layout and the activity must agree on
 * every id and type listed.
 */
package com.gallarex.project.ui.activity.mainactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, but the click listeners capture the constructor's final parameter
     * instead. Removing the listeners is therefore what releases the activity.
     */
    private MainActivity activity;

    /**
     * There is one reference per clickable view, kept only so unbind can detach its listener.
     * Display-only views are not stored here.
     */
    private View storeView;
    private View cartView;
    private View rewardView;
    private View accountView;
    private View homeView;
    private View areaSelectorView;
    private View notificationView;

    public MainActivity_ViewBinding(final MainActivity activity, View view) {
        this.activity = activity;

        // Lookups run in this order and stop at the first missing or mistyped view, which throws
        // with the quoted field description.
        activity.mDrawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        activity.navIcon = Utils.findRequiredViewAsType(view, R.id.nav_icon, "field 'navIcon'", ImageView.class);
        activity.locationLayout = Utils.findRequiredViewAsType(view, R.id.deliver_to_layout, "field 'locationLayout'", RelativeLayout.class);
        activity.homeImg = Utils.findRequiredViewAsType(view, R.id.home_image, "field 'homeImg'", ImageView.class);
        activity.homeTxt = Utils.findRequiredViewAsType(view, R.id.home_words, "field 'homeTxt'", TextView.class);
        // Each clickable layout follows the same steps: find it once, cast it for the activity
        // field, save it for unbind, then attach a debounced listener. childView is then reused
        // for the next one.
        View childView = Utils.findRequiredView(view, R.id.store_layout, "field 'storeLayout' and method 'store'");
        activity.storeLayout = Utils.castView(childView, R.id.store_layout, "field 'storeLayout'", RelativeLayout.class);
        storeView = childView;
        // The debouncing listener ignores taps that arrive while an earlier one is still being
        // handled, so a quick double tap on a tab is dropped.
        childView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View child) {
                activity.store();
            }
        });
        activity.storeImage = Utils.findRequiredViewAsType(view, R.id.store_image, "field 'storeImage'", ImageView.class);
        activity.storeTxt = Utils.findRequiredViewAsType(view, R.id.store_text, "field 'storeTxt'", TextView.class);
        // The same pattern repeats for cart, reward and account, each calling the activity method
        // of the same name.
        childView = Utils.findRequiredView(view, R.id.cart_layout, "field 'cartLayout' and method 'cart'");
        activity.cartLayout = Utils.castView(childView, R.id.cart_layout, "field 'cartLayout'", RelativeLayout.class);
        cartView = childView;
        childView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View child) {
                activity.cart();
            }
        });
        activity.cartImage = Utils.findRequiredViewAsType(view, R.id.cart_image, "field 'cartImage'", ImageView.class);
        activity.cartText = Utils.findRequiredViewAsType(view, R.id.cart_text, "field 'cartText'", TextView.class);
        childView = Utils.findRequiredView(view, R.id.reward_layout, "field 'rewardLayout' and method 'reward'");
        activity.rewardLayout = Utils.castView(childView, R.id.reward_layout, "field 'rewardLayout'", RelativeLayout.class);
        rewardView = childView;
        childView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View child) {
                activity.reward();
            }
        });
        activity.rewardImage = Utils.findRequiredViewAsType(view, R.id.reward_image, "field 'rewardImage'", ImageView.class);
        activity.rewardText = Utils.findRequiredViewAsType(view, R.id.reward_text, "field 'rewardText'", TextView.class);
        childView = Utils.findRequiredView(view, R.id.account_layout, "field 'accountLayout' and method 'account'");
        activity.accountLayout = Utils.castView(childView, R.id.account_layout, "field 'accountLayout'", RelativeLayout.class);
        accountView = childView;
        childView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View child) {
                activity.account();
            }
        });
        activity.accountImage = Utils.findRequiredViewAsType(view, R.id.account_image, "field 'accountImage'", ImageView.class);
        activity.accountText = Utils.findRequiredViewAsType(view, R.id.account_text, "field 'accountText'", TextView.class);
        // home_layout_main is bound as a plain View with no cast. It is separate from home_layout
        // just below, which is the clickable home tab.
        activity.home = Utils.findRequiredView(view, R.id.home_layout_main, "field 'home'");
        childView = Utils.findRequiredView(view, R.id.home_layout, "field 'homeLayout' and method 'home'");
        activity.homeLayout = Utils.castView(childView, R.id.home_layout, "field 'homeLayout'", RelativeLayout.class);
        homeView = childView;
        childView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View child) {
                activity.home();
            }
        });
        // Tapping the area selector calls goToAddressActivity on the activity.
        childView = Utils.findRequiredView(view, R.id.area_selector, "field 'areaSelector' and method 'goToAddressActivity'");
        activity.areaSelector = Utils.castView(childView, R.id.area_selector, "field 'areaSelector'", RelativeLayout.class);
        areaSelectorView = childView;
        childView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View child) {
                activity.goToAddressActivity();
            }
        });
        // Taps on notifiction_lay go to showNavigation. The id and field keep that spelling, so
        // the layout and the activity must use it too.
        childView = Utils.findRequiredView(view, R.id.notifiction_lay, "field 'notifictionLay' and method 'showNavigation'");
        activity.notifictionLay = Utils.castView(childView, R.id.notifiction_lay, "field 'notifictionLay'", RelativeLayout.class);
        notificationView = childView;
        childView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View child) {
                activity.showNavigation();
            }
        });
        // The remaining views are display-only: the count badges, the user name, the icons, the
        // membership text and the MotionLayout. None of them gets a listener.
        activity.itemCountLay = Utils.findRequiredViewAsType(view, R.id.item_count_lay, "field 'itemCountLay'", RelativeLayout.class);
        activity.itemCountLayBottom = Utils.findRequiredViewAsType(view, R.id.item_count_lay_bottom, "field 'itemCountLayBottom'", RelativeLayout.class);
        activity.itemCountBottom = Utils.findRequiredViewAsType(view, R.id.item_count_bottom, "field 'itemCountBottom'", TextView.class);
        activity.userName = Utils.findRequiredViewAsType(view, R.id.username, "field 'userName'", TextView.class);
        activity.itemCount = Utils.findRequiredViewAsType(view, R.id.item_count, "field 'itemCount'", TextView.class);
        activity.iv_search = Utils.findRequiredViewAsType(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        activity.iv_wish_list = Utils.findRequiredViewAsType(view, R.id.iv_wish_list, "field 'iv_wish_list'", ImageView.class);
        activity.spinnWheel = Utils.findRequiredViewAsType(view, R.id.spinn_wheel, "field 'spinnWheel'", ImageView.class);
        activity.iv_luckyDraw = Utils.findRequiredViewAsType(view, R.id.iv_lucky_draw, "field 'iv_luckyDraw'", ImageView.class);
        activity.memberShip = Utils.findRequiredViewAsType(view, R.id.membership, "field 'memberShip'", TextView.class);
        // lyt_fab must be a MotionLayout in the layout, or the typed lookup throws.
        activity.lyt_fab = Utils.findRequiredViewAsType(view, R.id.lyt_fab, "field 'lyt_fab'", MotionLayout.class);
    }

    @Override
    public void unbind() {
        activity = null;
        // Each stored clickable view has its listener removed and its reference dropped. Calling
        // unbind a second time would fail on the first view that is already null.
        storeView.setOnClickListener(null);
        storeView = null;
        cartView.setOnClickListener(null);
        cartView = null;
        rewardView.setOnClickListener(null);
        rewardView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        areaSelectorView.setOnClickListener(null);
        areaSelectorView = null;
        notificationView.setOnClickListener(null);
        notificationView = null;
    }
}
