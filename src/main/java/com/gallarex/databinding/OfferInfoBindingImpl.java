/*
 * Maps the offer-info layout into a three-slot array, with the root ConstraintLayout in slot 0,
 * the icon in 1 and the title in 2, and passes the icon and title to OfferInfoBinding. The
 * offerInfo variable is accepted and stored, but executeBindings only clears the dirty word and
 * writes nothing to the views.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gallarex.project.R;
import com.gallarex.project.ui.model.productDescription.Data;

public class OfferInfoBindingImpl extends OfferInfoBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.offer_title, 2);
  }

  /**
   * Starts at -1 so hasPendingBindings is true until the first executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public OfferInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private OfferInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
    , (android.widget.ImageView) bindings[1]
    , (android.widget.TextView) bindings[2]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    markDirty();
  }

  /**
   * Sets bit 0x2 as the full-invalidation bit and schedules a pass.
   */
  public void markDirty() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    markDirty();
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
  public void setOfferInfo(Data.OfferInfo OfferInfo) {
    this.mOfferInfo = OfferInfo;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.offerInfo is accepted and other ids return false. A value of the wrong type fails
    // the cast.
    if (com.gallarex.project.BR.offerInfo == variableId) {
      setOfferInfo((Data.OfferInfo) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

}
