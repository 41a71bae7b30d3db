/*
 * Exposes the four child views of a product item as final fields. With no bound variable, it
 * serves only to skip view lookups.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {
  public final ImageView close_image;

  public final TextView productBox;

  public final ImageView productImage;

  public final TextView productText;

  /**
   * Views arrive by position. The subclass passes slots 1–4 in this order.
   */
  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close_image, TextView productBox, ImageView productImage, TextView productText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close_image = close_image;
    this.productBox = productBox;
    this.productImage = productImage;
    this.productText = productText;
  }
}
