/*
 * Holds an event list row's three TextViews, fixed at construction, plus one MyEvent variable
 * whose setter is abstract.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.ui.model.events.MyEventsResponse;

public abstract class MyEventItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView dateText;

  public final TextView statusText;

  /**
   * Null until assigned; the concrete binding reads it when applying values.
   */
  protected MyEventsResponse.MyEvent event;

  protected MyEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView dateText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  /**
   * Abstract: the concrete binding defines how a new event reaches the row's views.
   */
  public abstract void setEvent(MyEventsResponse.MyEvent event);
}
