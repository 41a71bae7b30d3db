/*
 * Holds the views of a wish list screen: a toolbar with a title, a body with the list, an error
 * area with an image, a message, sub information and a shop-now button, and a progress area. The
 * fields are final and set once by a subclass, so screen code switches between the body, error and
 * progress layouts through them directly.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WishListBinding extends ViewDataBinding {

    public final Button shopNowButton;
    public final ImageView errorImage;
    public final LinearLayout bodyLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout progressLayout;
    public final RecyclerView wishListRecyclerView;
    public final Toolbar toolbar;
    public final TextView errorText;
    public final TextView subInfoText;
    public final TextView toolbarTitleText;

    /**
     * The parameter order is the contract with the subclass; the three LinearLayouts and three
     * TextViews would accept each other's views without a compile error.
     */
    protected WishListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button shopNowButton, ImageView errorImage, LinearLayout bodyLayout, LinearLayout errorLayout, LinearLayout progressLayout, RecyclerView wishListRecyclerView, Toolbar toolbar, TextView errorText, TextView subInfoText, TextView toolbarTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopNowButton = shopNowButton;
        this.errorImage = errorImage;
        this.bodyLayout = bodyLayout;
        this.errorLayout = errorLayout;
        this.progressLayout = progressLayout;
        this.wishListRecyclerView = wishListRecyclerView;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.subInfoText = subInfoText;
        this.toolbarTitleText = toolbarTitleText;
    }
}
