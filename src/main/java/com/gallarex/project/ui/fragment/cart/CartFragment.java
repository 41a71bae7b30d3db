/*
 * Cart tab screen backed by CartPresenter. Most user actions end in loadCart with a fromWhere tag,
 * sending the current isRedeem, paymentMethod, saved coupon and session pincode; these actions are
 * coupons, coins, switching to or from cash, offers and returning from the address screen. The
 * presenter answers through CartView callbacks such as showCartItems or showEmptyCart, which
 * redraw the bill and options. placeOrder checks network, address and method before handing off.
 * Each payment path ends in showOrderPlaced, showError4 or onCartCountLoaded, which show
 * PaymentResultFragment.
 */
package com.gallarex.project.ui.fragment.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.HashUtils;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.PayUHelper;
import com.gallarex.project.Utils.PaymentCallback;
import com.gallarex.project.base.BaseFragment;
import com.gallarex.project.constants.AppConstants;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.activity.cart.ApplyCoupanActivity;
import com.gallarex.project.ui.activity.cart.CartActions;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.savedAddress.SavedAddress;
import com.gallarex.project.ui.adapter.CartOffersAdapter;
import com.gallarex.project.ui.adapter.FreeItemsAdapter;
import com.gallarex.project.ui.fragment.account.ApiResponse2;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.fragment.store.StoreFragment;
import com.gallarex.project.ui.model.cartItemList.Data;
import com.gallarex.project.ui.model.cartItemList.Item;
import com.gallarex.project.ui.model.createorder.CreateOrderResponse;
import com.gallarex.project.ui.model.createorder.OrderDetails;
import com.gallarex.project.ui.model.paytm.ParamList;
import com.gallarex.project.ui.model.paytm.Paytm;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.payu.base.models.PayUPaymentParams;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import in.juspay.services.HyperServices;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Cart tab: the cart lines, free items, offers, coupon, coins, EMI plans, delivery and billing
 * address, the bill and the payment method, and checkout. Orders go through CartPresenter; cash
 * on delivery is placed at once, PayU opens the PayU checkout and Paytm asks the server for a
 * Paytm transaction whose result comes back through onTransactionResponse.
 */
public class CartFragment extends BaseFragment implements CartView, CartActions, PaytmPaymentTransactionCallback {

    /**
     * Only RESULT_OK with this code reloads the cart; a cancelled coupon screen changes nothing.
     */
    private static final int REQUEST_COUPON = 301;

