/*
 * Holds the four views of an event card, two TextViews, an ImageView and a LinearLayout, fixed at
 * construction. With no data variables, callers fill them directly.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EventCardBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final ImageView imageView;

  public final LinearLayout parentLayout;

  public final TextView titleText;

  /**
   * The two TextViews are not adjacent: descriptionText comes first and titleText last. Keep that
   * order when passing views.
   */
  protected EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView imageView,
      LinearLayout parentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.parentLayout = parentLayout;
    this.titleText = titleText;
  }
}
