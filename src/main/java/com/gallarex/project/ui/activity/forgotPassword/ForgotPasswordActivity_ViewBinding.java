/*
 * Connects ForgotPasswordActivity to its layout through the ButterKnife Unbinder contract. The
 * constructor fills the four view fields from the source view and attaches click listeners that
 * call callApi, verifyOtp and back. It keeps each clicked view so unbind can remove the listeners.
 * The findRequired lookups fail at bind time if an id is missing or has the wrong type, and the
 * quoted field or method name appears in that error.
 */
package com.gallarex.project.ui.activity.forgotPassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * The view with id add_address_btn, whose click calls callApi; kept only so unbind can detach
   * its listener.
   */
  private View addAddressView;

  private View addOtpView;

  private View backView;

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", EditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", RelativeLayout.class);
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otp_layout, "field 'otpLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.add_address_btn, "method 'callApi'");
    addAddressView = view;
    // The debouncing listener keeps a quick double tap from firing callApi twice and sending two
    // OTP requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callApi();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_otp_btn, "method 'verifyOtp'");
    addOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyOtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "method 'back'");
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
    // After unbind, neither the listeners nor this object hold the activity, so it can be
    // released.
    target = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    addOtpView.setOnClickListener(null);
    addOtpView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