    @BindView(R.id.item_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.count_item)
    TextView totalCartItem;
    @BindView(R.id.chk_box)
    CheckBox checkBox;
    @BindView(R.id.cod_chk_box)
    CheckBox codCheckBox;
    @BindView(R.id.progressbar)
    ProgressBar listProgressbar;
    @BindView(R.id.progressbar_pay)
    ProgressBar progressbarPay;
    @BindView(R.id.item_total_cost)
    TextView itemCost;
    @BindView(R.id.deliver_add_ext)
    TextView deliverAddTxt;
    @BindView(R.id.total_cost)
    TextView totalCost;
    @BindView(R.id.change)
    TextView changeAddress;
    @BindView(R.id.pay_layout)
    RelativeLayout payLayout;
    @BindView(R.id.add_address_layout_main)
    RelativeLayout addAddresLayout;
    @BindView(R.id.bill_layout)
    RelativeLayout billayout;
    @BindView(R.id.cupon_applied_layout)
    LinearLayout cuponAppliedLayout;
    @BindView(R.id.appliedCouponTv)
    TextView appliedCouponTv;
    @BindView(R.id.apply_cupon_layout)
    RelativeLayout applyCuponLayout;
    @BindView(R.id.cupon_layout)
    RelativeLayout cupon_layout;
    @BindView(R.id.pay)
    TextView paymentStart;
    @BindView(R.id.billing_add_ext)
    TextView billingLocation;
    @BindView(R.id.final_amount_text)
    TextView finalAmountText;
    @BindView(R.id.change_bill)
    TextView changeBillAddress;
    @BindView(R.id.cart_frag_main_lay)
    RelativeLayout cartMainLay;
    @BindView(R.id.cupon_close_img)
    ImageView cuponCloseImg;
    @BindView(R.id.cart_scrollbar)
    ScrollView scrollView;
    @BindView(R.id.pay_bottom_lay)
    RelativeLayout payBottomMainLay;
    @BindView(R.id.select_payment_method)
    RelativeLayout selectPaymentMethod;
    @BindView(R.id.paymentSelectedText)
    TextView paymentSelectedText;
    @BindView(R.id.item_discount_total_cost)
    TextView itemDiscountTotalCost;
    @BindView(R.id.empty_cart_lay)
    RelativeLayout emptyCartLay;
    @BindView(R.id.discount_layout)
    LinearLayout discount_layout;
    @BindView(R.id.pay_btn_layout)
    RelativeLayout payBtnLayout;
    @BindView(R.id.discount_total_cost)
    TextView discountTotalCost;
    @BindView(R.id.delivery_total_cost)
    TextView deliveryTotalCost;
    @BindView(R.id.discount_on_order)
    TextView discountOnOrder;
    @BindView(R.id.empty_cart_lay_internet)
    RelativeLayout noInternetLay;
    @BindView(R.id.empty_cart_img)
    ImageView emptyCartImg;
    @BindView(R.id.No_Item)
    TextView noItem;
    @BindView(R.id.No_notifiacation_text)
    TextView noNotifiacationText;
    @BindView(R.id.shop_now_btn)
    Button shopNowBtn;
    @BindView(R.id.lyt_view_emi)
    RelativeLayout lyt_viewEmi;
    @BindView(R.id.spl_offer_layout)
    RelativeLayout splOfferLayout;
    @BindView(R.id.tv_spl_offer_tv)
    TextView tvSplOfferTv;
    @BindView(R.id.lyt_fit_coins)
    RelativeLayout lyt_fitCoins;
    @BindView(R.id.tv_fitcoins)
    TextView tv_fitCoins;
    @BindView(R.id.switch_fitcoins)
    Switch switch_fitCoins;
    @BindView(R.id.lyt_fitcoin_discount)
    LinearLayout lyt_fit_coin_discount;
    @BindView(R.id.tv_fit_coins_cost)
    TextView tv_fitcoins_cost;
    @BindView(R.id.tv_offers_info)
    TextView tv_offersInfo;
    @BindView(R.id.tv_offers_success)
    TextView tv_offerSuccess;
    @BindView(R.id.lyt_offer_info)
    RelativeLayout lyt_offer_info;
    @BindView(R.id.tv_offers_fail)
    TextView tv_offersFail;
    @BindView(R.id.rv_free_items)
    RecyclerView rv_freeItems;
    @BindView(R.id.rv_available_offers)
    RecyclerView rv_availableOffers;
    @BindView(R.id.lyt_available_offers)
    LinearLayout lyt_availableOffers;
    @BindView(R.id.tv_available_heading)
    TextView tv_offersHeading;
    @BindView(R.id.tv_more_offers)
    TextView tv_moreOffers;
    @BindView(R.id.cod_charge_layout)
    LinearLayout codChargeLayout;
    @BindView(R.id.cod_total_cost)
    TextView codChargeText;
    @BindView(R.id.prepaid_discountLayout)
    LinearLayout prepaidDiscountLayout;
    @BindView(R.id.prepaid_total_cost)
    TextView prepaidTotalText;
    @BindView(R.id.membershipMessageTv)
    TextView membershipMessageTv;
    @BindView(R.id.membershipMessageLayout)
    RelativeLayout membershipMessageLayout;
    @BindView(R.id.membership_discountLayout)
    LinearLayout membershipDiscountLayout;
    @BindView(R.id.membership_total_cost)
    TextView membership_total_cost;
    @BindView(R.id.paymentMethods)
    RadioGroup paymentMethods;
    @BindView(R.id.Pay_u)
    RadioButton payU;
    @BindView(R.id.paytm_text)
    RadioButton payTmText;
    @BindView(R.id.cod_text)
    RadioButton codTxt;
    @BindView(R.id.juspay_text)
    RadioButton jusPayText;

    @Inject
    CartPresenter presenter;

    @Inject
    UserPreferences session;

    /**
     * Created on the first load and then refilled, so the list keeps one adapter across reloads.
     */
    CartAdapter cartAdapter;
    CartOffersAdapter offersAdapter;
    /**
     * Replaced on every load; findItem searches it, so adapter callbacks for ids no longer in it
     * are ignored.
     */
    List<Item> cartItems = new ArrayList<>();
    /**
     * The last loaded cart; openEmiPlans does nothing until it is set.
     */
    Data cartData;

    /**
     * The shipping address id lives in the session, so it outlives the fragment; the billing id
     * comes with the address extras and otherwise is the shipping id.
     */
    String shippingAddressId = "";
    String billingAddressId = "";
    /**
     * "cod", "payu", "paytm" or "juspay"; empty until the user picks a method.
     */
    String paymentMethod = "";
    /**
     * 1 while the coins switch is on. It travels with every load, quantity change, removal and
     * order.
     */
    int isRedeem = 0;

    /**
     * Amount of the Paytm transaction in progress, sent back with its result.
     */
    String cartPaytmAmount = "";

    @Override
    protected int getLayoutId() {
        return R.layout.cart_fragment;
    }

