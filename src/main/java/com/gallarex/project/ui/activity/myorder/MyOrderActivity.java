/*
 * Shows the details of one order and lets the user cancel it, working with an injected
 * OrderPresenter and preference store. initViews only attaches the view. hideLoading, called
 * through the OrderView interface, then sets up the status bar, the listeners and the first fetch,
 * whose results arrive in showOrderDetails and showShippingAddress. showOrderDetails fills the
 * layout and stores the order, its rounded id and its tracking URL in fields that the tracking
 * button and the cancel dialog read later. A confirmed cancellation goes to updateOrderStatus;
 * onOrderUpdated then fetches the order again and sends a local broadcast.
 */
package com.gallarex.project.ui.activity.myorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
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
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.activity.webview.WebActivity;
import com.gallarex.project.ui.model.billing.shipping.ShippingAddress;
import com.gallarex.project.ui.model.home.ScratchCardResponse;
import com.gallarex.project.ui.model.myorderlist.Data;

import timber.log.Timber;

public class MyOrderActivity extends BaseActivity implements OrderView {
    /**
     * Filled from the loaded order in showOrderDetails and passed to the web screen by the
     * tracking button; it stays null until an order has loaded.
     */
    String trackingUrl;
    @BindView(R.id.order_toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.empty_txt)
    TextView emptyTxt;
    @BindView(R.id.toolbar_close_img)
    ImageView toolbar_close_img;
    @BindView(R.id.order_progressbar)
    ProgressBar orderProgressbar;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    OrderPresenter presenter;
    UserPreferences dataManager;
    OrderListAdapter adapter;
    /**
     * Rounded id of the loaded order. It stays 0 until showOrderDetails runs, and cancellation
     * requests and the tracking title both use it.
     */
    int orderId;
    @BindView(R.id.status_label)
    TextView statusLabel;
    @BindView(R.id.status_detail)
    TextView statusDetail;
    @BindView(R.id.order_address_detail)
    TextView order_address_detail;
    @BindView(R.id.tracker_label)
    TextView trackerLabel;
    @BindView(R.id.tracker_detail)
    TextView trackerDetail;
    @BindView(R.id.tracker_url_label)
    TextView trackerUrlLabel;
    @BindView(R.id.tracker_url_detail)
    TextView trackerUrlDetail;
    @BindView(R.id.tracker_layout)
    LinearLayout trackerLayout;
    @BindView(R.id.tracker_url_layout)
    LinearLayout trackerUrlLayout;
    /**
     * Last order shown. showCancelDialog reads its cancel options, so it must be set before that
     * dialog opens.
     */
    private Data order;
    @BindView(R.id.order_id_detail)
    TextView orderIdDetail;
    @BindView(R.id.type_order_layout)
    LinearLayout typeOrderLayout;
    @BindView(R.id.order_amount_layout)
    LinearLayout orderAmountLayout;
    @BindView(R.id.order_address_layout)
    LinearLayout order_address_layout;
    @BindView(R.id.type_order_detail)
    TextView typeorderdetail;
    @BindView(R.id.order_amoun_detail)
    TextView orderamoundetail;
    @BindView(R.id.status_green)
    View statusGreen;
    @BindView(R.id.status_red)
    View statusRed;
    @BindView(R.id.status_yellow)
    View statusYellow;
    @BindView(R.id.btn_tracking)
    View btn_tracking;
    @BindView(R.id.btn_cancel_order)
    View btn_cancelOrder;
    @BindView(R.id.order_tracker_layout)
    LinearLayout lyt_order_tracker;
    @BindView(R.id.tv_scratch_card)
    TextView tv_scratchCard;
    /**
     * Reason picked from the cancel dialog's list. It is reset to empty each time the dialog
     * opens, so an earlier pick is not reused.
     */
    private String cancelReason = "";
    final int[] checkedPosition = {-1};

    @Override
    public void showError(String message) {

    }

    /**
     * Only attaches this view. The fetch and the click listeners are set up in hideLoading, so
     * nothing loads until that method is called.
     */
    @Override
    protected void initViews() {
        presenter.attachOrderView(this);
    }

    /**
     * Pairs with attachOrderView in initViews.
     */
    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.myorder_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    /**
     * Has no id of its own. The generated binding attaches it to toolbar_close_img, so tapping
     * that image acts like Back.
     */
    @OnClick
    void gotoFragment() {
        onBackPressed();
    }

