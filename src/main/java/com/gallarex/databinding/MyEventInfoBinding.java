/*
 * Holds fourteen views of an event detail layout: two ImageViews, three LinearLayouts, a
 * ConstraintLayout, a ProgressBar, a RecyclerView and six TextViews. It also holds two data
 * variables: an event name String and a MyEventInfo object. The view fields are fixed at
 * construction, while the two variables are meant to be supplied through their abstract setters.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.ui.model.events.MyEventInfoResponse;

public abstract class MyEventInfoBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  public final ImageView logoImage;

  public final LinearLayout infoLayout;

  public final LinearLayout detailsLayout;

  public final LinearLayout actionsLayout;

  public final ConstraintLayout rootLayout;

  public final ProgressBar loadingBar;

  public final RecyclerView guestsRecycler;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView locationText;

  public final TextView priceText;

  public final TextView statusText;

  public final TextView descriptionText;

  /**
   * Protected and null until set, so the concrete binding can read it when applying values.
   */
  protected String eventName;

  /**
   * Holds the event detail object; it is null until assigned.
   */
  protected MyEventInfoResponse.MyEventInfo eventInfo;

  /**
   * Six TextViews and three LinearLayouts share types, so arguments must follow this exact order
   * or the wrong views get wired.
   */
  protected MyEventInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, ImageView logoImage,
      LinearLayout infoLayout, LinearLayout detailsLayout,
      LinearLayout actionsLayout, ConstraintLayout rootLayout,
      ProgressBar loadingBar, RecyclerView guestsRecycler,
      TextView titleText, TextView dateText, TextView locationText,
      TextView priceText, TextView statusText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.logoImage = logoImage;
    this.infoLayout = infoLayout;
    this.detailsLayout = detailsLayout;
    this.actionsLayout = actionsLayout;
    this.rootLayout = rootLayout;
    this.loadingBar = loadingBar;
    this.guestsRecycler = guestsRecycler;
    this.titleText = titleText;
    this.dateText = dateText;
    this.locationText = locationText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
  }

  /**
   * Abstract: the concrete binding defines how the name reaches the views.
   */
  public abstract void setEventName(String eventName);

  /**
   * Abstract like setEventName; the two variables are set independently of each other.
   */
  public abstract void setEventInfo(MyEventInfoResponse.MyEventInfo eventInfo);
}
