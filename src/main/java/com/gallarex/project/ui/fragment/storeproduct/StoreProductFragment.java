/*
 * Shows one store category's products in a paged list, along with an offer banner, a countdown
 * timer and add-to-cart and wishlist actions, acting as the StoreProductView bound to
 * StoreProductPresenter. The category id and name come from the constructor, are kept in the
 * arguments and are read back in initViews, which binds the presenter; releaseResources detaches
 * it and stops the countdown. The rest of the setup is done in hideLoading: the banner request, a
 * local broadcast receiver, pull-to-refresh and the scroll listener that requests further pages.
 * The view callbacks below receive the results: showOfferSubItems fills or replaces the list,
 * showSubItems appends a page and clears isLoadingMore, and showTimer starts the countdown.
 */
package com.gallarex.project.ui.fragment.storeproduct;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.clevertap.android.sdk.CleverTapAPI;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.TopSpacingDecoration;
import com.gallarex.project.base.BaseFragment;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.fragment.store.StoreFragment;
import com.gallarex.project.ui.model.home.Timer;
import com.gallarex.project.ui.model.productheader.Datum;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The lint suppression allows the constructor that takes arguments besides the empty one; the
 * StoreProductView methods are the callbacks the bound presenter can reach.
 */
@SuppressLint("ValidFragment")
public class StoreProductFragment extends BaseFragment implements StoreProductView {