    /**
     * Picks the order id to fetch. It reads the int "orderId" extra first, and an
     * "order_notification" string extra overrides it when present: orderId 12 with
     * order_notification "34" fetches 34. The notification value must parse as an int, or parseInt
     * throws NumberFormatException. An id of 0 skips the fetch without any message, and with no
     * network only a toast is shown.
     */
    private void loadOrderFromIntent() {
        Intent intent = getIntent();
        int orderFromIntent = 0;
        if (intent.hasExtra("orderId")) {
            orderFromIntent = intent.getIntExtra("orderId", 0);
            Timber.d("ORDERID %s", orderFromIntent);
        }
        if (intent.hasExtra("order_notification")) {
            Timber.d("ORDERID01 %s", intent.getStringExtra("bunty"));
            orderFromIntent = Integer.parseInt(intent.getStringExtra("order_notification"));
            Timber.d("ORDERID012 %s", orderFromIntent);
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (orderFromIntent != 0) {
                Timber.d("ORDERID11 %s", orderFromIntent);
                presenter.fetchOrderDetails(dataManager, orderFromIntent, orderProgressbar);
            }
        } else {
            AppHelper.showToast(this, R.string.check_internet);
        }
    }


    /**
     * Any exception is swallowed, so hiding the keyboard is best effort.
     */
    private void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens the scratch card in the in-app web screen, appending the stored URL suffix from
     * preferences to the card's URL; the clicked view is not used.
     */
    private void openScratchCard(ScratchCardResponse scratchCardResponse, View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("URL", scratchCardResponse.getUrl() + dataManager.getUrlSuffix());
        intent.putExtra("title", "Scratch Card");
        startActivity(intent);
    }

    /**
     * Validates the dialog before requesting cancellation. When the free-text box is visible, the
     * trimmed text is sent and must be at least 3 characters: "  ab " gets an error, while " abc "
     * sends "abc". Otherwise a pick from the list is required. The dialog closes only when a
     * request is sent, and the request uses orderId from the last loaded order.
     */
    private void confirmCancel(EditText reasonMessageEdt, Dialog dialog, View view) {
        if (reasonMessageEdt.getVisibility() == View.VISIBLE) {
            if (!reasonMessageEdt.getText().toString().trim().isEmpty()) {
                if (reasonMessageEdt.getText().toString().trim().length() >= 3) {
                    cancelReason = "";
                    presenter.updateOrderStatus(dataManager, orderId, reasonMessageEdt.getText().toString().trim(), orderProgressbar);
                    dialog.dismiss();
                } else {
                    reasonMessageEdt.setError("Please enter minimum 3 characters");
                }
            } else {
                reasonMessageEdt.setError("Please enter reason");
            }

        } else {
            if (cancelReason.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please select reason to cancel the Order", Toast.LENGTH_SHORT).show();
            } else {
                presenter.updateOrderStatus(dataManager, orderId, cancelReason, orderProgressbar);
                dialog.dismiss();
            }
        }
    }

