/*
 * Ties a ChangePassword screen to its layout. The constructor looks up each required view by id,
 * stores the three text fields and the progress bar on the target, and sends taps on the
 * change-password button and the toolbar back arrow to target.changePassword and target.back.
 * unbind undoes all of it and may run only once.
 */
package com.gallarex.project.ui.activity.changePassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  /**
   * Kept only so unbind can detach the click listener; backView is kept for the same reason.
   */
  private View changePasswordView;

  private View backView;

  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    this.target = target;

    View view;
    target.currentPassword = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'currentPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.change_password_btn, "method 'changePassword'");
    changePasswordView = view;
    // The debouncing listener swallows a quick second tap, so a double tap does not call
    // changePassword twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePassword();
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
    ChangePassword target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;
    target.progressBar = null;

    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
