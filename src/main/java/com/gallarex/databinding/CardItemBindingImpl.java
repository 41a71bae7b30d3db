/*
 * Builds a CardItemBinding by mapping the layout's views into a five-slot array and passing four
 * of them to the base constructor. No variables are bound, so the update cycle only tracks a dirty
 * word: markDirty sets it and schedules a pass, and executeBindings clears it without touching any
 * view.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.gallarex.project.R;

public class CardItemBindingImpl extends CardItemBinding {
  /**
   * Gives each view id its slot in the array filled by mapBindings. Slot 0 is the root CardView,
   * so ids start at 1 and the array length is 5.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parentLayout, 1);
    sViewsWithIds.put(R.id.imageData, 2);
    sViewsWithIds.put(R.id.titleData, 3);
    sViewsWithIds.put(R.id.descriptionData, 4);
  }

  /**
   * The value -1 has every bit set, so hasPendingBindings reports work until the first
   * executeBindings resets the word to 0.
   */
  private long mDirtyFlags = -1L;

  private final CardView mboundView0;

  public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
    , (android.widget.TextView) bindings[4]
    , (android.widget.ImageView) bindings[2]
    , (android.widget.LinearLayout) bindings[1]
    , (android.widget.TextView) bindings[3]
    );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view as its tag. markDirty then schedules the first pass.
    setRootTag(root);
    markDirty();
  }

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
    // No variable id is accepted, so every call returns false.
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
