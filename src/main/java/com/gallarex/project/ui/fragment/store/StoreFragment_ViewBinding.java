/*
 * Connects StoreFragment's fields and click handlers to views in the inflated layout, and undoes
 * this on unbind. The constructor looks up each required view by id, casts it to the field's type,
 * and wires the checkout and retry views to debounced listeners that call the fragment's methods.
 * unbind nulls every bound field and removes both listeners, and it may run only once per binding.
 */
package com.gallarex.project.ui.fragment.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.gallarex.project.R;

public class StoreFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private StoreFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View checkoutView;

  private View retryView;

  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is missing from the layout or the
    // view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.pagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.pager_tab, "field 'pagerSlidingTabStrip'", PagerSlidingTabStrip.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    View view;
    // A single lookup serves both the field and the click handler for checkout_lay, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.checkout_lay, "field 'checkoutLay' and method 'gotCartFragment'");
    target.checkoutLay = Utils.castView(view, R.id.checkout_lay, "field 'checkoutLay'", LinearLayout.class);
    checkoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotCartFragment();
      }
    });
    target.item_count = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'item_count'", TextView.class);
    target.storeTitle = Utils.findRequiredViewAsType(source, R.id.store_item, "field 'storeTitle'", TextView.class);
    target.main_store_lay = Utils.findRequiredViewAsType(source, R.id.main_store_lay, "field 'main_store_lay'", RelativeLayout.class);
    target.noInternetLay = Utils.findRequiredViewAsType(source, R.id.empty_cart_lay_internet, "field 'noInternetLay'", RelativeLayout.class);
    // The retry button has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.shop_now_btn_retry, "method 'retry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagerSlidingTabStrip = null;
    target.progressBar = null;
    target.checkoutLay = null;
    target.item_count = null;
    target.storeTitle = null;
    target.main_store_lay = null;
    target.noInternetLay = null;

    checkoutView.setOnClickListener(null);
    checkoutView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
