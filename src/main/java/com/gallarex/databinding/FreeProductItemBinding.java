/*
 * Declares the views of a free-product row (an image, a card, an info layout, and name, price and
 * quantity text) plus the flavour item they display. A subclass finds the views and passes them
 * in. It then implements setItem to store the item in the protected field and schedule the text
 * updates that read it.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.gallarex.project.ui.model.cartlist.FreeProduct;

public abstract class FreeProductItemBinding extends ViewDataBinding {
    public final ImageView cartItemImage;
    public final CardView cardView;
    public final LinearLayout infoLayout;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView qtyView;
    protected FreeProduct.FreeProductFlavourItem item;

    protected FreeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cartItemImage, CardView cardView, LinearLayout infoLayout, TextView nameView,
            TextView priceView, TextView qtyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartItemImage = cartItemImage;
        this.cardView = cardView;
        this.infoLayout = infoLayout;
        this.nameView = nameView;
        this.priceView = priceView;
        this.qtyView = qtyView;
    }

    public abstract void setItem(FreeProduct.FreeProductFlavourItem item);
}
