/*
 * Stores final references to the payment screen's views: toolbar controls, a preview list,
 * payment, success and error panels, and two progress bars. A subclass finds the views and passes
 * them in; this class only forwards the binding component, root and observable field count to
 * ViewDataBinding and keeps each view for direct access by callers.
 */
package com.gallarex.databinding;

/**
 * This is a generated class based on Android binding
 * <p>
 * It is used to bind the xml file with the logic file.
 */
public abstract class PaymentBindingBase extends androidx.databinding.ViewDataBinding {
  public final android.widget.Button btnGotoEvents;
  public final android.widget.Button btnPay;
  public final android.widget.ProgressBar costProgressBar;
  public final android.widget.ImageView imgError;
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivShare;
  public final android.widget.ImageView ivThankYou;
  /**
   * lytError is a LinearLayout while the other panels are ConstraintLayout, so code that treats
   * all panels alike must go through a shared supertype such as View.
   */
  public final android.widget.LinearLayout lytError;
  public final androidx.constraintlayout.widget.ConstraintLayout lytPayment;
  public final androidx.constraintlayout.widget.ConstraintLayout lytSuccess;
  public final androidx.constraintlayout.widget.ConstraintLayout lytToolbar;
  public final android.widget.ProgressBar progressBar;
  public final androidx.recyclerview.widget.RecyclerView rvPreviews;
  public final android.widget.TextView tvError;
  public final android.widget.TextView tvEventPrice;
  public final android.widget.TextView tvEventTitle;
  public final android.widget.TextView tvGstText;
  public final android.widget.TextView tvThankYou;

  /**
   * Arguments are stored by position, so the subclass must pass views in this parameter order;
   * EventPaymentBindingImpl, for instance, passes bindings[14] first, which becomes btnGotoEvents.
   * Swapping two views of the same type still compiles but binds the wrong one.
   */
  protected PaymentBindingBase(
    Object bindingComponent,
    android.view.View root,
    int localFieldCount,
    android.widget.Button btnGotoEvents,
    android.widget.Button btnPay,
    android.widget.ProgressBar costProgressBar,
    android.widget.ImageView imgError,
    android.widget.ImageView ivBack,
    android.widget.ImageView ivShare,
    android.widget.ImageView ivThankYou,
    android.widget.LinearLayout lytError,
    androidx.constraintlayout.widget.ConstraintLayout lytPayment,
    androidx.constraintlayout.widget.ConstraintLayout lytSuccess,
    androidx.constraintlayout.widget.ConstraintLayout lytToolbar,
    android.widget.ProgressBar progressBar,
    androidx.recyclerview.widget.RecyclerView rvPreviews,
    android.widget.TextView tvError,
    android.widget.TextView tvEventPrice,
    android.widget.TextView tvEventTitle,
    android.widget.TextView tvGstText,
    android.widget.TextView tvThankYou) {
    super(bindingComponent, root, localFieldCount);
    this.btnGotoEvents = btnGotoEvents;
    this.btnPay = btnPay;
    this.costProgressBar = costProgressBar;
    this.imgError = imgError;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivThankYou = ivThankYou;
    this.lytError = lytError;
    this.lytPayment = lytPayment;
    this.lytSuccess = lytSuccess;
    this.lytToolbar = lytToolbar;
    this.progressBar = progressBar;
    this.rvPreviews = rvPreviews;
    this.tvError = tvError;
    this.tvEventPrice = tvEventPrice;
    this.tvEventTitle = tvEventTitle;
    this.tvGstText = tvGstText;
    this.tvThankYou = tvThankYou;
  }

}
