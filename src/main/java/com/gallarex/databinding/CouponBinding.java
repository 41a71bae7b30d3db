/*
 * Keeps final references to the coupon screen's views: a toolbar, a code EditText with an apply
 * button in its layout, labels for available coupons and for an empty result, and a RecyclerView,
 * a ScrollView and a show-more text. The subclass maps these from the layout and hands them to the
 * constructor in its parameter order, so callers reach each view directly.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CouponBinding extends ViewDataBinding {
  public final Button applyBtn;

  public final ConstraintLayout applyLayout;

  public final TextView availableCouponsTv;

  public final EditText couponEdt;

  public final TextView couponTv;

  public final RecyclerView couponsRc;

  public final TextView noCouponsFound;

  public final ScrollView scrollView;

  public final TextView showMoreTv;

  public final Toolbar toolbarCoupan;

  /**
   * Arguments are positional and four of them are TextViews, so the caller must pass them in
   * exactly this order or views are silently swapped.
   */
  protected CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyBtn, ConstraintLayout applyLayout, TextView availableCouponsTv,
      EditText couponEdt, TextView couponTv, RecyclerView couponsRc, TextView noCouponsFound,
      ScrollView scrollView, TextView showMoreTv, Toolbar toolbarCoupan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.applyLayout = applyLayout;
    this.availableCouponsTv = availableCouponsTv;
    this.couponEdt = couponEdt;
    this.couponTv = couponTv;
    this.couponsRc = couponsRc;
    this.noCouponsFound = noCouponsFound;
    this.scrollView = scrollView;
    this.showMoreTv = showMoreTv;
    this.toolbarCoupan = toolbarCoupan;
  }
}
