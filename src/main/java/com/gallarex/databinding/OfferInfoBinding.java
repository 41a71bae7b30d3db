/*
 * Base binding for an offer-info row that holds an icon ImageView, a title TextView and an
 * OfferInfo variable, which a subclass sets through setOfferInfo.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.ui.model.productDescription.Data;

public abstract class OfferInfoBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final TextView offerTitle;

  /**
   * Written by the subclass through setOfferInfo; it may be null.
   */
  protected Data.OfferInfo mOfferInfo;

  protected OfferInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView offerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.offerTitle = offerTitle;
  }

  public abstract void setOfferInfo(Data.OfferInfo offerInfo);
}
