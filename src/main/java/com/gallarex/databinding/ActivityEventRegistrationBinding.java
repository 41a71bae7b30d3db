/*
 * Holds typed references to the views of the event registration layout: two ProgressBars, three
 * ImageViews, four TextViews, a Button, a RecyclerView and several container layouts. A subclass
 * finds these views in the inflated tree and passes them to the constructor. After that the fields
 * never change. No data variables are declared, so screen code sets text, visibility and list
 * content directly through these fields.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEventRegistrationBinding extends ViewDataBinding {
  public final Button proceedButton;

  public final ProgressBar costProgressBar;

  public final ImageView errorImage;

  public final ImageView backImage;

  public final ImageView shareImage;

  public final FrameLayout containerLayout;

  public final LinearLayout errorLayout;

  public final RelativeLayout progressLayout;

  public final ConstraintLayout registrationLayout;

  public final ConstraintLayout toolbarLayout;

  public final ProgressBar progressBar;

  public final RecyclerView categoriesRecycler;

  public final TextView errorText;

  public final TextView priceText;

  public final TextView titleText;

  public final TextView gstText;

  /**
   * Parameters are positional, and several share a type: two ProgressBars, two ConstraintLayouts,
   * three ImageViews and four TextViews. Swapping two of the same type would still compile but
   * wire the wrong view, so callers must keep this exact order.
   */
  protected ActivityEventRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button proceedButton, ProgressBar costProgressBar,
      ImageView errorImage, ImageView backImage, ImageView shareImage,
      FrameLayout containerLayout, LinearLayout errorLayout,
      RelativeLayout progressLayout, ConstraintLayout registrationLayout,
      ConstraintLayout toolbarLayout, ProgressBar progressBar,
      RecyclerView categoriesRecycler, TextView errorText,
      TextView priceText, TextView titleText, TextView gstText) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown here passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.proceedButton = proceedButton;
    this.costProgressBar = costProgressBar;
    this.errorImage = errorImage;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.containerLayout = containerLayout;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.registrationLayout = registrationLayout;
    this.toolbarLayout = toolbarLayout;
    this.progressBar = progressBar;
    this.categoriesRecycler = categoriesRecycler;
    this.errorText = errorText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.gstText = gstText;
  }
}