    @Override
    protected void injectComponent(FragmentInjector injector) {
        injector.inject(this);
    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void initViews() {
        ((MainActivity) getActivity()).setStatusBarColor("#3C56E1");
        ((MainActivity) getActivity()).updateFabVisibility();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        rv_freeItems.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_availableOffers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // The method list starts collapsed. The select row toggles it, a choice closes it, and
        // placeOrder without a method opens it.
        paymentMethods.setVisibility(View.GONE);
        paymentMethods.setOnCheckedChangeListener(this::onPaymentMethodChecked);
        paymentStart.setOnClickListener(this::placeOrder);
        cuponCloseImg.setOnClickListener(this::removeAppliedCoupon);
        changeAddress.setOnClickListener(view -> openAddresses("1"));
        changeBillAddress.setOnClickListener(view -> openAddresses("2"));
        lyt_viewEmi.setOnClickListener(this::openEmiPlans);
        tv_moreOffers.setOnClickListener(this::toggleOffers);
        switch_fitCoins.setOnCheckedChangeListener(this::onCoinsChecked);

        // Addresses are read before the load because they can update the session zip code that
        // loadCart sends.
        readAddressArguments();

        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            noInternetLay.setVisibility(View.GONE);
            // A return from the address screen loads as "fromAddress", which keeps the saved
            // coupon; a plain open loads as "fromCart", which sends none.
            loadCart(getArguments() != null && getArguments().containsKey("address") ? "fromAddress" : "fromCart");
        } else {
            showNoInternet();
        }
    }

    /**
     * Address extras come back through MainActivity: "address_position" "1" with the shipping id
     * in "address_position_id", or "2" with the billing id in "address_billing_id".
     */
    private void readAddressArguments() {
        Bundle args = getArguments();
        shippingAddressId = session.getShipId();
        // Billing starts equal to shipping, so a billing address chosen on an earlier visit is not
        // kept once the fragment is created without billing extras.
        billingAddressId = shippingAddressId;
        String address = null;
        if (args != null && args.containsKey("address")) {
            address = args.getString("address");
            String position = args.getString("address_position", "");
            Timber.d("CART_ADDRESS %s", position + " " + args.getString("selected_from"));
            // A shipping change needs a non-empty id. It is saved to the session with its address
            // text and, when given, its zip code, and billing follows it.
            if (position.equalsIgnoreCase("1") && args.getString("address_position_id") != null
                    && !args.getString("address_position_id").isEmpty()) {
                shippingAddressId = args.getString("address_position_id");
                billingAddressId = shippingAddressId;
                session.setShipId(shippingAddressId);
                session.setLocation(address);
                if (args.getString("zip_code") != null) {
                    session.setZipCode(args.getString("zip_code"));
                }
            } else if (position.equalsIgnoreCase("2") && args.getString("address_billing_id") != null) {
                billingAddressId = args.getString("address_billing_id");
                billingLocation.setText(address);
            }
        }

        // Without a shipping id, the add-address prompt replaces the bill area, and placeOrder
        // refuses to continue.
        if (shippingAddressId.isEmpty()) {
            addAddresLayout.setVisibility(View.VISIBLE);
            billayout.setVisibility(View.GONE);
        } else {
            addAddresLayout.setVisibility(View.GONE);
            billayout.setVisibility(View.VISIBLE);
            String location = session.getLocation();
            // The session stores "empty" when no location is saved, and that shows as blank.
            deliverAddTxt.setText(location.equalsIgnoreCase("empty") ? "" : location);
            // "Same as delivery address" is written only when the ids match; a separate billing
            // choice keeps the text set above.
            if (billingAddressId.equals(shippingAddressId)) {
                billingLocation.setText("Same as delivery address");
            }
        }
    }

    /**
     * A load from the cart tab itself starts without a coupon (the presenter then clears the saved
     * one); the other loads keep the saved coupon.
     */
    void loadCart(String fromWhere) {
        // For example, "fromCoins" sends the saved coupon, while "fromClose" right after removing
        // a coupon sends an empty string.
        String coupon = fromWhere.equalsIgnoreCase("fromCart") || fromWhere.equalsIgnoreCase("fromClose")
                ? "" : savedCoupon();
        listProgressbar.setVisibility(View.VISIBLE);
        // The presenter hands its values in order to ApiService.getCartItems's parts: coupon,
        // redeem, pincode and payment_method.
        presenter.loadCartItems(session, listProgressbar, cartMainLay, coupon, fromWhere, isRedeem, session.getZipCode(), paymentMethod);
    }

    private String savedCoupon() {
        // The session uses "empty" for no coupon, and it is sent as an empty string.
        return session.getSaveCupon().equalsIgnoreCase("empty") ? "" : session.getSaveCupon();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set by MainActivity when search was opened from the cart tab.
        if (session.getLoadCart()) {
            // The flag is cleared before the reload so a later resume does not reload again.
            session.setLoadCart(false);
            loadCart("fromSearch");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUPON && resultCode == Activity.RESULT_OK) {
            loadCart("fromCoupon");
        }
    }

