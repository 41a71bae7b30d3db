/*
 * Shows products for a category name passed in the intent and handles wishlist and cart actions on
 * them. initViews only binds the StoreProductPresenter. Reading the extras, starting the fetch,
 * setting up pull-to-refresh and the layout manager all happen in hideLoading, a method
 * StoreProductView declares. The presenter answers through the view callbacks: showOfferSubItems
 * fills the list, and onWishListChanged updates a row. Cart actions first check the login sentinel
 * and network access, log Firebase and CleverTap events, and then call the presenter.
 */
package com.gallarex.project.ui.activity.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.gallarex.project.AndroidBoilerApplication;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.fragment.storeproduct.ProductAdapter;
import com.gallarex.project.ui.fragment.storeproduct.StoreProductPresenter;
import com.gallarex.project.ui.fragment.storeproduct.StoreProductView;
import com.gallarex.project.ui.model.home.Timer;
import com.gallarex.project.ui.model.productheadersubitem.Datum;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SearchProductsListActivity extends BaseActivity implements StoreProductView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_main_viewpager)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lyt_empty_data)
    RelativeLayout lyt_no_products;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Set by SearchProductsListInjector, which is why it is package-visible rather than private.
     */
    UserPreferences session;
    String searchKey;
    /**
     * Set by SearchProductsListInjector, then bound in initViews and detached in releaseResources.
     */
    StoreProductPresenter presenter;
    /**
     * Null until showOfferSubItems receives a non-empty list; a new adapter is built on each such
     * call.
     */
    private ProductAdapter adapter;
    String categoryName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_products_list;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    public void hideLoading() {
        searchKey = getIntent().getStringExtra("search_key");
        categoryName = getIntent().getStringExtra("category_name");

        toolbar.setNavigationOnClickListener(this::onBackClicked);
        // The title and the query sent to the presenter both use the "category_name" extra.
        tv_title.setText("Search Result '" + categoryName + "'");
        showLoading();
        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter.postText(session, categoryName, progressBar);
        } else {
            AppHelper.showToast(this, R.string.check_internet);
        }

        // A refresh reloads both the list and the cart count. The refresh spinner is stopped right
        // away rather than waiting for the reply, and the colours set inside the callback take
        // effect from the next pull onward.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isNetworkAvailable(SearchProductsListActivity.this)) {
                    presenter.postText(session, categoryName, progressBar);
                    presenter.getCartCount(session);
                } else {
                    AppHelper.showToast(SearchProductsListActivity.this, R.string.check_internet);
                }
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setColorSchemeColors(Color.WHITE);
                swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.rgb(60, 86, 225));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initViews() {
        // The presenter must be bound before any call that lets it reach back into this view.
        presenter.bindView(this);
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }



    @Override
    public void showSubItems(List<Datum> productHeaderSubItems, String imageBaseUrl) {
    }

    @Override
    public void showOfferSubItems(List<Datum> productHeaderSubItems, String imageBaseUrl) {
        // An empty list shows the empty-state layout but leaves any previous adapter attached.
        progressBar.setVisibility(View.GONE);

        if (productHeaderSubItems.size() > 0) {
            adapter = new ProductAdapter(this, productHeaderSubItems, this, imageBaseUrl);
            recyclerView.setAdapter(adapter);
            lyt_no_products.setVisibility(View.GONE);
        } else {
            lyt_no_products.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOfferActive() {
    }

    @Override
    public void showAddedToCart() {
        AndroidBoilerApplication app = (AndroidBoilerApplication) getApplicationContext();
        // Resets the application-wide messages value to an empty string before the confirmation
        // toast is shown.
        app.messages.setValue("");
        AppHelper.showToastText(this, "Item added to cart");
    }

    @Override
    public void hideLoading4() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Logs add_to_wishlist, then passes the row position so that onWishListChanged can update that
     * row afterwards.
     */
    @Override
    public void showProductVariant(String product_id, int position) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString("currency", "INR");
        params.putString("item_id", product_id);
        firebaseAnalytics.logEvent("add_to_wishlist", params);
        presenter.addToWishList(session, product_id, progressBar, position);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProductMessage(String product_id, String message, int position) {
        presenter.removeFromWishList(session, product_id, message, progressBar, position);
    }

    @Override
    public void showProductPrice(String id, String price, Double productDiscount, Integer variationId, String productName, Double discountedPrice) {
        // A stored secure code equal to "empty" (in any case) means the user is signed out.
        // Signed-in users also need network access before anything is logged or sent.
        if (!session.getSecurecode().equalsIgnoreCase("empty")) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                Bundle params = new Bundle();
                params.putString("currency", "INR");
                params.putString("item_id", id);
                firebaseAnalytics.logEvent("add_to_cart", params);

                CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(getApplicationContext());
                final HashMap<String, Object> event = new HashMap<>();
                event.put("Product Id", id);
                event.put("Product Name", productName);
                event.put("Quantity", 1);
                event.put("Amount", discountedPrice);
                event.put("Discount", productDiscount);
                event.put("Date", new Date());
                event.put("First Name", session.getFirstName());
                event.put("Email", session.getEmail());
                event.put("Phone", session.getPhone());
                event.put("Customer Id", session.getCustomerId());
                cleverTap.pushEvent("Added to Cart", event);

                presenter.addToCartWithSize(session, id, price);
            } else {
                AppHelper.showToast(this, R.string.check_internet);
            }
        } else {
            // Opens sign-in on top of this screen, so this screen stays on the back stack
            // underneath it.
            navigateToSignIn();
            AppHelper.showToastText(this, "Please Login To Continue");
        }
    }

    /**
     * Does the same as showProductPrice, except that it calls addToCart without a price and shows
     * the spinner after the request.
     */
    @Override
    public void showProductDetails(String id, Double productDiscount, Integer variationId, String productName, Double discountedPrice) {
        if (!session.getSecurecode().equalsIgnoreCase("empty")) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                Bundle params = new Bundle();
                params.putString("currency", "INR");
                params.putString("item_id", id);
                firebaseAnalytics.logEvent("add_to_cart", params);

                CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(getApplicationContext());
                final HashMap<String, Object> event = new HashMap<>();
                event.put("Product Id", id);
                event.put("Product Name", productName);
                event.put("Quantity", 1);
                event.put("Amount", discountedPrice);
                event.put("Discount", productDiscount);
                event.put("Date", new Date());
                event.put("First Name", session.getFirstName());
                event.put("Email", session.getEmail());
                event.put("Phone", session.getPhone());
                event.put("Customer Id", session.getCustomerId());
                cleverTap.pushEvent("Added to Cart", event);

                presenter.addToCart(session, id, progressBar);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                AppHelper.showToast(this, R.string.check_internet);
            }
        } else {
            navigateToSignIn();
            AppHelper.showToastText(this, "Please Login To Continue");
        }
    }

    @Override
    public void showError(String error) {
        AppHelper.showToastText(this, error);
    }

    @Override
    public void onWishListChanged(boolean isWishListed, String productIdKey, String variantKey, int position) {
        // Depends on the adapter that showOfferSubItems created.
        adapter.updateWishlistState(position, isWishListed, variantKey);
    }

    @Override
    public void hideOfferBanner() {
    }

    @Override
    public void showTimer(Timer timerData) {
    }

    public void navigateToSignIn() {
        Intent intent = new Intent(this, SignInActivity.class);
        startActivity(intent);
    }
}
