/*
 * Reads three password fields, checks them locally, then hands them to ChangePasswordPresenter,
 * which calls the server and reports back through ChangePasswordView. The presenter is bound in
 * initViews and detached in releaseResources. The progress bar is shown before the request and
 * passed to the presenter, which hides it on reply or failure. A successful change closes the
 * screen, and reply descriptions and failure texts appear as toasts.
 */
package com.gallarex.project.ui.activity.changePassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;

/**
 * Change password from the Account tab: current, new and confirmed password.
 */
public class ChangePassword extends BaseActivity implements ChangePasswordView {
    ChangePasswordPresenter presenter;

    /**
     * Handed to the presenter, which reads the secure code from it.
     */
    UserPreferences userSession;

    @BindView(R.id.current_password)
    EditText currentPassword;

    @BindView(R.id.new_password)
    EditText newPassword;

    @BindView(R.id.confirm_password)
    EditText confirmPassword;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.change_password_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.inject(this);
    }

    @Override
    protected void initViews() {
        // bindView also hides the progress bar, so the screen opens without it.
        presenter.bindView(this);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick
    void changePassword() {
        // When offline, neither validation nor the request runs; only the toast shows.
        if (NetworkUtils.isNetworkAvailable(ChangePassword.this)) {
            if (validateInput()) {
                progressBar.setVisibility(View.VISIBLE);
                // Trimmed the same way as in validateInput, so the server gets exactly the values
                // that were checked.
                presenter.changePassword(userSession, currentPassword.getText().toString().trim(),
                        newPassword.getText().toString().trim(), confirmPassword.getText().toString().trim(), progressBar);
            }
        } else {
            AppHelper.showToast(ChangePassword.this, R.string.check_internet);
        }
    }

    /**
     * Checks run in order and stop at the first problem, so only one toast shows: empty current,
     * then empty new, then new against confirm. For example, new "abc " and confirm "abc" match
     * after trimming, while an empty confirm with a filled new password shows the mismatch
     * message.
     */
    public boolean validateInput() {
        if (currentPassword.getText().toString().trim().isEmpty()) {
            AppHelper.showToastText(this, "Please enter current password");
            return false;
        } else if (newPassword.getText().toString().trim().isEmpty()) {
            AppHelper.showToastText(this, "Please enter new password");
            return false;
        } else if (!newPassword.getText().toString().trim().equals(confirmPassword.getText().toString().trim())) {
            AppHelper.showToastText(this, "Passwords do not match");
            return false;
        }
        return true;
    }

    @Override
    public void onPasswordChanged() {
        // Called by the presenter only when the reply code means success.
        finish();
    }

    @OnClick
    void back() {
        onBackPressed();
    }

    @Override
    public void showError(String message) {
        AppHelper.showToastText(ChangePassword.this, message);
    }
}
