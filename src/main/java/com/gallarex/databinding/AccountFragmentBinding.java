/*
 * Holds typed references to every view in the account screen's layout, plus the one bound
 * variable, a Membership, so code holding the binding can reach any view without a lookup. A
 * subclass maps the inflated layout into an array and passes each view by position to the
 * protected constructor. The constructor stores the views once in final fields. After that, only
 * mAccount changes, through setAccount. The subclass then writes three Membership values into
 * three of these text views.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.ui.fragment.account.Membership;

/**
 * Declares the view fields and the variable slot only. Deciding which view shows which value, and
 * when, is left to a subclass through setAccount.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {
  public final ImageView bannerImg;

  public final TextView benifitsHeadding;

  public final RecyclerView benifitsRv;

  public final Button bookConsultation;

  public final Button bookFitnessConsultation;

  /**
   * balanceTv, priceTv and planNameTv are the only fields the subclass writes bound text into. No
   * other field here receives a bound value.
   */
  public final TextView balanceTv;

  public final ConstraintLayout consultantsLayout;

  public final TextView consultantsTv;

  public final ConstraintLayout datalayout;

  public final TextView priceTv;

  public final TextView expiryDate;

  public final TextView expiryDays;

  public final ConstraintLayout expiryLayout;

  public final ConstraintLayout faqLayout;

  public final TextView faqheadding;

  public final RecyclerView faqsRV;

  public final ConstraintLayout fitnessconsultantsLayout;

  public final TextView fitnessconsultantsTv;

  public final TextView planNameTv;

  public final TextView headerOne;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutTwo;

  public final LinearLayout myOrdersTv;

  public final LinearLayout myProfileTv;

  public final ConstraintLayout parentLayout;

  public final TextView planType;

  public final RecyclerView plansRV;

  public final ProgressBar progress;

  public final Button renewbutton;

  public final LinearLayout rewardsTv;

  public final NestedScrollView scrollView;

  public final TextView subTitileTv;

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final TextView usernameTv;

  public final LinearLayout wishListTv;

  /**
   * Holds the exact reference last passed to setAccount, possibly null. The subclass reads it each
   * time it rebinds.
   */
  protected Membership mAccount;

  /**
   * Views arrive purely by position. Many parameters share a type, so swapping two TextView or
   * LinearLayout arguments still compiles but binds the wrong widget. _localFieldCount is the
   * number of observable slots the subclass will register, which is 0 for the account screen.
   */
  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImg,
      TextView benifitsHeadding, RecyclerView benifitsRv, Button bookConsultation,
      Button bookFitnessConsultation, TextView balanceTv, ConstraintLayout consultantsLayout,
      TextView consultantsTv, ConstraintLayout datalayout, TextView priceTv, TextView expiryDate,
      TextView expiryDays, ConstraintLayout expiryLayout, ConstraintLayout faqLayout,
      TextView faqheadding, RecyclerView faqsRV, ConstraintLayout fitnessconsultantsLayout,
      TextView fitnessconsultantsTv, TextView planNameTv, TextView headerOne, LinearLayout layoutOne,
      LinearLayout layoutThree, LinearLayout layoutTwo, LinearLayout myOrdersTv,
      LinearLayout myProfileTv, ConstraintLayout parentLayout, TextView planType,
      RecyclerView plansRV, ProgressBar progress, Button renewbutton, LinearLayout rewardsTv,
      NestedScrollView scrollView, TextView subTitileTv, androidx.appcompat.widget.Toolbar toolbar,
      TextView usernameTv, LinearLayout wishListTv) {
    // Java requires the super call first. It records the binding component, root and slot count
    // before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.benifitsHeadding = benifitsHeadding;
    this.benifitsRv = benifitsRv;
    this.bookConsultation = bookConsultation;
    this.bookFitnessConsultation = bookFitnessConsultation;
    this.balanceTv = balanceTv;
    this.consultantsLayout = consultantsLayout;
    this.consultantsTv = consultantsTv;
    this.datalayout = datalayout;
    this.priceTv = priceTv;
    this.expiryDate = expiryDate;
    this.expiryDays = expiryDays;
    this.expiryLayout = expiryLayout;
    this.faqLayout = faqLayout;
    this.faqheadding = faqheadding;
    this.faqsRV = faqsRV;
    this.fitnessconsultantsLayout = fitnessconsultantsLayout;
    this.fitnessconsultantsTv = fitnessconsultantsTv;
    this.planNameTv = planNameTv;
    this.headerOne = headerOne;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.myOrdersTv = myOrdersTv;
    this.myProfileTv = myProfileTv;
    this.parentLayout = parentLayout;
    this.planType = planType;
    this.plansRV = plansRV;
    this.progress = progress;
    this.renewbutton = renewbutton;
    this.rewardsTv = rewardsTv;
    this.scrollView = scrollView;
    this.subTitileTv = subTitileTv;
    this.toolbar = toolbar;
    this.usernameTv = usernameTv;
    this.wishListTv = wishListTv;
  }

  /**
   * The subclass stores the membership, marks it dirty and requests a rebind. It is declared here
   * so holders of the base type can set it.
   */
  public abstract void setAccount(Membership account);
}
