/*
 * Connects CartFragment's view fields and click handlers to the views of an inflated cart layout,
 * following ButterKnife's Unbinder contract. The constructor finds each required view by id,
 * assigns it to the matching fragment field, and attaches debounced listeners for applyCupon,
 * paymentList, shopNow, retry and openMap. The five views carrying those listeners are kept so
 * unbind can detach them once the fragment's view is gone. The source view must already contain
 * every listed id.
 */
package com.gallarex.project.ui.fragment.cart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * unbind nulls only this reference and the five listener views; the fragment's own view fields
   * keep their references.
   */
  private CartFragment target;

  /**
   * Each of these five fields records a view that received a click listener, so unbind can remove
   * it; views bound only as fields need no record.
   */
  private View applyCuponView;

  private View paymentListView;

  private View shopNowView;

  private View retryView;

  private View openMapView;

  /**
   * source is the root of the inflated fragment layout, and every lookup below searches inside it.
   */
  public CartFragment_ViewBinding(final CartFragment fragment, View source) {
    target = fragment;

    // findRequiredViewAsType throws IllegalStateException quoting the description string when the
    // id is missing or the view has another type. A layout change therefore fails here at bind
    // time rather than later through a null field.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'recyclerView'", RecyclerView.class);
    fragment.totalCartItem = Utils.findRequiredViewAsType(source, R.id.count_item, "field 'totalCartItem'", TextView.class);
    fragment.checkBox = Utils.findRequiredViewAsType(source, R.id.chk_box, "field 'checkBox'", CheckBox.class);
    fragment.codCheckBox = Utils.findRequiredViewAsType(source, R.id.cod_chk_box, "field 'codCheckBox'", CheckBox.class);
    fragment.listProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'listProgressbar'", ProgressBar.class);
    fragment.progressbarPay = Utils.findRequiredViewAsType(source, R.id.progressbar_pay, "field 'progressbarPay'", ProgressBar.class);
    fragment.itemCost = Utils.findRequiredViewAsType(source, R.id.item_total_cost, "field 'itemCost'", TextView.class);
    fragment.deliverAddTxt = Utils.findRequiredViewAsType(source, R.id.deliver_add_ext, "field 'deliverAddTxt'", TextView.class);
    fragment.totalCost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'totalCost'", TextView.class);
    fragment.changeAddress = Utils.findRequiredViewAsType(source, R.id.change, "field 'changeAddress'", TextView.class);
    fragment.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", RelativeLayout.class);
    fragment.addAddresLayout = Utils.findRequiredViewAsType(source, R.id.add_address_layout_main, "field 'addAddresLayout'", RelativeLayout.class);
    fragment.billayout = Utils.findRequiredViewAsType(source, R.id.bill_layout, "field 'billayout'", RelativeLayout.class);
    fragment.cuponAppliedLayout = Utils.findRequiredViewAsType(source, R.id.cupon_applied_layout, "field 'cuponAppliedLayout'", LinearLayout.class);
    fragment.appliedCouponTv = Utils.findRequiredViewAsType(source, R.id.appliedCouponTv, "field 'appliedCouponTv'", TextView.class);
    
    
    // Lookup and cast are split for views that get a listener: the plain View is kept for unbind,
    // and the typed cast fills the fragment field.
    View view = Utils.findRequiredView(source, R.id.apply_cupon_layout, "field 'applyCuponLayout' and method 'applyCupon'");
    
    
    fragment.applyCuponLayout = Utils.castView(view, R.id.apply_cupon_layout, "field 'applyCuponLayout'", RelativeLayout.class);
    applyCuponView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable step runs on the main
    // thread, so a fast double tap calls applyCupon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.applyCupon();
      }
    });
    // cupon_layout and apply_cupon_layout are separate ids; only apply_cupon_layout is clickable.
    fragment.cupon_layout = Utils.findRequiredViewAsType(source, R.id.cupon_layout, "field 'cupon_layout'", RelativeLayout.class);
    fragment.paymentStart = Utils.findRequiredViewAsType(source, R.id.pay, "field 'paymentStart'", TextView.class);
    fragment.billingLocation = Utils.findRequiredViewAsType(source, R.id.billing_add_ext, "field 'billingLocation'", TextView.class);
    fragment.finalAmountText = Utils.findRequiredViewAsType(source, R.id.final_amount_text, "field 'finalAmountText'", TextView.class);
    fragment.changeBillAddress = Utils.findRequiredViewAsType(source, R.id.change_bill, "field 'changeBillAddress'", TextView.class);
    fragment.cartMainLay = Utils.findRequiredViewAsType(source, R.id.cart_frag_main_lay, "field 'cartMainLay'", RelativeLayout.class);
    fragment.cuponCloseImg = Utils.findRequiredViewAsType(source, R.id.cupon_close_img, "field 'cuponCloseImg'", ImageView.class);
    fragment.scrollView = Utils.findRequiredViewAsType(source, R.id.cart_scrollbar, "field 'scrollView'", ScrollView.class);
    fragment.payBottomMainLay = Utils.findRequiredViewAsType(source, R.id.pay_bottom_lay, "field 'payBottomMainLay'", RelativeLayout.class);
    
    
    // Same split for the payment method selector, whose taps call the fragment's paymentList.
    view = Utils.findRequiredView(source, R.id.select_payment_method, "field 'selectPaymentMethod' and method 'paymentList'");
    
    
    fragment.selectPaymentMethod = Utils.castView(view, R.id.select_payment_method, "field 'selectPaymentMethod'", RelativeLayout.class);
    paymentListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.paymentList();
      }
    });
    fragment.paymentSelectedText = Utils.findRequiredViewAsType(source, R.id.paymentSelectedText, "field 'paymentSelectedText'", TextView.class);
    fragment.itemDiscountTotalCost = Utils.findRequiredViewAsType(source, R.id.item_discount_total_cost, "field 'itemDiscountTotalCost'", TextView.class);
    fragment.emptyCartLay = Utils.findRequiredViewAsType(source, R.id.empty_cart_lay, "field 'emptyCartLay'", RelativeLayout.class);
    fragment.discount_layout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discount_layout'", LinearLayout.class);
    fragment.payBtnLayout = Utils.findRequiredViewAsType(source, R.id.pay_btn_layout, "field 'payBtnLayout'", RelativeLayout.class);
    fragment.discountTotalCost = Utils.findRequiredViewAsType(source, R.id.discount_total_cost, "field 'discountTotalCost'", TextView.class);
    fragment.deliveryTotalCost = Utils.findRequiredViewAsType(source, R.id.delivery_total_cost, "field 'deliveryTotalCost'", TextView.class);
    fragment.discountOnOrder = Utils.findRequiredViewAsType(source, R.id.discount_on_order, "field 'discountOnOrder'", TextView.class);
    // Two empty-state layouts are bound: emptyCartLay and noInternetLay, the latter under the
    // empty_cart_lay_internet id.
    fragment.noInternetLay = Utils.findRequiredViewAsType(source, R.id.empty_cart_lay_internet, "field 'noInternetLay'", RelativeLayout.class);
    fragment.emptyCartImg = Utils.findRequiredViewAsType(source, R.id.empty_cart_img, "field 'emptyCartImg'", ImageView.class);
    fragment.noItem = Utils.findRequiredViewAsType(source, R.id.No_Item, "field 'noItem'", TextView.class);
    fragment.noNotifiacationText = Utils.findRequiredViewAsType(source, R.id.No_notifiacation_text, "field 'noNotifiacationText'", TextView.class);
    
    
    // The cast requires a Button or subclass at shop_now_btn; any other view type fails here.
    view = Utils.findRequiredView(source, R.id.shop_now_btn, "field 'shopNowBtn' and method 'shopNow'");
    
    
    fragment.shopNowBtn = Utils.castView(view, R.id.shop_now_btn, "field 'shopNowBtn'", Button.class);
    shopNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.shopNow();
      }
    });
    // The offer, coin, charge and membership views that follow are plain fields with no listeners,
    // so unbind leaves them alone.
    fragment.lyt_viewEmi = Utils.findRequiredViewAsType(source, R.id.lyt_view_emi, "field 'lyt_viewEmi'", RelativeLayout.class);
    fragment.splOfferLayout = Utils.findRequiredViewAsType(source, R.id.spl_offer_layout, "field 'splOfferLayout'", RelativeLayout.class);
    fragment.tvSplOfferTv = Utils.findRequiredViewAsType(source, R.id.tv_spl_offer_tv, "field 'tvSplOfferTv'", TextView.class);
    fragment.lyt_fitCoins = Utils.findRequiredViewAsType(source, R.id.lyt_fit_coins, "field 'lyt_fitCoins'", RelativeLayout.class);
    fragment.tv_fitCoins = Utils.findRequiredViewAsType(source, R.id.tv_fitcoins, "field 'tv_fitCoins'", TextView.class);
    // The view at switch_fitcoins must be an android.widget.Switch or subclass for this cast to
    // pass.
    fragment.switch_fitCoins = Utils.findRequiredViewAsType(source, R.id.switch_fitcoins, "field 'switch_fitCoins'", Switch.class);
    fragment.lyt_fit_coin_discount = Utils.findRequiredViewAsType(source, R.id.lyt_fitcoin_discount, "field 'lyt_fit_coin_discount'", LinearLayout.class);
    fragment.tv_fitcoins_cost = Utils.findRequiredViewAsType(source, R.id.tv_fit_coins_cost, "field 'tv_fitcoins_cost'", TextView.class);
    fragment.tv_offersInfo = Utils.findRequiredViewAsType(source, R.id.tv_offers_info, "field 'tv_offersInfo'", TextView.class);
    fragment.tv_offerSuccess = Utils.findRequiredViewAsType(source, R.id.tv_offers_success, "field 'tv_offerSuccess'", TextView.class);
    fragment.lyt_offer_info = Utils.findRequiredViewAsType(source, R.id.lyt_offer_info, "field 'lyt_offer_info'", RelativeLayout.class);
    fragment.tv_offersFail = Utils.findRequiredViewAsType(source, R.id.tv_offers_fail, "field 'tv_offersFail'", TextView.class);
    fragment.rv_freeItems = Utils.findRequiredViewAsType(source, R.id.rv_free_items, "field 'rv_freeItems'", RecyclerView.class);
    fragment.rv_availableOffers = Utils.findRequiredViewAsType(source, R.id.rv_available_offers, "field 'rv_availableOffers'", RecyclerView.class);
    fragment.lyt_availableOffers = Utils.findRequiredViewAsType(source, R.id.lyt_available_offers, "field 'lyt_availableOffers'", LinearLayout.class);
    fragment.tv_offersHeading = Utils.findRequiredViewAsType(source, R.id.tv_available_heading, "field 'tv_offersHeading'", TextView.class);
    fragment.tv_moreOffers = Utils.findRequiredViewAsType(source, R.id.tv_more_offers, "field 'tv_moreOffers'", TextView.class);
    fragment.codChargeLayout = Utils.findRequiredViewAsType(source, R.id.cod_charge_layout, "field 'codChargeLayout'", LinearLayout.class);
    fragment.codChargeText = Utils.findRequiredViewAsType(source, R.id.cod_total_cost, "field 'codChargeText'", TextView.class);
    fragment.prepaidDiscountLayout = Utils.findRequiredViewAsType(source, R.id.prepaid_discountLayout, "field 'prepaidDiscountLayout'", LinearLayout.class);
    fragment.prepaidTotalText = Utils.findRequiredViewAsType(source, R.id.prepaid_total_cost, "field 'prepaidTotalText'", TextView.class);
    fragment.membershipMessageTv = Utils.findRequiredViewAsType(source, R.id.membershipMessageTv, "field 'membershipMessageTv'", TextView.class);
    fragment.membershipMessageLayout = Utils.findRequiredViewAsType(source, R.id.membershipMessageLayout, "field 'membershipMessageLayout'", RelativeLayout.class);
    fragment.membershipDiscountLayout = Utils.findRequiredViewAsType(source, R.id.membership_discountLayout, "field 'membershipDiscountLayout'", LinearLayout.class);
    fragment.membership_total_cost = Utils.findRequiredViewAsType(source, R.id.membership_total_cost, "field 'membership_total_cost'", TextView.class);
    // The payment RadioGroup and each of its four RadioButtons are bound as separate required
    // fields.
    fragment.paymentMethods = Utils.findRequiredViewAsType(source, R.id.paymentMethods, "field 'paymentMethods'", RadioGroup.class);
    fragment.payU = Utils.findRequiredViewAsType(source, R.id.Pay_u, "field 'payU'", RadioButton.class);
    fragment.payTmText = Utils.findRequiredViewAsType(source, R.id.paytm_text, "field 'payTmText'", RadioButton.class);
    fragment.codTxt = Utils.findRequiredViewAsType(source, R.id.cod_text, "field 'codTxt'", RadioButton.class);
    fragment.jusPayText = Utils.findRequiredViewAsType(source, R.id.juspay_text, "field 'jusPayText'", RadioButton.class);
    // retry and openMap are bound by method only; the description names no field, and these views
    // are kept just to carry and later drop their listeners.
    view = Utils.findRequiredView(source, R.id.shop_now_btn_retry, "method 'retry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address_btn, "method 'openMap'");
    openMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.openMap();
      }
    });
  }

  /**
   * Expects one call per binding, after the fragment's view is destroyed, because it nulls the
   * same fields it reads.
   */
  @Override
  public void unbind() {
    // Clearing target first ends this binding's own hold on the fragment.
    target = null;


    // Each listener captures the fragment, so it is removed before the view reference is dropped;
    // otherwise a view kept alive elsewhere could still call into the fragment.
    applyCuponView.setOnClickListener(null);
    applyCuponView = null;

    paymentListView.setOnClickListener(null);
    paymentListView = null;

    shopNowView.setOnClickListener(null);
    shopNowView = null;

    retryView.setOnClickListener(null);
    retryView = null;

    openMapView.setOnClickListener(null);
    openMapView = null;
  }
}
