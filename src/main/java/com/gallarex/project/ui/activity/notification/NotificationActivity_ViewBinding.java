/*
 * Binds NotificationActivity's views to its fields by id and attaches click listeners that forward
 * to goBack, retry and toolBarBack. Lookups use Butterknife's findRequired methods, which throw
 * when an id is absent or the view has the wrong type. unbind nulls every field, removes the
 * listeners and clears target, so a second unbind throws IllegalStateException.
 */
package com.gallarex.project.ui.activity.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewShopNow;

  private View viewRetry;

  private View viewToolbarBack;

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notification_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.noInternetLay = Utils.findRequiredViewAsType(source, R.id.empty_cart_lay_internet, "field 'noInternetLay'", RelativeLayout.class);
    target.emptyCartLay = Utils.findRequiredViewAsType(source, R.id.empty_cart_lay, "field 'emptyCartLay'", RelativeLayout.class);
    target.mainLayNotification = Utils.findRequiredViewAsType(source, R.id.main_lay_notification, "field 'mainLayNotification'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    // The shop-now button goes back rather than opening a new screen.
    view = Utils.findRequiredView(source, R.id.shop_now_btn, "method 'goBack'");
    viewShopNow = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap triggers a single
    // goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_now_btn_retry, "method 'retry'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "method 'toolBarBack'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolBarBack();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // target is cleared below, which makes this guard reject a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mainLayout = null;
    target.noInternetLay = null;
    target.emptyCartLay = null;
    target.mainLayNotification = null;
    target.progressBar = null;

    // Listeners are removed so these views no longer hold a reference to the activity through the
    // anonymous classes.
    viewShopNow.setOnClickListener(null);
    viewShopNow = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