    @BindView(R.id.recycler_main_viewpager)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.item_count)
    TextView item_count;
    @BindView(R.id.checkout_lay)
    LinearLayout checkoutLay;
    @BindView(R.id.checkout_sub_lay)
    RelativeLayout checkoutSubLay;
    @BindView(R.id.banner_offer_label)
    TextView bannerOfferLabel;
    @BindView(R.id.banner_lay)
    RelativeLayout bannerLay;
    @BindView(R.id.timer_header)
    TextView timer_header;
    @BindView(R.id.timer_footer)
    TextView timer_footer;
    @BindView(R.id.daysTv)
    TextView daysTv;
    @BindView(R.id.hoursTv)
    TextView hoursTv;
    @BindView(R.id.minsTv)
    TextView minsTv;
    @BindView(R.id.secondsTv)
    TextView secondsTv;
    @BindView(R.id.daysDevider)
    TextView daysDevider;
    @BindView(R.id.daysLayout)
    LinearLayout daysLayout;
    @BindView(R.id.timerView)
    CardView timerView;
    /**
     * Set when a further page has been requested and cleared in showSubItems, so the scroll
     * listener asks for one page at a time.
     */
    boolean isLoadingMore = false;
    /**
     * Last page requested; the scroll listener increments it before each request, so the first
     * request past the initial list asks for page 2.
     */
    int page = 1;
    ProductAdapter adapter;
    StoreProductPresenter presenter;
    UserPreferences session;
    String categoryName;
    private int pageOffset = 0;
    private TopSpacingDecoration spacingDecoration;
    private boolean isBannerVisible;
    private BroadcastReceiver productUpdateReceiver;
    StoreFragment storeFragment;





    int categoryId;
    /**
     * The running offer countdown, kept so that a newly shown timer or releaseResources can cancel
     * it.
     */
    CountDownTimer countDownTimer;

    List<com.gallarex.project.ui.model.productheader.Datum> productHeaders;


    /**
     * Parses position as the category id, so a non-numeric position throws NumberFormatException
     * here.
     */
    public StoreProductFragment(StoreFragment storeFragment,List<Datum> productHeaders, String position, String categoryName) {

        this.productHeaders = productHeaders;
        this.categoryName=categoryName;
        this.categoryId=Integer.parseInt(position);
        this.storeFragment=storeFragment;
        // Kept as arguments too, so a fragment that the framework re-creates loads the same
        // category.
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        args.putString("categoryName", categoryName);
        setArguments(args);


    }

    /**
     * Fills the timer card only when the timer's status is 1, and counts down from the end time
     * minus the server's current time, both parsed as yyyy-MM-dd HH:mm:ss. Any exception is caught
     * at the end, including the one thrown when a time fails to parse and a date stays null before
     * the subtraction; then no countdown starts and the click listener is not attached.
     */
    private void showTimer2(final Timer timer_) {

        try {

            if (timer_ != null) {
                if (timer_.getStatus() == 1) {
                    timerView.setVisibility(View.VISIBLE);
                    // The header joins the blue and orange titles in HTML font tags carrying the
                    // server's color codes; Color.parseColor below throws on a code it cannot
                    // read, and the outer catch takes that exception.
                    timer_header.setText(Html.fromHtml("<font color=" + timer_.getBlue_color_code() + ">" + timer_.getBlue_title() + "</font>" + " " + "<font color=" + timer_.getOrange_color_code() + ">" + timer_.getOrange_title() + "</font>"));
                    timer_footer.setText(timer_.getContent());
                    timer_footer.setTextColor(Color.parseColor(timer_.getOrange_color_code()));

                    SimpleDateFormat formatx = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date test = null;
                    Date currentString = null;
                    try {
                        test = formatx.parse(timer_.getEnd_time());
                        currentString = formatx.parse(timer_.getCurrent_time());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    long millis = test.getTime() - currentString.getTime();

                    // The countdown runs from the server's own current time rather than the device
                    // clock, so a wrong phone clock does not shift it. For example, an end of
                    // 10:00:00 and a current time of 09:58:30 give 90000 ms.
                    // A timer shown again replaces the running countdown; releaseResources stops it.
                    if (countDownTimer != null) countDownTimer.cancel();
                    countDownTimer = new CountDownTimer(millis, 1000) {
                        public void onTick(long millisUntilFinished) {
                            // Hours are taken modulo 24 because whole days go to daysTv: 90061000
                            // ms gives 1 day, hour 25 % 24 = 1, minute 1501 % 60 = 1 and second
                            // 90061 % 60 = 1.
                            DecimalFormat f = new DecimalFormat("00");
                            long hour = (millisUntilFinished / 3600000) % 24;
                            long min = (millisUntilFinished / 60000) % 60;
                            long sec = (millisUntilFinished / 1000) % 60;
                            long day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);

                            // The day block is visible only while at least one full day remains;
                            // both branches set all four numbers so they stay current either way.
                            if (day > 0) {
                                daysLayout.setVisibility(View.VISIBLE);
                                daysDevider.setVisibility(View.VISIBLE);
                                daysTv.setText(day + "");
                                hoursTv.setText(hour + "");
                                minsTv.setText(min + "");
                                secondsTv.setText(sec + "");
                            } else {

                                daysLayout.setVisibility(View.GONE);
                                daysDevider.setVisibility(View.GONE);
                                daysTv.setText(day + "");
                                hoursTv.setText(hour + "");
                                minsTv.setText(min + "");
                                secondsTv.setText(sec + "");
                            }

                        }


                        // At zero, hides both the timer card and the whole banner.
                        public void onFinish() {
                            timerView.setVisibility(View.GONE);
                            bannerLay.setVisibility(View.GONE);
                        }
                    }.start();

                }
            }
            // Attached even when the status is not 1; a tap passes the timer's type and id to the
            // shared notification action handler.
            timerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppHelper.handleNotificationAction(getActivity(),timer_.getType(),timer_.getId());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    /**
     * Appends a further page and re-enables paging; before showOfferSubItems has created the
     * adapter, the page is not added anywhere.
     */
    @Override
    public void showSubItems(List<com.gallarex.project.ui.model.productheadersubitem.Datum> list,String label) {
        isLoadingMore = false;
        if (adapter != null) {
            adapter.addProducts(list);
        }

    }



    public StoreProductFragment() {
        // Required empty public constructor

    }

    @Override
    protected void injectComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_main_viewpager_item;
    }

    /**
     * Reads the category from the arguments rather than the constructor fields, so a fragment
     * re-created through the empty constructor still has it; the presenter comes from
     * injectComponent and must be set before this runs.
     */
    @Override
    protected void initViews() {
        categoryId = getArguments().getInt("categoryId");
        categoryName = getArguments().getString("categoryName");
        presenter.bindView(this);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void showLoading() {

        progressBar.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the progress bar, then sets up the screen: it logs a CleverTap category view, requests
     * the offer banner when online, registers the update receiver, and wires pull-to-refresh and
     * paging.
     */
    @Override
    public void hideLoading() {

        showLoading();

        // An analytics failure is printed and does not stop the setup below.
        try {
            CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getActivity());
            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
            profileUpdate.put("Category Name", categoryName);
            clevertapDefaultInstance.pushEvent("Category Viewed", profileUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (NetworkUtils.isNetworkAvailable(getContext())) {
            presenter.loadOfferBannerWithText(session,categoryId,bannerOfferLabel);
        } else {
            AppHelper.showToast(getContext(), R.string.check_internet);
        }

        // A local broadcast with action action_update_products reloads the banner and the cart
        // count; onDestroy unregisters this receiver.
        productUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                presenter.loadOfferBannerWithText(session,categoryId,bannerOfferLabel);
                presenter.getCartCount(session);
            }
        };
        IntentFilter filter = new IntentFilter("action_update_products");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(productUpdateReceiver, filter);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    presenter.loadOfferBannerWithText(session,categoryId,bannerOfferLabel);
                    presenter.getCartCount(session);
                } else {
                    AppHelper.showToast(getContext(), R.string.check_internet);
                }
                // The spinner is stopped right away rather than waiting for the reloads, and its
                // colors are set again on each refresh.
                swipeRefreshLayout.setRefreshing(false);

                swipeRefreshLayout.setColorSchemeColors(Color.WHITE);
                swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.rgb(60, 86, 225));

            }
        });


        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // These counts are only logged; the trigger below uses just the item count and the
                // last visible position.
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Timber.d("visibleItemCount %s", visibleItemCount);
                Timber.d("firstVisibleItemPosition %s", firstVisibleItemPosition);
                Timber.d("totalItemCount %s", totalItemCount);
                Timber.d("adapterCount %s", recyclerView.getAdapter().getItemCount());
                Timber.d("layoutManager.getItemCount() %s", layoutManager.getItemCount());
                Timber.d("layoutManager.findLastCompletelyVisibleItemPosition() %s", layoutManager.findLastCompletelyVisibleItemPosition());

                // Load the next page once the list is scrolled close to its end
                if (!isLoadingMore && (linearLayoutManager.getItemCount() <= (linearLayoutManager.findLastVisibleItemPosition() + 2))) {
                    // With 20 items and position 18 last visible, 20 <= 18 + 2 triggers; the flag
                    // is set first, so later scroll events request nothing until showSubItems
                    // clears it.
                    isLoadingMore = true;
                    page = page + 1;
                    presenter.getOfferBanner(session, categoryId, page);
                }
            }
        });


    }


    @Override
    public void hideLoading4() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        AppHelper.showToastText(getContext(), message);
    }

    /**
     * Shows the banner and pads the list's top by 50 dp converted to pixels, for example 100 px at
     * density 2.0.
     */
    @Override
    public void showOfferActive() {
        Timber.d("HIDE_BANNER %s", "visiblecoming");
        bannerLay.setVisibility(View.VISIBLE);
        isBannerVisible = true;
        int px = (int) (50 * getResources().getDisplayMetrics().density);
        recyclerView.setPadding(0, px, 0, 0);

    }


    /**
     * Hides the progress bar and logs the list to Firebase as a view_item_list event in INR, with
     * one bundle per product. It then creates the adapter on the first call and replaces its
     * products on later calls, unlike showSubItems, which appends.
     */
    @Override
    public void showOfferSubItems(List<com.gallarex.project.ui.model.productheadersubitem.Datum> list,String label) {

        progressBar.setVisibility(View.GONE);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        ArrayList<Bundle> items = new ArrayList<>();
        Bundle params = null;
        for (com.gallarex.project.ui.model.productheadersubitem.Datum item: list) {
            params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, item.getPrdId());
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getPrdName());
            params.putString(FirebaseAnalytics.Param.PRICE, item.getPrdPrice().toString());
            items.add(params);
        }


        params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params);

        if (adapter == null) {

            adapter = new ProductAdapter(getActivity(), list, this,label);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setProducts(list);
        }


    }

    /**
     * Refreshes MainActivity's data after an add, so the fragment must be hosted by MainActivity
     * or the cast throws ClassCastException.
     */
    @Override
    public void showAddedToCart() {
        AppHelper.showToastText(getContext(), "Item added to cart");
        ((MainActivity) getActivity()).refreshData();

    }

    /**
     * Relies on the adapter existing, which holds once showOfferSubItems has run.
     */
    @Override
    public void onWishListChanged(boolean isWished, String productId, String wishlistId, int position) {
        adapter.updateWishlistState(position, isWished, wishlistId);
    }

    public void openSignIn() {
        startActivity(new Intent(getContext(), SignInActivity.class));
    }

    /**
     * Starts a new MainActivity with the checkout extra and finishes the current activity.
     */
    @OnClick(R.id.checkout_lay)
    void gotCartFragment() {

        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("checkout", "from_checkout");
        startActivity(intent);
        getActivity().finish();

    }

    /**
     * Logs add_to_wishlist in Firebase, then asks the presenter to add the product, passing along
     * the row position and the progress bar.
     */
    @Override
    public void showProductVariant(String productId, int position) {

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        params.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, params);

        presenter.addToWishList(session, productId, progressBar, position);
    }

    /**
     * A secure code equal to "empty", in any case, means no session and opens sign-in instead.
     * When signed in and online, it logs Firebase add_to_cart and a CleverTap event with the
     * user's profile, then calls the presenter and shows the progress bar. category is sent as the
     * product id everywhere, and Quantity is fixed at 1 whatever quantity holds.
     */
    @Override
    public void showProductDetails(String category, Double dis_price,
                                   Integer quantity, String title, Double amount) {

        if (!session.getSecurecode().equalsIgnoreCase("empty")) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                params.putString(FirebaseAnalytics.Param.ITEM_ID, category);
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);


                CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getActivity());
                HashMap<String, Object> profileUpdate2 = new HashMap<String, Object>();
                profileUpdate2.put("Product Id", category);
                profileUpdate2.put("Product Name", title);
                profileUpdate2.put("Quantity", 1);
                profileUpdate2.put("Amount", amount);
                profileUpdate2.put("Discount", dis_price);
                profileUpdate2.put("Date", new Date());
                profileUpdate2.put("First Name", session.getFirstname());
                profileUpdate2.put("Email", session.getEmail());
                profileUpdate2.put("Phone", session.getNumber());
                profileUpdate2.put("Customer Id", session.getUserId());
                clevertapDefaultInstance.pushEvent("Added to Cart", profileUpdate2);

                presenter.addToCart(session, category, progressBar);
                progressBar.setVisibility(View.VISIBLE);

            } else {
                AppHelper.showToast(getContext(), R.string.check_internet);
            }
        } else {
            openSignIn();
            AppHelper.showToastText(getContext(), "Please Login To Continue");
        }

    }

    /**
     * Removes the product from the wishlist by both product id and wishlist id.
     */
    @Override
    public void showProductMessage(String productId, String wishListId, int position) {
        presenter.removeFromWishList(session, productId, wishListId, progressBar, position);
    }

    /**
     * Runs the same sign-in and network checks and logs the same Firebase and CleverTap events as
     * showProductDetails, plus an extra AddToCart event tagged with this page's name. It then adds
     * the product with pid through addToCartWithSize and leaves the progress bar as it is.
     */
    @Override
    public void showProductPrice(String category, String pid,
                                 Double dis_price, Integer quantity, String title, Double amount) {
        if (!session.getSecurecode().equalsIgnoreCase("empty")) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                com.evnolia.mobile.Params params2 = new com.evnolia.mobile.Params.Builder().put("pid", category).put("Page", "StoreProductScreenOptions").build();
                com.evnolia.mobile.JobScheduler.getInstance(getActivity()).logEvent("AddToCart", params2);

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                params.putString(FirebaseAnalytics.Param.ITEM_ID, category);
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);


                CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getActivity());
                HashMap<String, Object> profileUpdate2 = new HashMap<String, Object>();
                profileUpdate2.put("Product Id", category);
                profileUpdate2.put("Product Name", title);
                profileUpdate2.put("Quantity", 1);
                profileUpdate2.put("Amount", amount);
                profileUpdate2.put("Discount", dis_price);
                profileUpdate2.put("Date", new Date());
                profileUpdate2.put("First Name", session.getFirstname());
                profileUpdate2.put("Email", session.getEmail());
                profileUpdate2.put("Phone", session.getNumber());
                profileUpdate2.put("Customer Id", session.getUserId());
                clevertapDefaultInstance.pushEvent("Added to Cart", profileUpdate2);


                presenter.addToCartWithSize(session, category, pid);

            } else {
                AppHelper.showToast(getContext(), R.string.check_internet);
            }
        } else {
            openSignIn();
            AppHelper.showToastText(getContext(), "Please Login To Continue");
        }

    }


    /**
     * Handles only request code 200, and only by logging the category extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {
            if (data != null) {
                Log.i("StoreProductFragment", "onActivityResult: " + data.getStringExtra("category"));
            }
        }
    }


    /**
     * Unregisters the receiver that hideLoading registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(productUpdateReceiver);
    }

    /**
     * Hides the banner and clears isBannerVisible; the top padding that showOfferActive sets stays
     * as it is.
     */
    @Override
    public void hideOfferBanner() {
        Timber.d("HIDE_BANNER %s", "coming");
        bannerLay.setVisibility(View.GONE);
        isBannerVisible = false;
        spacingDecoration = new TopSpacingDecoration(0);
    }

    /**
     * Shows the banner, then hands the timer to showTimer2, which starts the countdown only when
     * its status is 1.
     */
    @Override
    public void showTimer(Timer timer) {
        Timber.d("HIDE_BANNER %s", "visiblecoming");
        bannerLay.setVisibility(View.VISIBLE);
        isBannerVisible = true;
        showTimer2(timer);
    }
}
