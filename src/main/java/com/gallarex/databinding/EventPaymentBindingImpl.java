/*
 * Builds the payment screen binding by having ViewDataBinding.mapBindings collect the root layout
 * and every id listed in sViewIds into a 19-slot array, then casting each slot into the matching
 * PaymentBindingBase field. The binding declares no variables and observes no fields, so its only
 * state is dirtyFlags: markDirty sets it and schedules a rebind, and executeBindings just clears
 * it without touching any view.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;

public class EventPaymentBindingImpl extends PaymentBindingBase {
  /**
   * Slot 0 is left out because mapBindings puts the root layout there; ids map to slots 1 through
   * 18, for example R.id.btn_pay to 10, whose view the private constructor casts to Button and
   * passes as btnPay.
   */
  private static final SparseIntArray sViewIds;

  // Maps view ids of the layout to their index in the bindings array.
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.lyt_toolbar, 1);
    sViewIds.put(R.id.iv_back, 2);
    sViewIds.put(R.id.tv_event_title, 3);
    sViewIds.put(R.id.iv_share, 4);
    sViewIds.put(R.id.rv_previews, 5);
    sViewIds.put(R.id.lyt_payment, 6);
    sViewIds.put(R.id.cost_progress_bar, 7);
    sViewIds.put(R.id.tv_event_price, 8);
    sViewIds.put(R.id.tv_gst_text, 9);
    sViewIds.put(R.id.btn_pay, 10);
    sViewIds.put(R.id.lyt_success, 11);
    sViewIds.put(R.id.iv_thanku, 12);
    sViewIds.put(R.id.tv_thank_you, 13);
    sViewIds.put(R.id.btn_goto_events, 14);
    sViewIds.put(R.id.lyt_error, 15);
    sViewIds.put(R.id.img_error, 16);
    sViewIds.put(R.id.tv_error, 17);
    sViewIds.put(R.id.progressbar, 18);
  }

  public EventPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 19 slots cover index 0 for the root plus the 18 ids in sViewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewIds));
  }

  private EventPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are declared, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[14]
      , (android.widget.Button) bindings[10]
      , (android.widget.ProgressBar) bindings[7]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.LinearLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ProgressBar) bindings[18]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[13]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root view with this binding so it can be found from the view later; markDirty then
    // queues the first binding pass.
    setRootTag(root);
    markDirty();
  }

  /**
   * Any non-zero value means bindings are pending; it starts non-zero, so hasPendingBindings
   * reports true even before markDirty runs.
   */
  private long dirtyFlags = -1L;

  public void markDirty() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    markDirty();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every variable id is rejected.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
