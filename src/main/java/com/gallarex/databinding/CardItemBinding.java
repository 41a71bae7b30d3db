/*
 * Holds final references to the four views of a card item layout (an image, a title text, a
 * description text and their LinearLayout), so callers reach them directly instead of looking them
 * up by id.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  public final TextView descriptionData;

  public final ImageView imageData;

  public final LinearLayout parentLayout;

  public final TextView titleData;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionData, ImageView imageData, LinearLayout parentLayout,
      TextView titleData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionData = descriptionData;
    this.imageData = imageData;
    this.parentLayout = parentLayout;
    this.titleData = titleData;
  }
}