    @Override
    public void showCartItems(Data data) {
        // The presenter can answer after the fragment has left its activity, and the update is
        // then dropped.
        if (getActivity() == null) {
            return;
        }
        cartData = data;
        listProgressbar.setVisibility(View.GONE);
        emptyCartLay.setVisibility(View.GONE);
        noInternetLay.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        payBottomMainLay.setVisibility(View.VISIBLE);

        // A null item list is treated as empty, which makes the count read "0 Items".
        cartItems = data.getItems() != null ? data.getItems() : new ArrayList<>();
        if (cartAdapter == null) {
            cartAdapter = new CartAdapter(getActivity(), cartItems, this);
            recyclerView.setAdapter(cartAdapter);
        } else {
            // Later loads reuse the adapter and redraw every row.
            cartAdapter.setItems(cartItems);
            cartAdapter.notifyDataSetChanged();
        }
        // For example, 1 line reads "1 Item" and 3 lines read "3 Items".
        totalCartItem.setText(cartItems.size() + (cartItems.size() == 1 ? " Item" : " Items"));

        showBill(data);
        showCoupon(data);
        showCoins(data);
        showOffers(data);
        showPaymentMethods(data);

        // An address the shop cannot deliver to blocks the pay button.
        if (!shippingAddressId.isEmpty() && data.getIsDeliver() == 0 && data.getDeliverMessage() != null
                && !data.getDeliverMessage().isEmpty()) {
            AppHelper.showToastText(getActivity(), data.getDeliverMessage());
            // Half alpha and the disabled button go together; the next load where the condition no
            // longer holds restores both.
            payBtnLayout.setAlpha(0.5f);
            paymentStart.setEnabled(false);
        } else {
            payBtnLayout.setAlpha(1f);
            paymentStart.setEnabled(true);
        }
    }

    private void showBill(Data data) {
        itemCost.setText(rupees(data.getTotal()));
        // showAmount hides a row whose amount is null or not above 0. For example, discount 0
        // hides the row, while 50.5 shows "- ₹ 50.50".
        showAmount(discount_layout, discountTotalCost, data.getDiscount(), "- ");
        // These two rows are always filled, even at zero, as "- ₹ 0.00".
        itemDiscountTotalCost.setText("- " + rupees(data.getDiscount_on_mrp()));
        discountOnOrder.setText("- " + rupees(data.getCouponDiscount()));
        // A null or zero shipping cost reads "Free".
        deliveryTotalCost.setText(value(data.getShippingCost()) > 0 ? rupees(data.getShippingCost()) : "Free");
        showAmount(codChargeLayout, codChargeText, data.getCod_charges(), "");
        showAmount(prepaidDiscountLayout, prepaidTotalText, data.getPrepaid_discount(), "- ");
        showAmount(membershipDiscountLayout, membership_total_cost, data.getMembership_discount_val(), "- ");
        showAmount(lyt_fit_coin_discount, tv_fitcoins_cost, data.getFitcoinDiscount(), "- ");
        totalCost.setText(rupees(data.getFinalTotal()));
        finalAmountText.setText(rupees(data.getFinalTotal()));

        showText(membershipMessageLayout, membershipMessageTv, data.getMembership_text());
        showText(splOfferLayout, tvSplOfferTv, data.getCartSplOfferTxt());
    }

    private void showCoupon(Data data) {
        // The coupon area hides only when visible_coupon is exactly 0; a null value shows it.
        cupon_layout.setVisibility(data.getVisible_coupon() != null && data.getVisible_coupon() == 0 ? View.GONE : View.VISIBLE);
        if (data.getCoupoCode() != null && !data.getCoupoCode().isEmpty()) {
            cuponAppliedLayout.setVisibility(View.VISIBLE);
            applyCuponLayout.setVisibility(View.GONE);
            // For example, code SAVE10 with a message reads "SAVE10 - " followed by the message;
            // without a message only the code shows.
            appliedCouponTv.setText(data.getCoupoCode() + (data.getCouponMessage() != null ? " - " + data.getCouponMessage() : ""));
        } else {
            cuponAppliedLayout.setVisibility(View.GONE);
            applyCuponLayout.setVisibility(View.VISIBLE);
            // The message is toasted only when a coupon is saved but the cart came back with none
            // applied.
            if (data.getCouponMessage() != null && !data.getCouponMessage().isEmpty() && !savedCoupon().isEmpty()) {
                AppHelper.showToastText(getActivity(), data.getCouponMessage());
            }
        }
    }

    private void showCoins(Data data) {
        // Shown only when visible_fupcoin is 1 and coin details are present.
        if (data.getVisible_fupcoin() != null && data.getVisible_fupcoin() == 1 && data.getFitcoins() != null) {
            lyt_fitCoins.setVisibility(View.VISIBLE);
            tv_fitCoins.setText("Use " + data.getFitcoins().getTotalPoints() + " coins ("
                    + data.getFitcoins().getTotalRemainingPoints() + " left)");
        } else {
            lyt_fitCoins.setVisibility(View.GONE);
        }
    }

