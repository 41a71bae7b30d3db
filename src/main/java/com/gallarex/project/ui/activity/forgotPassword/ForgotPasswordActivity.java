/*
 * Two-step password reset screen. callApi checks the network and email format, shows progress and
 * asks the presenter for a reset OTP; on success the presenter stores the OTP and calls
 * showOtpInput, which swaps the email layout for the OTP layout. verifyOtp compares the entered
 * digits with the stored OTP and, on a match, asks the presenter for the temporary password;
 * success leads to navigateToSignIn. The presenter is attached in initViews and detached in
 * releaseResources.
 */
package com.gallarex.project.ui.activity.forgotPassword;

import android.content.Intent;
import android.graphics.Color;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.mukesh.OtpView;

import timber.log.Timber;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {
    /**
     * Both this field and dataManager are assigned by ForgotPasswordActivityInjector and stay null
     * until injection runs.
     */
    ForgotPasswordPresenter presenter;

    UserPreferences dataManager;

    @BindView(R.id.user_email)
    EditText userEmail;

    @BindView(R.id.email_layout)
    RelativeLayout emailLayout;

    @BindView(R.id.otp_layout)
    RelativeLayout otpLayout;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    /**
     * Found in hideLoading rather than through the view binding, so it stays null until
     * presenter.bindView has called hideLoading.
     */
    private OtpView otpView;

    @Override
    public void showOtpInput() {

        progressBar.setVisibility(View.GONE);
        emailLayout.setVisibility(View.GONE);
        otpLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToSignIn() {
        progressBar.setVisibility(View.GONE);
        startActivity(new Intent(ForgotPasswordActivity.this, SignInActivity.class));
        // finishAffinity also closes the activities below this one in the task, so Back from
        // sign-in does not return to the reset flow.
        finishAffinity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forgot_password_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.inject(this);
    }

    @Override
    protected void initViews() {

        // bindView attaches the view and calls hideLoading, which also looks up otpView; verifyOtp
        // depends on that lookup.
        presenter.bindView(this);

    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    public void hideLoading() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#F6F6F6"));
        otpView = (OtpView) findViewById(R.id.otp_view);
    }
    @OnClick
    void callApi() {
        if (NetworkUtils.isNetworkAvailable(ForgotPasswordActivity.this)) {
            if (isEmailValid()) {
                progressBar.setVisibility(View.VISIBLE);
                // The presenter also gets dataManager and the progress bar. showOtpInput hides the
                // bar on success, and the presenter hides it on other outcomes.
                presenter.requestResetOtp(userEmail.getText().toString().trim(), dataManager, progressBar);
            }
        } else {
            AppHelper.showToast(ForgotPasswordActivity.this, R.string.check_internet);
        }
    }
    public boolean isEmailValid() {
        // The same trimmed text is both checked here and sent by callApi, so surrounding spaces
        // neither fail the check nor reach the server.
        if (!Patterns.EMAIL_ADDRESS.matcher(userEmail.getText().toString().trim()).matches()) {
            AppHelper.showToastText(ForgotPasswordActivity.this, "Please enter valid email");
            return false;
        }

        return true;
    }

    @OnClick
    void verifyOtp() {
        if (NetworkUtils.isNetworkAvailable(ForgotPasswordActivity.this)) {
            // Empty input does nothing: no message and no request.
            if (otpView.getText().toString() != null && !otpView.getText().toString().isEmpty()) {
                Timber.d("getPinOtp");
                // The entry is parsed to an int before comparing, so leading zeros are dropped;
                // for example, "0123" matches a stored 123.
                if (Integer.parseInt(otpView.getText().toString()) == dataManager.getTempOtp()) {
                    progressBar.setVisibility(View.VISIBLE);
                    presenter.verifyOtp(progressBar);
                    Timber.d("CHECK_EMAIL1 %s", dataManager.getRegEmail());
                } else {
                    // A mismatch shows a message and sends no request.
                    showError("Please enter valid otp");
                }
            }
        } else {
            AppHelper.showToast(ForgotPasswordActivity.this, R.string.check_internet);
        }
    }

    @OnClick
    void back() {
        onBackPressed();
    }


    @Override
    public void showError(String message) {
        AppHelper.showToastText(ForgotPasswordActivity.this,message);
    }
}
