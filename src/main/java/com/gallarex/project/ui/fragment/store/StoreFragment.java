/*
 * Shows the store's product categories as swipeable tabs and switches the host activity's toolbar
 * into store mode. initViews attaches the presenter, which calls hideLoading. That method sets up
 * the activity chrome, checks connectivity, and then either requests categories or shows the
 * offline layout. When categories arrive, showCategories builds the pager, colours the selected
 * tab title and preselects a tab from the fragment arguments. The activity is cast to MainActivity
 * throughout.
 */
package com.gallarex.project.ui.fragment.store;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.base.BaseFragment;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.adapter.StorePagerAdapter;
import com.gallarex.project.ui.fragment.cart.CartFragment;
import com.gallarex.project.ui.model.productheader.Datum;

import java.util.List;

@SuppressLint("ValidFragment")
public class StoreFragment extends BaseFragment implements StoreView {


    UserPreferences dataManager;
    StorePagerAdapter categoryAdapter;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.pager_tab)
    PagerSlidingTabStrip pagerSlidingTabStrip;


    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    /**
     * The row of tab title views inside the tab strip, set by highlightTab. The page-change
     * listener reads it, which works because pages can only be selected after showCategories has
     * set the adapter and called highlightTab.
     */
    private LinearLayout tabContainer;
    private int currentTab = 0;
    @BindView(R.id.checkout_lay)
    LinearLayout checkoutLay;
    @BindView(R.id.item_count)
    TextView item_count;
    @BindView(R.id.main_store_lay)
    RelativeLayout main_store_lay;
    @BindView(R.id.store_item)
    TextView storeTitle;

    @BindView(R.id.empty_cart_lay_internet)
    RelativeLayout noInternetLay;


    /**
     * Injected before initViews, which attaches this fragment to it; releaseResources detaches it
     * again.
     */
    StorePresenter presenter;

    @Override
    public void showCategories(List<Datum> datumList) {
        progressBar.setVisibility(View.GONE);
        // A new adapter is built on every successful load, so a retry replaces the previous tabs.
        categoryAdapter = new StorePagerAdapter(StoreFragment.this, getChildFragmentManager(), datumList);
        viewPager.setAdapter(categoryAdapter);
        pagerSlidingTabStrip.setViewPager(viewPager);
        // Colours the first title before any preselection. If setCurrentItem later moves off page
        // 0, the page-change listener recolours the titles.
        highlightTab(0);
        int currentTabPosition = 0;

        String id = null;


        // Preselect the tab named by the arguments; a category name wins over a notification id
        if (getArguments() != null && getArguments().containsKey("notification_id")) {

            id = getArguments().getString("notification_id");


            for (int j = 0; j < datumList.size(); j++) {

                // Category ids are compared against the notification id. With no match the
                // position stays 0; a match on the third category gives position 2.
                if (id.equals(datumList.get(j).getCategoryId())) {

                    currentTabPosition = j;

                    break;
                }
            }

        }


        if (getArguments() != null && getArguments().containsKey("category")) {

            String category = getArguments().getString("category");


            for (int i = 0; i < datumList.size(); i++) {

                // equals is case-sensitive, so "Fruits" does not match "fruits". With no match,
                // the position found by the id loop is kept.
                if (category.equals(datumList.get(i).getCategoryName())) {

                    currentTabPosition = i;

                    break;
                }
            }

        }
        viewPager.setCurrentItem(currentTabPosition);
        viewPager.getAdapter().notifyDataSetChanged();

    }

    @Override
    protected void injectComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachStoreView(this);

    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_main;
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Runs as soon as the presenter attaches, despite its name. It sets up the whole screen:
     * activity chrome, title, network check and first load. It also installs the tab colour
     * listener.
     */
    @Override
    public void hideLoading() {
        ((MainActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).navIcon.setVisibility(View.GONE);
        ((MainActivity) getActivity()).notifictionLay.setVisibility(View.GONE);
        ((MainActivity) getActivity()).iv_search.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).iv_wish_list.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).locationLayout.setVisibility(View.GONE);
        ((MainActivity) getActivity()).setDrawerLocked(true);
        ((MainActivity) getActivity()).userName.setVisibility(View.GONE);
        ((MainActivity) getActivity()).setStatusBarColor("#FFFFFF");
        ((MainActivity) getActivity()).updateFabVisibility();
        storeTitle.setText("Store");
        // When offline, the store layout is hidden and no request is made; retry repeats this same
        // check.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            noInternetLay.setVisibility(View.GONE);
            main_store_lay.setVisibility(View.VISIBLE);
            presenter.loadProductHeader();

        } else {
            main_store_lay.setVisibility(View.GONE);
            noInternetLay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            AppHelper.showToast(getContext(), R.string.check_internet);
        }


        // Recolours the tab titles on each page change, using the same colours as highlightTab.
        pagerSlidingTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabContainer.getChildCount(); i++) {
                    TextView tabTitle = (TextView) tabContainer.getChildAt(i);
                    if (i == position) {
                        tabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.splash_background));
                    } else {
                        tabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Takes the strip's first child as the tab row and casts each tab to TextView. A pos outside
     * the tab range leaves every title black.
     */
    private void highlightTab(int pos) {

        tabContainer = (LinearLayout) pagerSlidingTabStrip.getChildAt(0);

        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tabTitle = (TextView) tabContainer.getChildAt(i);

            if (i == pos) {
                tabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.splash_background));
            } else {
                tabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
        }
    }

    /**
     * Marks the cart tab in the activity, then replaces this fragment in fragment_container with a
     * new CartFragment.
     */
    @OnClick(R.id.checkout_lay)
    void gotCartFragment() {
        ((MainActivity) getActivity()).selectCartTab();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, new CartFragment());
        ft.commit();

    }


    /**
     * Only request code 200 is handled, and only to log the returned category; a null intent is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (data == null) {
                return;
            } else {
                Log.i("StoreFragment", "onActivityResult: " + data.getStringExtra("category"));
            }
        }
    }

    /**
     * Unlocks the drawer that hideLoading locked.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getActivity()).setDrawerLocked(false);
    }

    /**
     * Repeats the connectivity branch of hideLoading; it is reached from the retry button on the
     * offline layout.
     */
    @OnClick(R.id.shop_now_btn_retry)
    void retry() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            main_store_lay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            noInternetLay.setVisibility(View.GONE);
            presenter.loadProductHeader();
        } else {
            main_store_lay.setVisibility(View.GONE);
            noInternetLay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            AppHelper.showToast(getContext(), R.string.check_internet);
        }
    }
}
