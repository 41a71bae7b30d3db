/*
 * Holds references to twelve cart summary views: two ConstraintLayouts, an ImageView, seven
 * TextViews and two plain Views. It also holds one data variable, cartModel, of type Coupon. The
 * view fields are fixed at construction, and content is meant to arrive through the abstract
 * setCartModel.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gallarex.project.ui.activity.cart.models.Coupon;

public abstract class CartSummaryBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final ConstraintLayout summaryLayout;

  public final ImageView iconImage;

  public final TextView subtotalText;

  public final TextView taxText;

  public final TextView totalText;

  public final View dividerView;

  public final View spacerView;

  public final TextView discountText;

  public final TextView shippingText;

  public final TextView grandTotalText;

  /**
   * Protected so the concrete binding can read it when applying values; it is null until assigned.
   */
  protected Coupon cartModel;

  /**
   * Seven TextViews and two plain Views share types, so arguments must follow this exact order or
   * the wrong views get wired.
   */
  protected CartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText,
      ConstraintLayout summaryLayout, ImageView iconImage,
      TextView subtotalText, TextView taxText, TextView totalText,
      View dividerView, View spacerView, TextView discountText,
      TextView shippingText, TextView grandTotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.summaryLayout = summaryLayout;
    this.iconImage = iconImage;
    this.subtotalText = subtotalText;
    this.taxText = taxText;
    this.totalText = totalText;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    this.discountText = discountText;
    this.shippingText = shippingText;
    this.grandTotalText = grandTotalText;
  }

  /**
   * Abstract: the concrete binding class defines how a new Coupon reaches the views.
   */
  public abstract void setCartModel(Coupon cartModel);
}
