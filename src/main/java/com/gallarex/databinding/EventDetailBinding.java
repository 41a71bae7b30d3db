/*
 * Declares the view references and the event-data variable for an event detail screen. The views
 * cover a MotionLayout, a toolbar image and the back, share and event images, along with date,
 * place, fees, GST, description, terms and contact views, a register button, and progress and
 * error views. Every view field is final and set once by the constructor, which the subclass calls
 * with views taken from its mapped array. setEventData is the entry point for data: the subclass
 * stores it in mEventData, and its binding pass fills the views from it.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gallarex.project.ui.model.events.EventDetailResponse;

public abstract class EventDetailBinding extends ViewDataBinding {
  public final Button btnRegister;

  public final View divider1;

  public final FrameLayout fragmentContainer;

  public final ImageView imgError;

  public final ImageView ivBack;

  /**
   * Rotated to 180 degrees by the binding pass when the more-information section is expanded, and
   * to 0 when it is collapsed.
   */
  public final ImageView ivReadMoreArrow;

  public final ImageView ivEventImage;

  /**
   * Filled from the view with id iv_share.
   */
  public final ImageView ivEventSharing;

  /**
   * Filled from the view with id lable_terms_conditions; the binding pass never writes to it.
   */
  public final TextView labelTerms;

  public final NestedScrollView lytBody;

  public final ConstraintLayout lytContactUs;

  /**
   * Set to GONE by the binding pass when the event date is null.
   */
  public final LinearLayout lytEventDate;

  public final LinearLayout lytDummy;

  public final LinearLayout lytError;

  public final LinearLayout lytPlace;

  public final RelativeLayout lytProgress;

  public final LinearLayout lytReadMore;

  public final ConstraintLayout lytReadMoreHeader;

  public final ConstraintLayout lytRegistrationDetails;

  /**
   * The root view, taken from array slot 0.
   */
  public final FrameLayout lytTopParent;

  public final LinearLayout lytTermsConditions;

  public final ConstraintLayout lytTermsConditionsHeader;

  public final ImageFilterView lytToolbar;

  public final MotionLayout motionLayout;

  public final ProgressBar progressbar;

  public final TextView tvCompanyName;

  public final TextView tvCompanyEmail;

  public final TextView tvCompanyTollFree;

  /**
   * Filled from the view with id tv_contact_us_lable, not from a view named after this field.
   */
  public final TextView tvInfo;

  /**
   * Hidden when the contact mobile is null or empty.
   */
  public final TextView tvCompanyPhone;

  public final TextView tvError;

  public final TextView tvAddress;

  /**
   * Shows the R.string.rupee text followed by the amount, and is hidden when the amount is null or
   * empty.
   */
  public final TextView tvFees;

  public final TextView tvEventCategory;

  public final TextView tvEventDate;

  public final TextView tvEventTitle;

  /**
   * Hidden when either the amount or the GST text is empty.
   */
  public final TextView tvGst;

  /**
   * Limited to one line until the data reports the more section as expanded.
   */
  public final TextView tvDescription;

  /**
   * Filled from the view with id tv_more_information_lable; the binding pass leaves it untouched.
   */
  public final TextView tvMoreInformation;

  /**
   * Hidden when the terms object is null, and limited to one line until the terms section is
   * expanded.
   */
  public final TextView tvTermsConditions;

  public final TextView tvViewOnMap;

  /**
   * The last value passed to setEventData. It may be null, which the binding pass treats as empty
   * data.
   */
  protected EventDetailResponse.Data mEventData;

  /**
   * Arguments are positional and many share a type, so the caller's order must match exactly or
   * views are silently swapped.
   */
  protected EventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, View divider1, FrameLayout fragmentContainer, ImageView imgError,
      ImageView ivBack, ImageView ivReadMoreArrow, ImageView ivEventImage,
      ImageView ivEventSharing, TextView labelTerms, NestedScrollView lytBody,
      ConstraintLayout lytContactUs, LinearLayout lytEventDate, LinearLayout lytDummy,
      LinearLayout lytError, LinearLayout lytPlace, RelativeLayout lytProgress,
      LinearLayout lytReadMore, ConstraintLayout lytReadMoreHeader,
      ConstraintLayout lytRegistrationDetails, FrameLayout lytTopParent,
      LinearLayout lytTermsConditions, ConstraintLayout lytTermsConditionsHeader,
      ImageFilterView lytToolbar, MotionLayout motionLayout, ProgressBar progressbar,
      TextView tvCompanyName, TextView tvCompanyEmail, TextView tvCompanyTollFree,
      TextView tvInfo, TextView tvCompanyPhone, TextView tvError, TextView tvAddress,
      TextView tvFees, TextView tvEventCategory, TextView tvEventDate, TextView tvEventTitle,
      TextView tvGst, TextView tvDescription, TextView tvMoreInformation,
      TextView tvTermsConditions, TextView tvViewOnMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.divider1 = divider1;
    this.fragmentContainer = fragmentContainer;
    this.imgError = imgError;
    this.ivBack = ivBack;
    this.ivReadMoreArrow = ivReadMoreArrow;
    this.ivEventImage = ivEventImage;
    this.ivEventSharing = ivEventSharing;
    this.labelTerms = labelTerms;
    this.lytBody = lytBody;
    this.lytContactUs = lytContactUs;
    this.lytEventDate = lytEventDate;
    this.lytDummy = lytDummy;
    this.lytError = lytError;
    this.lytPlace = lytPlace;
    this.lytProgress = lytProgress;
    this.lytReadMore = lytReadMore;
    this.lytReadMoreHeader = lytReadMoreHeader;
    this.lytRegistrationDetails = lytRegistrationDetails;
    this.lytTopParent = lytTopParent;
    this.lytTermsConditions = lytTermsConditions;
    this.lytTermsConditionsHeader = lytTermsConditionsHeader;
    this.lytToolbar = lytToolbar;
    this.motionLayout = motionLayout;
    this.progressbar = progressbar;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyEmail = tvCompanyEmail;
    this.tvCompanyTollFree = tvCompanyTollFree;
    this.tvInfo = tvInfo;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvError = tvError;
    this.tvAddress = tvAddress;
    this.tvFees = tvFees;
    this.tvEventCategory = tvEventCategory;
    this.tvEventDate = tvEventDate;
    this.tvEventTitle = tvEventTitle;
    this.tvGst = tvGst;
    this.tvDescription = tvDescription;
    this.tvMoreInformation = tvMoreInformation;
    this.tvTermsConditions = tvTermsConditions;
    this.tvViewOnMap = tvViewOnMap;
  }

  public abstract void setEventData(EventDetailResponse.Data eventData);
}
