/*
 * Binds the sign-up layout to SignUpActivity. The constructor finds each required view by id and
 * stores it in the matching activity field. It also wires five clickable views to closeImage,
 * gotoSignIn, gotoHome, googleLogin and fbSignIn through debouncing listeners, and keeps those
 * five views so unbind can remove the listeners. unbind nulls the activity's view fields and works
 * only once.
 */
package com.gallarex.project.ui.activity.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private SignUpActivity target;

  private View viewCloseBtn;

  private View viewSignupTxt;

  private View viewSignupBtn;

  private View viewSignupGoogleLayout;

  private View viewSignupFbLayout;

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'mobileNumber'", EditText.class);
    target.emailId = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'emailId'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.create_pswd, "field 'password'", EditText.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
    target.ev_referralCode = Utils.findRequiredViewAsType(source, R.id.ev_referral_code, "field 'ev_referralCode'", EditText.class);
    target.ev_dob = Utils.findRequiredViewAsType(source, R.id.ev_date, "field 'ev_dob'", EditText.class);
    target.lyt_dob = Utils.findRequiredViewAsType(source, R.id.lyt_dob, "field 'lyt_dob'", RelativeLayout.class);
    // Each clickable view is kept in its own field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'closeImage'");
    viewCloseBtn = view;
    // The debouncing listener drops a second tap that arrives right after the first, so one double
    // tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_txt, "method 'gotoSignIn'");
    viewSignupTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSignIn();
      }
    });
    // The sign-up button runs gotoHome, which validates the form and registers.
    view = Utils.findRequiredView(source, R.id.signup_btn, "method 'gotoHome'");
    viewSignupBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_google_layout, "method 'googleLogin'");
    viewSignupGoogleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_fb_layout, "method 'fbSignIn'");
    viewSignupFbLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbSignIn();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind throws here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to views from the released layout.
    target.firstName = null;
    target.lastName = null;
    target.mobileNumber = null;
    target.emailId = null;
    target.password = null;
    target.eye = null;
    target.ev_referralCode = null;
    target.ev_dob = null;
    target.lyt_dob = null;

    // Removing the listeners drops their references back to the target activity.
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewSignupTxt.setOnClickListener(null);
    viewSignupTxt = null;
    viewSignupBtn.setOnClickListener(null);
    viewSignupBtn = null;
    viewSignupGoogleLayout.setOnClickListener(null);
    viewSignupGoogleLayout = null;
    viewSignupFbLayout.setOnClickListener(null);
    viewSignupFbLayout = null;
  }
}
