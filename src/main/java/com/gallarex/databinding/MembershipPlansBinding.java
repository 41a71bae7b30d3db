/*
 * Gives typed access to the views of a membership plans screen: a scrolling body with a banner
 * image, a row of step labels, a hint message area, lists of plans and of products, a cart button,
 * a toolbar and a progress bar. A subclass finds each view once and passes them to the protected
 * constructor. After that the fields are fixed, and the screen code works on them directly.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MembershipPlansBinding extends ViewDataBinding {

    public final ImageView bannerImage;
    public final Button cartButton;
    public final LinearLayout hintMessageLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView plansRecyclerView;
    public final RecyclerView productsRecyclerView;
    public final ProgressBar progressBar;
    public final TextView step4Text;
    public final TextView step5Text;
    public final TextView stepOneText;
    public final TextView stepTwoText;
    public final LinearLayout stepsLayout;
    public final Toolbar toolbar;

    /**
     * The parameter order must match the subclass call exactly. Adjacent parameters share types,
     * such as the four TextViews and two RecyclerViews, so a swap would still compile but put a
     * view in the wrong field.
     */
    protected MembershipPlansBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage, Button cartButton, LinearLayout hintMessageLayout, NestedScrollView scrollView, RecyclerView plansRecyclerView, RecyclerView productsRecyclerView, ProgressBar progressBar, TextView step4Text, TextView step5Text, TextView stepOneText, TextView stepTwoText, LinearLayout stepsLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.cartButton = cartButton;
        this.hintMessageLayout = hintMessageLayout;
        this.scrollView = scrollView;
        this.plansRecyclerView = plansRecyclerView;
        this.productsRecyclerView = productsRecyclerView;
        this.progressBar = progressBar;
        this.step4Text = step4Text;
        this.step5Text = step5Text;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepsLayout = stepsLayout;
        this.toolbar = toolbar;
    }
}
