/*
 * Maps the coupon layout into an eleven-slot array, with the root LinearLayout in slot 0 and the
 * ten id-bearing views in slots 1 to 10. It then passes them to CouponBinding in that
 * constructor's parameter order. No variables are bound, so the rebind cycle only sets and clears
 * a dirty word, and executeBindings updates no view.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.gallarex.project.R;

public class CouponBindingImpl extends CouponBinding {
  /**
   * Gives each view id its array slot. The constructor's casts read the same slot numbers, so the
   * table and the casts must change together.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarCoupan, 1);
    sViewsWithIds.put(R.id.applyLayout, 2);
    sViewsWithIds.put(R.id.applyBtn, 3);
    sViewsWithIds.put(R.id.couponEdt, 4);
    sViewsWithIds.put(R.id.couponTv, 5);
    sViewsWithIds.put(R.id.availableCouponsTv, 6);
    sViewsWithIds.put(R.id.noCouponsFound, 7);
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.couponsRc, 9);
    sViewsWithIds.put(R.id.showMoreTv, 10);
  }

  /**
   * Starts at -1, all bits set, so hasPendingBindings is true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  public CouponBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 11 is the array length: the root plus the ten entries of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    );
  }
  private CouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.Button) bindings[3]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
    , (android.widget.TextView) bindings[6]
    , (android.widget.EditText) bindings[4]
    , (android.widget.TextView) bindings[5]
    , (androidx.recyclerview.widget.RecyclerView) bindings[9]
    , (android.widget.TextView) bindings[7]
    , (android.widget.ScrollView) bindings[8]
    , (android.widget.TextView) bindings[10]
    , (androidx.appcompat.widget.Toolbar) bindings[1]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    markDirty();
  }

  /**
   * Sets bit 0x1 and requests a rebind; the flag stays set, and hasPendingBindings stays true,
   * until executeBindings runs.
   */
  public void markDirty() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    markDirty();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable id, so every call returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
