/*
 * Binds the views of MyOrderActivity from the inflated layout into its fields and wires the close
 * image to gotoFragment. Each lookup throws an exception naming the field when an id is missing,
 * and the typed lookups also check the view's class. unbind releases the activity and removes the
 * one click listener this binding installed.
 */
package com.gallarex.project.ui.activity.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View viewToolbarCloseImg;

  /**
   * source is the root view searched for every id. The target's fields are written directly, which
   * is why they are package-visible rather than private.
   */
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.order_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.emptyTxt = Utils.findRequiredViewAsType(source, R.id.empty_txt, "field 'emptyTxt'", TextView.class);
    // The close image is looked up once and used for both the field and the click handler;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_close_img, "field 'toolbar_close_img' and method 'gotoFragment'");
    target.toolbar_close_img = Utils.castView(view, R.id.toolbar_close_img, "field 'toolbar_close_img'", ImageView.class);
    // Kept so that unbind can remove the listener later.
    viewToolbarCloseImg = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls gotoFragment,
    // and therefore onBackPressed, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoFragment();
      }
    });
    target.orderProgressbar = Utils.findRequiredViewAsType(source, R.id.order_progressbar, "field 'orderProgressbar'", ProgressBar.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.status_label, "field 'statusLabel'", TextView.class);
    target.statusDetail = Utils.findRequiredViewAsType(source, R.id.status_detail, "field 'statusDetail'", TextView.class);
    target.order_address_detail = Utils.findRequiredViewAsType(source, R.id.order_address_detail, "field 'order_address_detail'", TextView.class);
    target.trackerLabel = Utils.findRequiredViewAsType(source, R.id.tracker_label, "field 'trackerLabel'", TextView.class);
    target.trackerDetail = Utils.findRequiredViewAsType(source, R.id.tracker_detail, "field 'trackerDetail'", TextView.class);
    target.trackerUrlLabel = Utils.findRequiredViewAsType(source, R.id.tracker_url_label, "field 'trackerUrlLabel'", TextView.class);
    target.trackerUrlDetail = Utils.findRequiredViewAsType(source, R.id.tracker_url_detail, "field 'trackerUrlDetail'", TextView.class);
    target.trackerLayout = Utils.findRequiredViewAsType(source, R.id.tracker_layout, "field 'trackerLayout'", LinearLayout.class);
    target.trackerUrlLayout = Utils.findRequiredViewAsType(source, R.id.tracker_url_layout, "field 'trackerUrlLayout'", LinearLayout.class);
    target.orderIdDetail = Utils.findRequiredViewAsType(source, R.id.order_id_detail, "field 'orderIdDetail'", TextView.class);
    target.typeOrderLayout = Utils.findRequiredViewAsType(source, R.id.type_order_layout, "field 'typeOrderLayout'", LinearLayout.class);
    target.typeorderdetail = Utils.findRequiredViewAsType(source, R.id.type_order_detail, "field 'typeorderdetail'", TextView.class);
    target.order_address_layout = Utils.findRequiredViewAsType(source, R.id.order_address_layout, "field 'order_address_layout'", LinearLayout.class);
    target.orderAmountLayout = Utils.findRequiredViewAsType(source, R.id.order_amount_layout, "field 'orderAmountLayout'", LinearLayout.class);
    target.orderamoundetail = Utils.findRequiredViewAsType(source, R.id.order_amoun_detail, "field 'orderamoundetail'", TextView.class);
    // The status dots and both buttons are bound as plain View, so no class check is made for
    // them.
    target.statusGreen = Utils.findRequiredView(source, R.id.status_green, "field 'statusGreen'");
    target.statusRed = Utils.findRequiredView(source, R.id.status_red, "field 'statusRed'");
    target.statusYellow = Utils.findRequiredView(source, R.id.status_yellow, "field 'statusYellow'");
    target.btn_tracking = Utils.findRequiredView(source, R.id.btn_tracking, "field 'btn_tracking'");
    target.btn_cancelOrder = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btn_cancelOrder'");
    target.lyt_order_tracker = Utils.findRequiredViewAsType(source, R.id.order_tracker_layout, "field 'lyt_order_tracker'", LinearLayout.class);
    target.tv_scratchCard = Utils.findRequiredViewAsType(source, R.id.tv_scratch_card, "field 'tv_scratchCard'", TextView.class);
  }

  /**
   * Call at most once, because a second call finds viewToolbarCloseImg already null. The view
   * fields bound in the activity stay set.
   */
  @Override
  public void unbind() {
    target = null;
    // Removing the listener drops the anonymous listener's reference to the activity it captured.
    viewToolbarCloseImg.setOnClickListener(null);
    viewToolbarCloseImg = null;
  }
}