    /**
     * Builds a single-choice list from the loaded order's cancel options. This method calls
     * toArray on those options, and showOrderDetails hides the cancel button when they are null.
     */
    private void showCancelDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.cancel_order_dialog);
        dialog.setTitle("SELECT Item ");
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        String[] options = order.getCancel_order_options().toArray(new String[order.getCancel_order_options().size()]);
        final ListView resonList;
        final Button yesBtn, Nobtn;

        final EditText reasonMessageEdt;
        resonList = dialog.findViewById(R.id.et_reason_message);
        yesBtn = dialog.findViewById(R.id.btn_yes);
        Nobtn = dialog.findViewById(R.id.btn_no);
        reasonMessageEdt = dialog.findViewById(R.id.reasonEdt);
        resonList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cancelReason = "";
        // adapter for list view
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_list_item_single_choice, android.R.id.text1, options);
        resonList.setAdapter(adapter);
        resonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Choosing "Others", in any letter case, reveals the free-text box. The choice is
                // still stored, but confirmCancel then sends the typed text instead.
                if (options[position].equalsIgnoreCase("Others")) {

                    reasonMessageEdt.setVisibility(View.VISIBLE);

                } else {
                    reasonMessageEdt.setVisibility(View.GONE);
                }
                cancelReason = options[position];

            }
        });
        // Closes the soft keyboard once the reason box loses focus.
        reasonMessageEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    MyOrderActivity.this.hideKeyboard(v);
                }
            }
        });
        // The dialog stays open when validation fails; confirmCancel dismisses it only after
        // sending a request.
        yesBtn.setOnClickListener(v -> confirmCancel(reasonMessageEdt, dialog, v));
        Nobtn.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();
    }

    /**
     * Runs only on API 24 and below. The colour's alpha is 00, so the status bar is drawn fully
     * transparent.
     */
    void setStatusBarTransparent(Activity act) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#00ff0000"));

        }

    }

    @Override
    public void showShippingAddress(ShippingAddress addr) {
        // Builds a multi-line address in this order: name, an optional house number line, two
        // address lines, city and state, pin code, then mobile. The house number line is added
        // only when it is non-null and non-empty. A null address hides the whole section.
        if (addr != null) {
            String customerAddress = "";
            customerAddress += addr.getFirstname() + " " + addr.getLastname() + "\n";

            if (addr.getHouseno() != null) {
                if (!addr.getHouseno().isEmpty()) {
                    customerAddress += "House No " + addr.getHouseno() + "\n";
                }
            }
            customerAddress += addr.getAddress1() + " ";
            customerAddress += addr.getAddress2() + "\n";
            customerAddress += addr.getCity() + " ";
            customerAddress += addr.getState() + "\n";
            customerAddress += addr.getZipcode() + "\n";
            customerAddress += "Mobile : " + addr.getMobile();
            order_address_layout.setVisibility(View.VISIBLE);
            order_address_detail.setText(customerAddress);
        } else {
            order_address_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Performs the screen setup: it makes the status bar transparent, starts the order fetch and
     * wires the toolbar, tracking and cancel buttons. Each call repeats the fetch. The tracking
     * button reads trackingUrl and orderId at click time, so it uses whichever order was loaded
     * last.
     */
    @Override
    public void hideLoading() {
        setStatusBarTransparent(this);
        loadOrderFromIntent();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
        btn_tracking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyOrderActivity.this, WebActivity.class);
                intent.putExtra("URL", trackingUrl);
                intent.putExtra("title", "OrderId :" + orderId);
                startActivity(intent);
            }
        });
        btn_cancelOrder.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Fills the detail layout from a loaded order. The list, status and other fields are updated
     * only when the order has items. With no items, only the empty message shows, though the
     * stored order still changes. getItems and the status, tracking, waybill and payment strings
     * are dereferenced without null checks.
     */
    @Override
    public void showOrderDetails(Data order) {
        Timber.d("orderList %s", order.getItems().size());
        orderProgressbar.setVisibility(View.GONE);
        lyt_order_tracker.setVisibility(View.VISIBLE);
        this.order = order;
        if (order.getCancel_order_options() == null) {
            btn_cancelOrder.setVisibility(View.GONE);
        }
        if (order.getItems().size() > 0) {
            emptyTxt.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new OrderListAdapter(order.getItems(), this);
            recyclerView.setAdapter(adapter);
            Timber.d("STATUS_ORDER_CHECK %s",order.getOrderStatus());
            // Yellow marks pending, processing and two other listed codes; green marks
            // hand-delivered and completed; red marks failed and cancelled. Any other status
            // leaves the three indicators as they were.
            if (order.getOrderStatus().equalsIgnoreCase("dispatched49") ||
                    order.getOrderStatus().equalsIgnoreCase("pending") ||
                    order.getOrderStatus().equalsIgnoreCase("processing") ||
                    order.getOrderStatus().equalsIgnoreCase("return672")) {
                statusYellow.setVisibility(View.VISIBLE);
                statusGreen.setVisibility(View.GONE);
                statusRed.setVisibility(View.GONE);
            } else if (order.getOrderStatus().equalsIgnoreCase("hand-delivered") ||
                    order.getOrderStatus().equalsIgnoreCase("completed")) {
                statusGreen.setVisibility(View.VISIBLE);
                statusYellow.setVisibility(View.GONE);
                statusRed.setVisibility(View.GONE);
            } else if (order.getOrderStatus().equalsIgnoreCase("failed") ||
                    order.getOrderStatus().equalsIgnoreCase("cancelled")) {
                statusRed.setVisibility(View.VISIBLE);
                statusGreen.setVisibility(View.GONE);
                statusYellow.setVisibility(View.GONE);

            }
            // Cancel is offered only for processing or confirmed orders that have cancel options;
            // every other status hides the button.
            if (order.getOrderStatus().equalsIgnoreCase("processing") ||
                    order.getOrderStatus().toLowerCase().equalsIgnoreCase("confirmed")) {
                if (order.getCancel_order_options() == null) {
                    btn_cancelOrder.setVisibility(View.GONE);
                } else {
                    btn_cancelOrder.setVisibility(View.VISIBLE);

                }
            }else{
                btn_cancelOrder.setVisibility(View.GONE);
            }
            // Capitalises the first letter, so "pending" becomes "Pending". An empty status is set
            // as it is, because substring(0, 1) would throw on it.
            if (!order.getOrderStatus().isEmpty()) {
                String input = order.getOrderStatus();
                input = input.substring(0, 1).toUpperCase() + input.substring(1);
                statusDetail.setText(input);
            } else {
                statusDetail.setText(order.getOrderStatus());
            }
            // order_id is rounded to the nearest whole number, so 1041.0 becomes 1041, and the
            // same value is kept in orderId for cancel and tracking.
            toolbarTitle.setText("Order Id: " + (int) Math.round(order.getOrder_id()));
            orderIdDetail.setText(String.valueOf((int) Math.round(order.getOrder_id())));
            Timber.d("getOrder_id %s", (int) Math.round(order.getOrder_id()));
            orderId = (int) Math.round(order.getOrder_id());
            trackingUrl = order.getTrackingUrl();
            if (order.getTrackingProviderName().isEmpty()) {
                trackerLayout.setVisibility(View.GONE);
            } else {
                trackerLayout.setVisibility(View.VISIBLE);
                trackerDetail.setText(order.getTrackingProviderName());
            }

            if (order.getWaybillNo().isEmpty()) {
                trackerUrlLayout.setVisibility(View.GONE);
            } else {
                trackerUrlLayout.setVisibility(View.VISIBLE);
                trackerUrlDetail.setText(order.getWaybillNo());
            }

            if (order.getTrackingUrl().isEmpty()) {
                btn_tracking.setVisibility(View.GONE);
            } else {
                btn_tracking.setVisibility(View.VISIBLE);
            }
            Timber.d("orderAmountLayout %s", order.getTotalAmount());
            // The amount is rounded up to whole rupees: 499.2 shows as "₹ 500". A null amount
            // leaves the layout as it was.
            if (order.getTotalAmount() != null) {
                orderAmountLayout.setVisibility(View.VISIBLE);
                orderamoundetail.setText( "₹ " + (int) Math.ceil(order.getTotalAmount()));
            }

            if (order.getPaymentMethodTitle().isEmpty()) {

                typeOrderLayout.setVisibility(View.GONE);
            } else {
                typeOrderLayout.setVisibility(View.VISIBLE);
                typeorderdetail.setText(order.getPaymentMethodTitle());
            }


            ScratchCardResponse scratchCard = order.getScratchCard();
            // The scratch card entry shows only when a card exists with status 1; tapping it opens
            // the card page.
            if (scratchCard != null && scratchCard.getStatus() == 1) {
                tv_scratchCard.setVisibility(View.VISIBLE);
                tv_scratchCard.setText(scratchCard.getMsg());
                tv_scratchCard.setOnClickListener(view -> {
                    openScratchCard(scratchCard, view);
                });
            } else {
                tv_scratchCard.setVisibility(View.GONE);
            }
        } else {
            emptyTxt.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the sign-in screen and closes this one.
     */
    @Override
    public void onOrderNotFound() {
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }

    /**
     * Fetches again using the id from the intent rather than orderId, then sends a local
     * "action_cacel_order" broadcast for other in-app receivers.
     */
    @Override
    public void onOrderUpdated() {
        loadOrderFromIntent();
        Intent intent = new Intent("action_cacel_order");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void onCancelClicked(View v) {
        showCancelDialog();
    }

    /**
     * Static because it needs only the dialog; the clicked view is ignored.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
}
