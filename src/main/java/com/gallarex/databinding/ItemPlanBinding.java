/*
 * Holds the eight views of a plan card: four TextViews, including chooseButton, plus a
 * ConstraintLayout, a LinearLayout, an ImageView and a plain View. They are fixed at construction.
 * No data variables are declared, so callers fill plan names, prices and content directly.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlanBinding extends ViewDataBinding {
  public final TextView chooseButton;

  public final TextView headingText;

  public final ConstraintLayout parentLayout;

  public final LinearLayout planContent;

  public final TextView planNameText;

  public final TextView planPriceText;

  public final ImageView startImage;

  public final View viewPlansView;

  /**
   * Four TextView parameters share a type, so the order chooseButton, headingText, planNameText,
   * planPriceText must be kept exactly.
   */
  protected ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseButton, TextView headingText,
      ConstraintLayout parentLayout, LinearLayout planContent,
      TextView planNameText, TextView planPriceText,
      ImageView startImage, View viewPlansView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseButton = chooseButton;
    this.headingText = headingText;
    this.parentLayout = parentLayout;
    this.planContent = planContent;
    this.planNameText = planNameText;
    this.planPriceText = planPriceText;
    this.startImage = startImage;
    this.viewPlansView = viewPlansView;
  }
}
