/*
 * Holds typed references to the membership layout's views: an ImageView, a content
 * ConstraintLayout, three RecyclerViews, two TextViews, the NestedScrollView and a Toolbar. The
 * fields are fixed at construction. No data variables are declared, so screen code fills the three
 * lists and the texts itself.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMembershipBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final ConstraintLayout contentLayout;

  public final RecyclerView faqsRecycler;

  public final TextView headerOneText;

  public final TextView headerTwoText;

  public final NestedScrollView scrollView;

  public final RecyclerView membershipRecycler;

  public final RecyclerView plansRecycler;

  public final Toolbar toolbar;

  /**
   * The three RecyclerView parameters share a type, so callers must keep faqsRecycler,
   * membershipRecycler and plansRecycler in this order. Otherwise lists would attach to the wrong
   * views.
   */
  protected ActivityMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ConstraintLayout contentLayout,
      RecyclerView faqsRecycler, TextView headerOneText,
      TextView headerTwoText, NestedScrollView scrollView,
      RecyclerView membershipRecycler, RecyclerView plansRecycler,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.faqsRecycler = faqsRecycler;
    this.headerOneText = headerOneText;
    this.headerTwoText = headerTwoText;
    this.scrollView = scrollView;
    this.membershipRecycler = membershipRecycler;
    this.plansRecycler = plansRecycler;
    this.toolbar = toolbar;
  }
}
