/*
 * Holds the views of a free-product card (two images, an options list, a quantity spinner, and
 * title, price, subtotal and total texts), plus the FreeProduct the layout is bound to. A subclass
 * stores the views once in the constructor and receives the bound item through setFreeProduct.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.ui.model.cartlist.FreeProduct;

public abstract class FreeProductBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RecyclerView optionsRecyclerView;
    public final CardView cardView;
    public final LinearLayout containerLayout;
    public final TextView titleText;
    public final Spinner quantitySpinner;
    public final TextView priceText;
    public final TextView subtotalText;
    public final TextView totalText;

    /**
     * Last item handed to the binding; it stays null until a subclass stores one.
     */
    protected FreeProduct freeProduct;

    protected FreeProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, RecyclerView optionsRecyclerView, CardView cardView, LinearLayout containerLayout, TextView titleText, Spinner quantitySpinner, TextView priceText, TextView subtotalText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.optionsRecyclerView = optionsRecyclerView;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.quantitySpinner = quantitySpinner;
        this.priceText = priceText;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
    }

    /**
     * Entry point for supplying the item to display; the protected field above is where a subclass
     * keeps it.
     */
    public abstract void setFreeProduct(FreeProduct freeProduct);
}
