/*
 * Finds OtpActivity's views in the inflated layout, assigns them to its fields and attaches click
 * handlers for verify, resend and back. The views that carry listeners are also kept here, so
 * unbind can remove the listeners and drop every reference.
 */
package com.gallarex.project.ui.activity.otp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class OtpActivity_ViewBinding implements Unbinder {
  private OtpActivity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View verifyButtonView;

  private View resendView;

  private View backView;

  public OtpActivity_ViewBinding(final OtpActivity target, View source) {
    this.target = target;

    target.displayUserNumber = Utils.findRequiredViewAsType(
        source, R.id.mobile_numb_txt, "field 'displayUserNumber'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(
        source, R.id.ottp_progressbar, "field 'progressBar'", ProgressBar.class);
    target.mainLayout = Utils.findRequiredViewAsType(
        source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    // findRequiredView throws if the id is missing, naming both the field and the method that need
    // it.
    View view = Utils.findRequiredView(source, R.id.verify_btn, "field 'verifyButton' and method 'verified'");
    target.verifyButton = Utils.castView(view, R.id.verify_btn, "field 'verifyButton'", Button.class);
    verifyButtonView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so verified cannot
    // start twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verified();
      }
    });
    target.lyt_mobileNumber = Utils.findRequiredViewAsType(
        source, R.id.lyt_mobile_number, "field 'lyt_mobileNumber'", RelativeLayout.class);
    target.et_userNumber = Utils.findRequiredViewAsType(
        source, R.id.user_number, "field 'et_userNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.resend_txt, "field 'tv_resend' and method 'resendOtp'");
    target.tv_resend = Utils.castView(view, R.id.resend_txt, "field 'tv_resend'", TextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendOtp();
      }
    });
    target.tv_verifyNumber = Utils.findRequiredViewAsType(
        source, R.id.verify_numb_txt, "field 'tv_verifyNumber'", TextView.class);
    // back_img has no matching field and is used only for the back click.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    OtpActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.displayUserNumber = null;
    target.progressBar = null;
    target.mainLayout = null;
    target.verifyButton = null;
    target.lyt_mobileNumber = null;
    target.et_userNumber = null;
    target.tv_resend = null;
    target.tv_verifyNumber = null;

    // Removing the listeners stops a late click from calling into an activity whose fields are now
    // null.
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
