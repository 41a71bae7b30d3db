/*
 * Screen listing the user's orders. When the presenter attaches it calls hideLoading, which sets
 * the toolbar title, registers a local broadcast receiver for order cancellations and makes the
 * first load; the presenter then hands the list back through showOrders. Each load, whether first,
 * retry or broadcast-driven, checks connectivity and either shows the main layout with the spinner
 * and asks the presenter, or swaps in the offline layout and a toast. The receiver is unregistered
 * in onDestroy.
 */
package com.gallarex.project.ui.activity.userOrderList;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.model.userorderlist.Datum;

import java.util.List;

import javax.inject.Inject;

public class UserOrderListActivity extends BaseActivity implements UserOrderListView {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.empty_txt)
    TextView emptyTxt;

    @BindView(R.id.order_tracker_layout)
    LinearLayout orderTrackerLayout;

    @BindView(R.id.empty_cart_lay)
    RelativeLayout emptyCartLay;

    @BindView(R.id.empty_cart_lay_internet)
    RelativeLayout noInternetLay;

    @BindView(R.id.userorder_mainlay)
    RelativeLayout userorderMainlay;
    @BindView(R.id.order_progressbar)
    ProgressBar orderProgressbar;
    @Inject
    UserOrderListPresenter presenter;

    @Inject
    UserPreferences session;


    @Override
    protected void initViews() {
        // Attaching the view starts the screen: the presenter calls back hideLoading, which
        // triggers the first load.
        presenter.takeView(this);


    }
    /**
     * Replaced with a new adapter on each non-empty showOrders.
     */
    UserOrderAdapter adapter;
    // Reloads the order list when an order-cancel broadcast arrives
    BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            refreshOrderList();


        }
    };

    /**
     * The presenter receives the views it toggles itself, so they must be bound before this runs.
     */
    private void refreshOrderList() {

        if (NetworkUtils.isNetworkAvailable(this)) {
            orderProgressbar.setVisibility(View.VISIBLE);
            userorderMainlay.setVisibility(View.VISIBLE);
            noInternetLay.setVisibility(View.GONE);

            presenter.loadOrders(session,recyclerView,emptyTxt,orderProgressbar,emptyCartLay);
        } else {
            orderProgressbar.setVisibility(View.GONE);
            userorderMainlay.setVisibility(View.GONE);
            noInternetLay.setVisibility(View.VISIBLE);
            AppHelper.showToast(this,R.string.check_internet);
        }
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_order_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }


    @Override
    public void showOrders(List<Datum> data) {

        orderProgressbar.setVisibility(View.GONE);
        timber.log.Timber.d("emptyCartLay12 %s",data.size());
        // A non-empty list gets a fresh layout manager and adapter; an empty one hides the list
        // and shows the empty-cart layout.
        if(data.size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
            emptyCartLay.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new UserOrderAdapter(session, UserOrderListActivity.this, data);
            recyclerView.setAdapter(adapter);

        }
        else{
            recyclerView.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.GONE);
            emptyCartLay.setVisibility(View.VISIBLE);
        }


    }



    /**
     * Besides running on attach, this is called by the presenter after a failed request, which
     * registers the receiver again and starts another load.
     */
    @Override
    public void hideLoading() {
        orderTrackerLayout.setVisibility(View.GONE);
        toolbarTitle.setText("My Orders");


        // Only local broadcasts with exactly this action string reach the receiver.
        IntentFilter filter = new IntentFilter("action_cacel_order");
        LocalBroadcastManager.getInstance(this).registerReceiver(networkReceiver,filter);


        refreshOrderList();

    }

    @OnClick(R.id.shop_now_btn)
    void goToHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // Opens MainActivity with a shop_now extra and finishes this screen so it leaves the back
        // stack.
        intent.putExtra("shop_now", "orderActivity");
        startActivity(intent);
        finish();

    }

    @OnClick(R.id.toolbar_close_img)
    void goback() {
        onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in hideLoading so the destroyed activity no longer receives
        // broadcasts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(networkReceiver);
    }

    @OnClick(R.id.shop_now_btn_retry)
    void retry(){
        if (NetworkUtils.isNetworkAvailable(this)) {
            orderProgressbar.setVisibility(View.VISIBLE);
            userorderMainlay.setVisibility(View.VISIBLE);
            noInternetLay.setVisibility(View.GONE);

            presenter.loadOrders(session,recyclerView,emptyTxt,orderProgressbar,emptyCartLay);

        } else {
            orderProgressbar.setVisibility(View.GONE);
            userorderMainlay.setVisibility(View.GONE);
            noInternetLay.setVisibility(View.VISIBLE);
            AppHelper.showToast(this,R.string.check_internet);
        }
    }
}
