/*
 * Connects AccountFragment to its layout in ButterKnife style. The constructor looks up each
 * required view by id, stores it in the fragment's fields and attaches click listeners that call
 * the fragment's handler methods. Views that get handlers are also kept in this object, so unbind
 * can remove their listeners and drop the references. Construction must happen after the layout
 * exists, and unbind once the views are no longer in use.
 */
package com.gallarex.project.ui.fragment.account;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class AccountFragment_ViewBinding implements Unbinder {
    private AccountFragment target;

    /**
     * These fields exist only for unbind; each holds a view that was given a click listener in the
     * constructor.
     */
    private View editButtonView;

    private View wishListView;

    private View fupMoveView;

    private View profileView;

    private View retryView;

    private View orderView;

    private View changePasswordView;

    private View addressView;

    private View logoutView;

    public AccountFragment_ViewBinding(final AccountFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the given field description when the
        // id is missing or the view is of another type.
        target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
        target.profileEmail = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'profileEmail'", TextView.class);
        View view;
        // A view that is both a field and a click target is found once, cast for the field, kept
        // for unbind and then given its listener.
        view = Utils.findRequiredView(source, R.id.edit_button, "field 'editButton' and method 'editProfile'");
        target.editButton = Utils.castView(view, R.id.edit_button, "field 'editButton'", TextView.class);
        editButtonView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // released on the main thread, so a quick double tap opens the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editProfile();
            }
        });
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.lyt_scratchCard = Utils.findRequiredViewAsType(source, R.id.lyt_scratch_card, "field 'lyt_scratchCard'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_account_main, "field 'scrollView'", ScrollView.class);
        target.noInternetLay = Utils.findRequiredViewAsType(source, R.id.empty_cart_lay_internet, "field 'noInternetLay'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.lyt_wish_list, "field 'lyt_wish_list' and method 'openMyWishList'");
        target.lyt_wish_list = Utils.castView(view, R.id.lyt_wish_list, "field 'lyt_wish_list'", RelativeLayout.class);
        wishListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMyWishList();
            }
        });
        view = Utils.findRequiredView(source, R.id.lyt_fup_move, "field 'lyt_fup_move' and method 'StepActivity'");
        target.lyt_fup_move = Utils.castView(view, R.id.lyt_fup_move, "field 'lyt_fup_move'", RelativeLayout.class);
        fupMoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.StepActivity();
            }
        });
        // Bound as a field only: the fragment sets this row's click listener itself in initViews,
        // and the scratch card row above is handled the same way.
        target.membership_layout = Utils.findRequiredViewAsType(source, R.id.membership_layout, "field 'membership_layout'", RelativeLayout.class);
        // Click-only targets: no fragment field is set, but the view is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.shop_now_btn_retry, "method 'retry'");
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retry();
            }
        });
        view = Utils.findRequiredView(source, R.id.order_layout, "method 'orderActivity'");
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.address_layout, "method 'addressActivity'");
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addressActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_layout, "method 'profileActivity'");
        profileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profileActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.logout, "method 'logOut'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logOut();
            }
        });
        view = Utils.findRequiredView(source, R.id.change_pswd_layout, "method 'gotoChangePswd'");
        changePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoChangePswd();
            }
        });
    }

    /**
     * Drops the fragment reference first, then detaches each stored listener and clears each view,
     * so no bound click can call back into the fragment afterwards.
     */
    @Override
    public void unbind() {
        target = null;
        editButtonView.setOnClickListener(null);
        editButtonView = null;
        wishListView.setOnClickListener(null);
        wishListView = null;
        fupMoveView.setOnClickListener(null);
        fupMoveView = null;
        profileView.setOnClickListener(null);
        profileView = null;
        retryView.setOnClickListener(null);
        retryView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
