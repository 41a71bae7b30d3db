/*
 * Holds a cart content row's ImageView and two TextViews. It also offers static inflate methods
 * that build the item_cart_content layout detached from any parent.
 */
package com.gallarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;

public abstract class ItemCartContentBinding extends ViewDataBinding {
  public final ImageView contentImage;

  public final TextView contentText;

  public final TextView descriptionText;

  protected ItemCartContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage, TextView contentText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.descriptionText = descriptionText;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app has set one.
   */
  public static ItemCartContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartContentBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the root comes back unattached. Its layout
    // parameters are not resolved against a container, so whoever adds it must supply them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_content, null, false, component);
  }
}
