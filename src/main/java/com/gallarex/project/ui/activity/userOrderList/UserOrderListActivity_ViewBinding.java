/*
 * Binds UserOrderListActivity's fields and click handlers to views in its layout, Butter Knife
 * style. The constructor looks up each required view by id, failing if one is missing or of the
 * wrong type, and wires the retry, close and shop-now buttons through debouncing listeners. unbind
 * clears every field and listener so the views no longer point back to the activity; it may run
 * only once.
 */
package com.gallarex.project.ui.activity.userOrderList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class UserOrderListActivity_ViewBinding implements Unbinder {
  private UserOrderListActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View viewShopNow;

  private View viewClose;

  private View viewRetry;

  public UserOrderListActivity_ViewBinding(final UserOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.emptyTxt = Utils.findRequiredViewAsType(source, R.id.empty_txt, "field 'emptyTxt'", TextView.class);
    target.orderTrackerLayout = Utils.findRequiredViewAsType(source, R.id.order_tracker_layout, "field 'orderTrackerLayout'", LinearLayout.class);
    target.emptyCartLay = Utils.findRequiredViewAsType(source, R.id.empty_cart_lay, "field 'emptyCartLay'", RelativeLayout.class);
    target.noInternetLay = Utils.findRequiredViewAsType(source, R.id.empty_cart_lay_internet, "field 'noInternetLay'", RelativeLayout.class);
    target.userorderMainlay = Utils.findRequiredViewAsType(source, R.id.userorder_mainlay, "field 'userorderMainlay'", RelativeLayout.class);
    target.orderProgressbar = Utils.findRequiredViewAsType(source, R.id.order_progressbar, "field 'orderProgressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.shop_now_btn_retry, "method 'retry'");
    viewRetry = view;
    // DebouncingOnClickListener drops clicks that follow another in quick succession, so a double
    // tap calls retry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close_img, "method 'goback'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_now_btn, "method 'goToHome'");
    viewShopNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHome();
      }
    });
  }

  @Override
  public void unbind() {
    UserOrderListActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released after unbinding.
    target.recyclerView = null;
    target.toolbarTitle = null;
    target.emptyTxt = null;
    target.orderTrackerLayout = null;
    target.emptyCartLay = null;
    target.noInternetLay = null;
    target.userorderMainlay = null;
    target.orderProgressbar = null;

    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewShopNow.setOnClickListener(null);
    viewShopNow = null;
  }
}
