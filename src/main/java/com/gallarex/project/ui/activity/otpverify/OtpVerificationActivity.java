/*
 * Screen that shows the email held in the user session and, on tap, asks the presenter to request
 * an OTP, then opens OtpActivity once the presenter reports success. initViews attaches the
 * presenter, whose onViewAttached calls hideLoading to fill the email field. The injected
 * UserPreferences is shared with the presenter, which reads the secure code from it and stores the
 * returned OTP in it.
 */
package com.gallarex.project.ui.activity.otpverify;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallarex.project.R;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.ui.activity.otp.OtpActivity;

import timber.log.Timber;

public class OtpVerificationActivity extends BaseActivity implements OtpVerificationView{

    @Inject
    OtpVerificationPresenter presenter;

    @BindView(R.id.verify_btn)
    TextView verifyBtn;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @BindView(R.id.otp_verification_main_lay)
    RelativeLayout mainLayout;

    @BindView(R.id.email_layout)
    RelativeLayout emailLayout;

    @BindView(R.id.user_email)
    TextView et_email;

    @Inject
    UserPreferences userSession;


    @OnClick(R.id.verify_btn)
    void verified(){
        if (!et_email.getText().toString().trim().isEmpty()){
        progressbar.setVisibility(View.VISIBLE);
        presenter.verifyOtp(userSession, progressbar);
        }
        else
            AppHelper.showToastText(this,"Please enter Valid Mobile Number");
    }

    @OnClick(R.id.back_img)
    void backtoSignUp(){
        onBackPressed();
    }

            @Override
    public void showError(String message) {

    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.otpverify_activity;
    }

    @Override
    protected void initViews() {
        presenter.onViewAttached(this);
    }

    @Override
    public void onOtpVerified() {
        // Called only after the presenter has stored the OTP in userSession; finish removes this
        // screen from the back stack, and the transition animations apply to this switch.
        progressbar.setVisibility(View.GONE);
        startActivity(new Intent(getApplicationContext(), OtpActivity.class));
        finish();
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    @Override
    public void hideLoading() {
        // Fills the email field from the session; verified depends on it being non-empty.
        Timber.d("LOGINNUMBER %s", userSession.getNumber());
        String email=userSession.getEmail();
        et_email.setText(email);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }
}
