/*
 * Base binding for a cart offer layout that exposes no view fields, only an offerModel variable
 * whose abstract setter a subclass must implement.
 */
package com.gallarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.ui.model.cartItemList.Data;

public abstract class CartOfferBinding extends ViewDataBinding {
  protected Data.OfferModel offerModel;

  protected CartOfferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOfferModel(Data.OfferModel offerModel);
}
