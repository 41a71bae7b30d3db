/*
 * Declares the views of one wish list row (the product name, price, MRP and a secondary text, an
 * offer image, a delete icon, a price row and an add-to-cart button), together with the
 * WishListItem the row shows. A subclass stores the views once and updates them from the item
 * given to setWishListItem.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.ui.model.WishListResponse;

public abstract class WishListItemBinding extends ViewDataBinding {

    public final Button addToCartButton;
    public final TextView mrpText;
    public final ImageView deleteImage;
    public final ImageView offerImage;
    public final LinearLayout priceLayout;
    public final TextView secondaryText;
    public final TextView priceText;
    public final TextView productNameText;

    /**
     * Item last passed to setWishListItem, read by the subclass during its binding pass.
     */
    protected WishListResponse.WishListItem wishListItem;

    protected WishListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addToCartButton, TextView mrpText, ImageView deleteImage, ImageView offerImage, LinearLayout priceLayout, TextView secondaryText, TextView priceText, TextView productNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.mrpText = mrpText;
        this.deleteImage = deleteImage;
        this.offerImage = offerImage;
        this.priceLayout = priceLayout;
        this.secondaryText = secondaryText;
        this.priceText = priceText;
        this.productNameText = productNameText;
    }

    public abstract void setWishListItem(WishListResponse.WishListItem wishListItem);
}
