/*
 * Connects the fragment's view fields to views found by id in its inflated layout, and clears them
 * again later. The constructor looks up six ids with ButterKnife's findRequiredViewAsType, which
 * throws if an id is missing or the view has a different type. unbind nulls the same six fields
 * and releases the target.
 */
package com.gallarex.project.ui.fragment.saveAddressFragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class SaveAddressFragment_ViewBinding implements Unbinder {
  private SaveAddressFragment target;

  public SaveAddressFragment_ViewBinding(SaveAddressFragment target, View source) {
    this.target = target;

    // Each assignment stands alone, so the order here does not have to follow the field
    // declarations.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerView'", RecyclerView.class);
    target.shippingRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_shipping, "field 'shippingRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_address, "field 'progressBar'", ProgressBar.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.cordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cordinator, "field 'cordinatorLayout'", RelativeLayout.class);
    target.emptyAddressLay = Utils.findRequiredViewAsType(source, R.id.empty_address_lay, "field 'emptyAddressLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SaveAddressFragment target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.shippingRecyclerView = null;
    target.progressBar = null;
    target.noData = null;
    target.cordinatorLayout = null;
    target.emptyAddressLay = null;
  }
}