    private void showOffers(Data data) {
        // The box starts hidden, and showOfferText reopens it if any of the three messages is
        // non-empty.
        lyt_offer_info.setVisibility(View.GONE);
        showOfferText(tv_offersInfo, data.getOfferInfoMsg());
        showOfferText(tv_offerSuccess, data.getOfferSuccessMsg());
        showOfferText(tv_offersFail, data.getOfferWarningMsg());

        if (data.getFreeItems() != null && !data.getFreeItems().isEmpty()) {
            rv_freeItems.setVisibility(View.VISIBLE);
            // A new adapter on each load, with this fragment as its callback target.
            rv_freeItems.setAdapter(new FreeItemsAdapter(getActivity(), data.getFreeItems(), this));
        } else {
            rv_freeItems.setVisibility(View.GONE);
        }

        if (data.getAvailableOffers() != null && data.getAvailableOffers().getData() != null
                && !data.getAvailableOffers().getData().isEmpty()) {
            lyt_availableOffers.setVisibility(View.VISIBLE);
            tv_offersHeading.setText(data.getAvailableOffers().getHeading());
            // Kept in a field so the View more toggle can expand it; the label is reset to "View
            // more" on every load.
            offersAdapter = new CartOffersAdapter(getActivity(), data.getAvailableOffers().getData(), this);
            rv_availableOffers.setAdapter(offersAdapter);
            // The toggle appears only for more than two offers, for example three.
            tv_moreOffers.setVisibility(data.getAvailableOffers().getData().size() > 2 ? View.VISIBLE : View.GONE);
            tv_moreOffers.setText("View more");
        } else {
            lyt_availableOffers.setVisibility(View.GONE);
        }
    }

