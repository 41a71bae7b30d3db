/*
 * Connects StoreProductFragment's annotated view fields and its checkout click handler to a
 * layout, and releases them again. The constructor looks up each view by id in source and assigns
 * it to the target's field. unbind clears those fields and the click listener, and may run only
 * once per binding.
 */
package com.gallarex.project.ui.fragment.storeproduct;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class StoreProductFragment_ViewBinding implements Unbinder {
  private StoreProductFragment target;

  /**
   * Kept so that unbind can remove the click listener from the checkout view.
   */
  private View checkoutView;

  /**
   * Each lookup throws if the id is missing from source or the view is of another type, naming the
   * field in the message.
   */
  public StoreProductFragment_ViewBinding(final StoreProductFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_main_viewpager, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.item_count = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'item_count'", TextView.class);
    // The checkout view is looked up once and serves both as the field and as the click source for
    // gotCartFragment.
    View view = Utils.findRequiredView(source, R.id.checkout_lay, "field 'checkoutLay' and method 'gotCartFragment'");
    target.checkoutLay = Utils.castView(view, R.id.checkout_lay, "field 'checkoutLay'", LinearLayout.class);
    checkoutView = view;
    // Debounced: taps arriving before the listener re-arms are dropped, so a quick double tap
    // calls gotCartFragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotCartFragment();
      }
    });
    target.checkoutSubLay = Utils.findRequiredViewAsType(source, R.id.checkout_sub_lay, "field 'checkoutSubLay'", RelativeLayout.class);
    target.bannerOfferLabel = Utils.findRequiredViewAsType(source, R.id.banner_offer_label, "field 'bannerOfferLabel'", TextView.class);
    target.bannerLay = Utils.findRequiredViewAsType(source, R.id.banner_lay, "field 'bannerLay'", RelativeLayout.class);
    target.timer_header = Utils.findRequiredViewAsType(source, R.id.timer_header, "field 'timer_header'", TextView.class);
    target.timer_footer = Utils.findRequiredViewAsType(source, R.id.timer_footer, "field 'timer_footer'", TextView.class);
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.daysTv, "field 'daysTv'", TextView.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hoursTv, "field 'hoursTv'", TextView.class);
    target.minsTv = Utils.findRequiredViewAsType(source, R.id.minsTv, "field 'minsTv'", TextView.class);
    target.secondsTv = Utils.findRequiredViewAsType(source, R.id.secondsTv, "field 'secondsTv'", TextView.class);
    target.daysDevider = Utils.findRequiredViewAsType(source, R.id.daysDevider, "field 'daysDevider'", TextView.class);
    target.daysLayout = Utils.findRequiredViewAsType(source, R.id.daysLayout, "field 'daysLayout'", LinearLayout.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.timerView, "field 'timerView'", CardView.class);
  }

  /**
   * Throws on a second call. target is cleared first, then each bound field and the checkout click
   * listener, so the fragment keeps no views afterwards.
   */
  @Override
  public void unbind() {
    StoreProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.item_count = null;
    target.checkoutLay = null;
    target.checkoutSubLay = null;
    target.bannerOfferLabel = null;
    target.bannerLay = null;
    target.timer_header = null;
    target.timer_footer = null;
    target.daysTv = null;
    target.hoursTv = null;
    target.minsTv = null;
    target.secondsTv = null;
    target.daysDevider = null;
    target.daysLayout = null;
    target.timerView = null;

    checkoutView.setOnClickListener(null);
    checkoutView = null;
  }
}
