/*
 * Shows saved addresses in two swipeable tabs, or a no-internet layout when the device is offline.
 * After injection, initViews attaches the presenter, and the presenter calls back into
 * hideLoading. Both hideLoading and retry read the launch extras, pick the starting tab and call
 * setupTabs, which builds the pager adapter from the fields addressSelection, fromLocation and
 * fromAddress. The floating button opens MyAddressActivity to add an address for whichever tab is
 * current, and releaseResources detaches the presenter.
 */
package com.gallarex.project.ui.activity.savedAddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.address.MyAddressActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import timber.log.Timber;

public class SavedAddress extends BaseActivity implements SavedAddressView {

    @BindView(R.id.viewpager) ViewPager viewPager;
    @BindView(R.id.tabs) TabLayout tabs;

    @BindView(R.id.savea_address_main_lay) RelativeLayout saveaAddressMainLay;
    @BindView(R.id.empty_cart_lay_internet) RelativeLayout noInternetLay;

    @BindView(R.id.add_address_btn) FloatingActionButton floatingBtn;

    /**
     * Raw selection from the "address_selection" extra. It stays null when that extra is absent
     * and is handed to every page fragment.
     */
    String addressSelection;
    /**
     * Index of the tab selected in setupTabs; it keeps its default 0 unless the selection is "1"
     * or "2".
     */
    int tabPosition;

    SavedAddressPagerAdapter pagerAdapter;
    UserPreferences dataManager;
    SavedAddressPresenter presenter;

    /**
     * Set only from the "fromLocation" boolean extra in setupTabs; it stays false when the extra
     * is missing.
     */
    boolean fromLocation;

    /**
     * Origin marker forwarded to the pages and to MyAddressActivity; it is reset to "empty"
     * whenever the "from_address" extra is null.
     */
    String fromAddress = "empty";

    /**
     * Must run after addressSelection, tabPosition and fromAddress are set, because the new
     * adapter captures their current values.
     */
    private void setupTabs() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("fromLocation")) {
                fromLocation = extras.getBoolean("fromLocation");
            }
        }

        Timber.d("FROM_LOC %s",  fromLocation);

        pagerAdapter = new SavedAddressPagerAdapter(getSupportFragmentManager(), addressSelection, fromLocation, fromAddress);

        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles, so selecting by
        // index only works after this call. Index 1 is Shipping Address and index 0 is Billing
        // Address.
        tabs.setupWithViewPager(viewPager);
        tabs.getTabAt(tabPosition).select();
    }


    @OnClick void goToMap() {

        Timber.d("VIEWPAGERFROM %s", viewPager.getCurrentItem());

        // Sends the current page index, 0 for billing and 1 for shipping, as an int under both
        // keys, and marks the request as a new address.
        Intent i = new Intent(getApplicationContext(), MyAddressActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("address_selection", viewPager.getCurrentItem());
        i.putExtra("selected_from", viewPager.getCurrentItem());
        i.putExtra("from_address", fromAddress);
        i.putExtra("is_new_address", true);
        startActivity(i);
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    /**
     * Bound to the retry button of the no-internet layout. It repeats the online check and, if
     * that passes, builds the tabs in the same steps as hideLoading.
     */
    @OnClick void retry() {

        if (NetworkUtils.isNetworkAvailable(this)) {
            saveaAddressMainLay.setVisibility(View.VISIBLE);
            noInternetLay.setVisibility(View.GONE);

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("address_selection")) {
                    addressSelection = extras.getString("address_selection");
                    if (extras.getString("from_address") != null) {
                        fromAddress = extras.getString("from_address");
                    } else {
                        fromAddress = "empty";
                    }

                    Timber.d("fromMyAddress %s", fromAddress);
                    // Example: a selection of "1" opens the Shipping Address tab (index 1) and "2"
                    // opens the Billing Address tab (index 0). Any other value keeps the previous
                    // tabPosition. A null string stored under the key would throw here.
                    if (addressSelection.equalsIgnoreCase("1")) {
                        tabPosition = 1;
                    } else if (addressSelection.equalsIgnoreCase("2")) {
                        tabPosition = 0;
                    }
                }
            }
            setupTabs();
        } else {
            saveaAddressMainLay.setVisibility(View.GONE);
            noInternetLay.setVisibility(View.VISIBLE);
            AppHelper.showToast(this, R.string.check_internet);
        }
    }

    @OnClick void back() {
        onBackPressed();
    }

    @Override
    protected void initViews() {
        // The presenter calls hideLoading right after attaching, so this call is what first shows
        // the tabs or the offline layout.
        presenter.attachAndLoad(this);
    }

    // Shows the address tabs when online, otherwise the no-internet layout.
    @Override
    public void hideLoading() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            saveaAddressMainLay.setVisibility(View.VISIBLE);
            noInternetLay.setVisibility(View.GONE);

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("address_selection")) {
                    addressSelection = extras.getString("address_selection");
                    if (extras.getString("from_address") != null) {
                        fromAddress = extras.getString("from_address");
                    } else {
                        fromAddress = "empty";
                    }

                    Timber.d("fromMyAddress %s", fromAddress);

                    // Same mapping as in retry: "1" selects tab 1 and "2" selects tab 0; other
                    // values leave tabPosition as it was.
                    if (addressSelection.equalsIgnoreCase("1")) {
                        tabPosition = 1;
                    } else if (addressSelection.equalsIgnoreCase("2")) {
                        tabPosition = 0;
                    }
                }
            }
            setupTabs();
        } else {
            saveaAddressMainLay.setVisibility(View.GONE);
            noInternetLay.setVisibility(View.VISIBLE);
            AppHelper.showToast(this, R.string.check_internet);
        }
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected void releaseResources() {
        // Undoes the attach made in initViews.
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.myaddress_activity;
    }
}