    private void showOfferText(TextView textView, String message) {
        if (message != null && !message.isEmpty()) {
            lyt_offer_info.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the methods the server allows for this cart are offered; a chosen method that is no
     * longer allowed is dropped.
     */
    private void showPaymentMethods(Data data) {
        // Each flag must be exactly 1 for its button to show.
        payU.setVisibility(data.getIsPayu() == 1 ? View.VISIBLE : View.GONE);
        payTmText.setVisibility(data.getIsPaytm() == 1 ? View.VISIBLE : View.GONE);
        jusPayText.setVisibility(data.getIsJusPay() == 1 ? View.VISIBLE : View.GONE);
        codTxt.setVisibility(data.getIsCod() == 1 ? View.VISIBLE : View.GONE);
        if ((paymentMethod.equals("payu") && data.getIsPayu() != 1)
                || (paymentMethod.equals("paytm") && data.getIsPaytm() != 1)
                || (paymentMethod.equals("juspay") && data.getIsJusPay() != 1)
                || (paymentMethod.equals("cod") && data.getIsCod() != 1)) {
            // clearCheck reports no checked id to onPaymentMethodChecked, which resets
            // paymentMethod to "" and the label.
            paymentMethods.clearCheck();
        }
    }

    private void onPaymentMethodChecked(RadioGroup group, int checkedId) {
        // Kept so the method can tell whether the choice moved between cash and a prepaid method.
        String previousMethod = paymentMethod;
        if (checkedId == R.id.Pay_u) {
            paymentMethod = "payu";
            paymentSelectedText.setText(payU.getText());
        } else if (checkedId == R.id.paytm_text) {
            paymentMethod = "paytm";
            paymentSelectedText.setText(payTmText.getText());
        } else if (checkedId == R.id.juspay_text) {
            paymentMethod = "juspay";
            paymentSelectedText.setText(jusPayText.getText());
        } else if (checkedId == R.id.cod_text) {
            paymentMethod = "cod";
            paymentSelectedText.setText(codTxt.getText());
        } else {
            paymentMethod = "";
            paymentSelectedText.setText("Select payment method");
        }
        // The two checkboxes mirror the choice: one for cash, the other for any other method, and
        // neither for "".
        codCheckBox.setChecked(paymentMethod.equals("cod"));
        checkBox.setChecked(!paymentMethod.isEmpty() && !paymentMethod.equals("cod"));
        paymentMethods.setVisibility(View.GONE);
        // Reloads only when switching between cash and a prepaid method, since paymentMethod goes
        // with the load and the bill shows cash charges and prepaid discounts. For example, payu
        // to paytm sends nothing, while payu to cod reloads. Clearing the choice never reloads.
        if (!paymentMethod.isEmpty() && previousMethod.equals("cod") != paymentMethod.equals("cod")) {
            loadCart("fromPayment");
        }
    }

    @OnClick(R.id.select_payment_method)
    void paymentList() {
        paymentMethods.setVisibility(paymentMethods.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void placeOrder(View view) {
        // The checks run in this order, and the first one that fails stops the order.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            AppHelper.showToast(getActivity(), R.string.check_internet);
        } else if (shippingAddressId.isEmpty()) {
            AppHelper.showToastText(getActivity(), "Please add a delivery address");
        } else if (paymentMethod.isEmpty()) {
            AppHelper.showToastText(getActivity(), "Please select a payment method");
            paymentMethods.setVisibility(View.VISIBLE);
        } else {
            // false shows the pay spinner and disables the button until a callback calls
            // setProgressVisible(true).
            setProgressVisible(false);
            if (paymentMethod.equals("juspay")) {
                // Juspay has its own presenter call; every other method goes through placeOrder
                // with the same arguments.
                presenter.placeOrderWithJuspay(session, billingAddressId, progressbarPay, shippingAddressId, paymentMethod, progressbarPay, isRedeem);
            } else {
                presenter.placeOrder(session, billingAddressId, progressbarPay, shippingAddressId, paymentMethod, progressbarPay, isRedeem);
            }
        }
    }

    @OnClick(R.id.apply_cupon_layout)
    void applyCupon() {
        startActivityForResult(new Intent(getActivity(), ApplyCoupanActivity.class), REQUEST_COUPON);
    }

    private void removeAppliedCoupon(View view) {
        // "empty" clears the saved coupon, and "fromClose" also sends no coupon with the reload.
        session.setSaveCupon("empty");
        loadCart("fromClose");
    }

    @OnClick(R.id.shop_now_btn)
    void shopNow() {
        ((MainActivity) getActivity()).selectStoreTab();
        // After MainActivity selects its store tab, the store replaces this fragment in
        // fragment_container.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, new StoreFragment());
        ft.commit();
    }

    @OnClick(R.id.shop_now_btn_retry)
    void retry() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            noInternetLay.setVisibility(View.GONE);
            // A retry reloads as "fromRetry", which keeps the saved coupon.
            loadCart("fromRetry");
        } else {
            showNoInternet();
        }
    }

    @OnClick(R.id.add_address_btn)
    void openMap() {
        openAddresses("1");
    }

    /**
     * "1" opens the shipping list and "2" the billing list; a chosen address comes back to
     * MainActivity, which reopens the cart with the address extras.
     */
    private void openAddresses(String addressSelection) {
        Intent intent = new Intent(getActivity(), SavedAddress.class);
        intent.putExtra("address_selection", addressSelection);
        intent.putExtra("from_address", "cart");
        startActivity(intent);
    }

    private void openEmiPlans(View view) {
        if (cartData != null) {
            // The final total is passed as a double, and a null total becomes 0.
            EmiBottomSheet.getInstance(getActivity(), this, value(cartData.getFinalTotal())).show();
        }
    }

    private void toggleOffers(View view) {
        if (offersAdapter != null) {
            // Flips the adapter's state, then sets the label to match the new state.
            offersAdapter.setExpanded(!offersAdapter.isExpanded());
            tv_moreOffers.setText(offersAdapter.isExpanded() ? "View less" : "View more");
        }
    }

    private void onCoinsChecked(CompoundButton button, boolean isChecked) {
        // isPressed is true only during a user touch, so changes made in code do not set isRedeem
        // or reload.
        if (button.isPressed()) {
            // For example, switching on sets isRedeem to 1, which the reload and the later order
            // both send.
            isRedeem = isChecked ? 1 : 0;
            loadCart("fromCoins");
        }
    }

    private void showNoInternet() {
        noInternetLay.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        payBottomMainLay.setVisibility(View.GONE);
        AppHelper.showToast(getActivity(), R.string.check_internet);
    }

    /**
     * Called by CartAdapter for the remove button and for minus at quantity 1.
     */
    public void removeCartItem(String cartId, int position, String giftBoxId) {
        // Ids missing from the current list are ignored, for example a tap on a row a reload has
        // already removed.
        Item item = findItem(cartId);
        if (item == null) {
            return;
        }
        // The progress shows before the call. A null or empty giftBoxId is sent as null; any other
        // value must parse as an integer, or Integer.valueOf throws.
        listProgressbar.setVisibility(View.VISIBLE);
        // Sent as ApiService.removeCartItem's parts: coupon, redeem and pincode.
        presenter.removeCartItem(session, cartId, listProgressbar, isRedeem, savedCoupon(), isRedeem,
                session.getZipCode(), giftBoxId == null || giftBoxId.isEmpty() ? null : Integer.valueOf(giftBoxId));
    }

    /**
     * Called by CartAdapter after plus or minus; the adapter has already changed the line.
     * The presenter hands its arguments in order to ApiService.updateCartQuantity's parts:
     * cart_id, qty, coupon, redeem, pincode and payment_method.
     */
    public void updateCartItemQuantity(String cartId, String qty) {
        Item item = findItem(cartId);
        if (item == null) {
            return;
        }
        // Sends the saved coupon and current method so the bill that comes back keeps them.
        presenter.updateCartQuantity(session, cartId, qty, listProgressbar, savedCoupon(),
                isRedeem, session.getZipCode(), paymentMethod);
    }

    /**
     * A linear search by cart id; items with a null id never match.
     */
    private Item findItem(String cartId) {
        for (Item item : cartItems) {
            if (item.getCartId() != null && item.getCartId().equals(cartId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The membership row's choose button: the plans page is fetched first and opened when the
     * server has one for this user.
     */
    public void openMembershipPlans() {
        presenter.updateCart(session);
    }

    @Override
    public void onCartUpdated(ApiResponse2 response) {
        // "0000" opens the membership screen, any other code toasts its description, and a null
        // response does nothing.
        if (response != null && "0000".equalsIgnoreCase(response.getCode())) {
            startActivity(new Intent(getActivity(), MemberShipActivity.class));
        } else if (response != null) {
            AppHelper.showToastText(getActivity(), response.getDescription());
        }
    }

    @Override
    public void removeCoupon(String offerId) {
        // Saves the given offer id as the coupon, and the "fromOffer" reload sends it.
        session.setSaveCupon(offerId);
        loadCart("fromOffer");
    }

    /**
     * A null size is sent as an empty string, and the saved coupon and isRedeem go with the
     * change.
     */
    @Override
    public void applyCoupon(String id, String prdId, String size) {
        // Sent as ApiService.updateBogoItem's parts: cart_bogo_id, prd_id, size, coupon, redeem and pincode.
        presenter.updateCartProduct(session, listProgressbar, id, prdId, size != null ? size : "", savedCoupon(), isRedeem, session.getZipCode());
    }

    @Override
    public void showEmptyCart() {
        if (getActivity() == null) {
            return;
        }
        // With the list cleared, later adapter callbacks find no item and do nothing.
        cartItems = new ArrayList<>();
        listProgressbar.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        payBottomMainLay.setVisibility(View.GONE);
        noInternetLay.setVisibility(View.GONE);
        emptyCartLay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCartError() {
        if (getActivity() == null) {
            return;
        }
        listProgressbar.setVisibility(View.GONE);
        AppHelper.showToastText(getActivity(), "Some thing went wrong");
        // After the toast, the empty-cart layout replaces the cart.
        showEmptyCart();
    }

    @Override
    public void showOrderPlaced(boolean status, Integer orderId, Double totalAmount, String paymentMode, List<OrderDetails> orderDetailsList, CreateOrderResponse orderResponse) {
        // Re-enables the pay button and hides its spinner before the result sheet opens.
        setProgressVisible(true);
        if (getActivity() == null) {
            return;
        }
        Timber.d("ORDER_PLACED %s", status + " " + orderId + " " + paymentMode);
        if (status) {
            // Only a successful order clears the saved coupon; after a failure it stays for the
            // next try.
            session.setSaveCupon("empty");
        }
        PaymentResultFragment.getInstance(getActivity(), this, status)
                .show(getActivity().getSupportFragmentManager(), "PaymentResultFragment");
    }

    @Override
    public void showInfo(String title, String message) {
        AppHelper.showToastText(getActivity(), title + " : " + message);
    }

    @Override
    public void showError(String error) {
        // Any presenter error ends the payment spinner; a null message shows no toast.
        setProgressVisible(true);
        if (getActivity() != null && error != null) {
            AppHelper.showToastText(getActivity(), error);
        }
    }

    @Override
    public void showError4(String description) {
        setProgressVisible(true);
        if (getActivity() == null) {
            return;
        }
        if (description != null) {
            AppHelper.showToastText(getActivity(), description);
        }
        // Always shows the failure sheet, with the description toasted first when one is present.
        PaymentResultFragment.getInstance(getActivity(), this, false)
                .show(getActivity().getSupportFragmentManager(), "PaymentResultFragment");
    }

    @Override
    public void showCheckoutSuccess() {
        loadCart("fromCombo");
    }

    @Override
    public void onAddToCartSuccess() {
        loadCart("fromAddCart");
    }

    /**
     * Opens PayU's checkout for the created order; only PayU's success callback shows the order
     * as paid.
     */
    @Override
    public void showPayuOrder(int orderId, Double totalAmount, String redeem, String redeemablePoint, List<OrderDetails> orderDetailsList, CreateOrderResponse createOrderResponse) {
        // The spinner ends before PayU's screen opens. onSuccess and onFailure go to
        // showOrderPlaced with true or false, while onError only toasts.
        setProgressVisible(true);
        PayUHelper.openCheckout(getActivity(), createPayuParams(orderId, totalAmount), new PaymentCallback() {
            @Override
            public void onSuccess(Object response) {
                showOrderPlaced(true, orderId, totalAmount, "PayU", orderDetailsList, createOrderResponse);
            }

            @Override
            public void onFailure(Object response) {
                showOrderPlaced(false, orderId, totalAmount, "PayU", orderDetailsList, createOrderResponse);
            }

            @Override
            public void onError(String errorMsg) {
                AppHelper.showToastText(getActivity(), errorMsg);
            }
        });
    }

    private PayUPaymentParams createPayuParams(int orderId, Double totalAmount) {
        String userCredentials = "YOUR_PAYU_MERCHANT_KEY:" + session.getEmail();
        HashMap<String, Object> additionalParam = new HashMap<>();
        // udf1 carries the order id, which is also used as the transaction id below.
        additionalParam.put("udf1", String.valueOf(orderId));
        additionalParam.put("vas_for_mobile_sdk", HashUtils.sha512(
                "YOUR_PAYU_MERCHANT_KEY|vas_for_mobile_sdk|default|", "YOUR_PAYU_SALT"));
        additionalParam.put("payment_related_details_for_mobile_sdk", HashUtils.sha512(
                "YOUR_PAYU_MERCHANT_KEY|payment_related_details_for_mobile_sdk|" + userCredentials + "|", "YOUR_PAYU_SALT"));
        // Success and failure both return to the same cart/payuresponse address under apiBaseUrl.
        String payUResponseUrl = AppConstants.apiBaseUrl + "cart/payuresponse";
        // The amount is String.valueOf of a double, so 499.0 becomes "499.0" and a null total
        // becomes "0.0".
        return new PayUPaymentParams.Builder()
                .setAmount(String.valueOf(value(totalAmount)))
                .setIsProduction(true)
                .setKey("YOUR_PAYU_MERCHANT_KEY")
                .setProductInfo("shopapp")
                .setPhone(session.getNumber())
                .setTransactionId(String.valueOf(orderId))
                .setFirstName(session.getFirstname())
                .setEmail(session.getEmail())
                .setSurl(payUResponseUrl)
                .setFurl(payUResponseUrl)
                .setUserCredential(userCredentials)
                .setAdditionalParams(additionalParam)
                .build();
    }

    /**
     * Starts Juspay's payment with the server's payload; the order shows as placed only when
     * Juspay reports it charged.
     */
    @Override
    public void showJuspayOrder(int orderId, Double totalAmount, String redeem, String redeemablePoint, List<OrderDetails> orderDetailsList, CreateOrderResponse orderResponse, String payload) {
        // Any status other than "charged" counts as a failure, including a missing one, for which
        // optString gives "".
        HyperServices.process(payload, result -> showOrderPlaced("charged".equals(result.optString("status")),
                orderId, totalAmount, "Juspay", orderDetailsList, orderResponse));
    }

    @Override
    public void showPaytmOrder(int orderId, Double totalAmount, List<OrderDetails> orderDetailsList, CreateOrderResponse Response) {
        // The pay spinner stays on while the presenter asks the server for the Paytm transaction.
        setProgressVisible(false);
        presenter.startPaytmPayment(session, billingAddressId, progressbarPay, shippingAddressId, isRedeem);
    }

    /**
     * The server's Paytm transaction: these parameters, with their checksum, start Paytm's
     * payment, whose result arrives in onTransactionResponse.
     */
    @Override
    public void showPaytmResponse(Response<Paytm> response) {
        // body() is used without a check, so the presenter must pass a response that has a body.
        ParamList paramList = response.body().getParamList();
        if (paramList != null) {
            cartPaytmAmount = paramList.getTXNAMOUNT();
            Timber.d("PAYTM_ORDER %s", paramList.getORDERID() + " " + cartPaytmAmount);
            // The parameter object is round-tripped through Gson into a flat map of string keys to
            // string values for Paytm's call.
            PaytmPGService.startPaymentTransaction(new Gson().fromJson(new Gson().toJson(paramList), new TypeToken<HashMap<String, String>>() {}.getType()), this);
        }
    }

    /**
     * Paytm's transaction callback: the result bundle goes to the server for its checksum check,
     * and the order shows as placed only when Paytm reported TXN_SUCCESS and the server agrees.
     */
    @Override
    public void onTransactionResponse(Bundle inResponse) {
        JSONObject json = new JSONObject();
        for (String key : inResponse.keySet()) {
            try {
                // Each value is stored as its String.valueOf text, so a null value is sent as
                // "null"; a key whose put fails is skipped.
                json.put(key, String.valueOf(inResponse.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        boolean isSuccess = "TXN_SUCCESS".equalsIgnoreCase(inResponse.getString("STATUS"));
        // Paytm's own TXNAMOUNT is used when present, and the amount saved when the transaction
        // started is the fallback.
        String amount = inResponse.getString("TXNAMOUNT") != null ? inResponse.getString("TXNAMOUNT") : cartPaytmAmount;
        // The presenter receives the flattened bundle, Paytm's success flag and the amount.
        presenter.verifyChecksum(json.toString(), isSuccess, amount);
    }

    @Override
    public void onCartCountLoaded(boolean isSuccess) {
        // The result sheet shows the outcome the presenter reports.
        PaymentResultFragment.getInstance(getActivity(), this, isSuccess)
                .show(getActivity().getSupportFragmentManager(), "PaymentResultFragment");
    }

    /**
     * true: the pay button is usable again and its spinner hidden; false: a payment is under way.
     */
    @Override
    public void setProgressVisible(boolean isProgress) {
        if (getActivity() == null) {
            return;
        }
        paymentStart.setEnabled(isProgress);
        progressbarPay.setVisibility(isProgress ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (listProgressbar != null) {
            listProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    private static void showAmount(LinearLayout layout, TextView textView, Number amount, String sign) {
        // Amounts of 0, below 0 or null hide the row.
        if (value(amount) > 0) {
            layout.setVisibility(View.VISIBLE);
            textView.setText(sign + rupees(amount));
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    private static void showText(RelativeLayout layout, TextView textView, String text) {
        if (text != null && !text.isEmpty()) {
            layout.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Null counts as 0, which both hides the optional rows and prints as 0.00.
     */
    private static double value(Number amount) {
        return amount == null ? 0 : amount.doubleValue();
    }

    private static String rupees(Number amount) {
        // Always two decimals with English formatting and no grouping, so 1234.5 becomes "₹
        // 1234.50".
        return "\u20B9 " + String.format(java.util.Locale.ENGLISH, "%.2f", value(amount));
    }
}
