/*
 * Holds a content row's ImageView and TextView. It also offers static inflate methods that build
 * the item_content layout without a parent.
 */
package com.gallarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;

public abstract class ItemContentBinding extends ViewDataBinding {
  public final ImageView contentImage;

  public final TextView contentText;

  protected ItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.contentText = contentText;
  }

  /**
   * Delegates with the default DataBindingComponent, which is null unless the app has set one.
   */
  public static ItemContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container and supply its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_content, null, false, component);
  }
}
