/*
 * Connects OtpVerificationActivity to its inflated layout: the constructor looks up each required
 * view by ID, casts it into the activity's fields and wires the verify and back buttons to the
 * activity's handlers through debounced click listeners. The two clickable views are kept in
 * fields so unbind can remove their listeners; unbind also clears every bound field and may run
 * only once.
 */
package com.gallarex.project.ui.activity.otpverify;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class OtpVerificationActivity_ViewBinding implements Unbinder {
  private OtpVerificationActivity target;

  private View verifyBtnView;

  private View backImgView;

  public OtpVerificationActivity_ViewBinding(final OtpVerificationActivity target, View source) {
    this.target = target;

    View view;
    // The verify button is both a field and a click target, so it is looked up once and the same
    // view is used for both.
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'verifyBtn' and method 'verified'");
    target.verifyBtn = Utils.castView(view, R.id.verify_btn, "field 'verifyBtn'", TextView.class);
    verifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verified();
      }
    });
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.otp_verification_main_lay, "field 'mainLayout'", RelativeLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", RelativeLayout.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'et_email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'backtoSignUp'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backtoSignUp();
      }
    });
  }

  @Override
  public void unbind() {
    OtpVerificationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyBtn = null;
    target.progressbar = null;
    target.mainLayout = null;
    target.emailLayout = null;
    target.et_email = null;

    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
