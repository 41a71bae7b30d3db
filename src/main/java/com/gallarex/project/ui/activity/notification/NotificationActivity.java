/*
 * Screen that lists notifications and wires NotificationPresenter and NotificationAdapter
 * together. Attaching the presenter in initViews makes it call hideLoading. hideLoading styles the
 * status bar and, when a network is available, shows the progress bar and asks the presenter to
 * fetch. showNotifications then either installs a fresh adapter or shows the empty layout. retry
 * repeats the same network check and fetch, and markNotificationRead is the adapter's path back to
 * the presenter when a row is tapped. The presenter and userSession fields are set by
 * NotificationActivity_MembersInjector, and the view fields are assigned in
 * NotificationActivity_ViewBinding.
 */
package com.gallarex.project.ui.activity.notification;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
import com.gallarex.project.ui.model.notification.Datum;

import java.util.List;

import timber.log.Timber;

public class NotificationActivity extends BaseActivity implements NotificationView {

    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    /**
     * The binding class assigns each of these three fields from its own layout id, not all from
     * empty_cart_lay.
     */
    @BindView(R.id.empty_cart_lay)
    RelativeLayout mainLayNotification, noInternetLay, emptyCartLay;
    @BindView(R.id.notification_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    /**
     * presenter and userSession are assigned by NotificationActivity_MembersInjector. presenter
     * must be set before initViews uses it.
     */
    NotificationPresenter presenter;
    UserPreferences userSession;
    NotificationAdapter adapter;

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching makes the presenter call hideLoading, which is what starts the first fetch.
        presenter.attachNotificationView(this);
    }

    @Override
    protected void releaseResources() {
        // Detaching makes later presenter callbacks see a null view.
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.notification_activity;
    }

    /**
     * Called only after a "0000" response. The progress bar is hidden first.
     */
    @Override
    public void showNotifications(List<Datum> notifications) {

        progressBar.setVisibility(View.GONE);

        if (notifications.size() > 0) {
            emptyCartLay.setVisibility(View.GONE);
            Timber.d("Notification %s","coming1");
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(manager);
            // Each call builds a new layout manager and adapter, replacing any earlier ones. The
            // activity is passed twice: once as the Context and once for finish and
            // markNotificationRead.
            adapter = new NotificationAdapter(NotificationActivity.this, notifications, NotificationActivity.this);
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyCartLay.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void hideLoading() {
        Timber.d("Notification %s","coming00");
        if (mainLayout != null)
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        else
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        Window window = NotificationActivity.this.getWindow();
        // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for the setStatusBarColor call below
        // to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#FFFFFF"));

        // Offline, no request is made. The no-internet layout and a toast are shown until retry is
        // tapped.
        if (NetworkUtils.isNetworkAvailable(this)) {
            Timber.d("Notification %s","coming01");
            showMainLayout();
            progressBar.setVisibility(View.VISIBLE);
            presenter.fetchNotifications(userSession);
        } else {
            progressBar.setVisibility(View.GONE);
            showNoInternet();
            AppHelper.showToast(this, R.string.check_internet);
        }

    }

    @OnClick
    void retry() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showMainLayout();
            progressBar.setVisibility(View.VISIBLE);
            presenter.fetchNotifications(userSession);
        } else {
            progressBar.setVisibility(View.GONE);
            showNoInternet();
            AppHelper.showToast(this, R.string.check_internet);
        }
    }

    /**
     * Switches between the list container and the no-internet layout. The empty layout is toggled
     * separately in showNotifications.
     */
    public void showMainLayout() {
        mainLayNotification.setVisibility(View.VISIBLE);
        noInternetLay.setVisibility(View.GONE);
    }

    public void showNoInternet() {
        mainLayNotification.setVisibility(View.GONE);
        noInternetLay.setVisibility(View.VISIBLE);
    }

    /**
     * Called from the adapter when a row is tapped. Offline, the read update is dropped with a
     * toast and not queued.
     */
    void markNotificationRead(String id) {

        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter.markAsRead(id);
        } else {
            AppHelper.showToast(this, R.string.check_internet);
        }

    }

    @OnClick
    void goBack() {
        onBackPressed();
    }

    @OnClick
    void toolBarBack(){
        onBackPressed();
    }
}
