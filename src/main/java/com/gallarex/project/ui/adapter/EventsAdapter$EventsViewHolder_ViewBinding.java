/*
 * Wires the image, title, date-and-place, price and share views of an EventsAdapter row to views
 * found by id, and nulls them on unbind. Every lookup runs in the constructor and fails with an
 * exception naming the field if a view is missing or has another type.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

/**
 * Bind Butter knife
 */

public class EventsAdapter$EventsViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a second unbind then throws.
   */
  private EventsAdapter.EventsViewHolder target;

  public EventsAdapter$EventsViewHolder_ViewBinding(EventsAdapter.EventsViewHolder target, View source) {
    this.target = target;

    target.iv_eventImage = Utils.findRequiredViewAsType(source, R.id.iv_event_image, "field 'iv_eventImage'", ImageView.class);
    target.tv_eventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tv_eventTitle'", TextView.class);
    target.tv_eventDatePlace = Utils.findRequiredViewAsType(source, R.id.tv_event_date_Place, "field 'tv_eventDatePlace'", TextView.class);
    target.tv_eventPrice = Utils.findRequiredViewAsType(source, R.id.tv_event_price, "field 'tv_eventPrice'", TextView.class);
    // lyt_share must be a LinearLayout; EventsAdapter attaches the share click to it.
    target.lyt_share = Utils.findRequiredViewAsType(source, R.id.lyt_share, "field 'lyt_share'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsAdapter.EventsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_eventImage = null;
    target.tv_eventTitle = null;
    target.tv_eventDatePlace = null;
    target.tv_eventPrice = null;
    target.lyt_share = null;
  }
}
