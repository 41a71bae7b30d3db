/*
 * Drives phone and email verification. The "isEmailverified" intent extra picks the mode: 1 asks
 * only for a phone number, while 0 or a missing extra asks for a six-character OTP sent by mail. A
 * typed OTP is checked against the one OtpPresenter.sendOtp stored in preferences, and then the
 * presenter's verifyOtp call makes the server decide. On success the user profile goes to
 * CleverTap and MainActivity replaces the task.
 */
package com.gallarex.project.ui.activity.otp;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clevertap.android.sdk.CleverTapAPI;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.mukesh.OtpView;

import java.util.HashMap;

import timber.log.Timber;

public class OtpActivity extends BaseActivity implements OtpView2 {
    /**
     * Both fields are set through OtpActivityMembersInjector, hence package-private.
     */
    OtpPresenter presenter;
    UserPreferences dataManager;

    @BindView(R.id.mobile_numb_txt)
    TextView displayUserNumber;
    @BindView(R.id.verify_numb_txt)
    TextView tv_verifyNumber;
    @BindView(R.id.ottp_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.verify_btn)
    Button verifyButton;
    @BindView(R.id.lyt_mobile_number)
    RelativeLayout lyt_mobileNumber;
    @BindView(R.id.user_number)
    EditText et_userNumber;
    @BindView(R.id.resend_txt)
    TextView tv_resend;
    /**
     * Phone number read from preferences in hideLoading; the value "empty", in any case, or a
     * blank string means no number is stored yet.
     */
    private String phoneNumber ="";
    /**
     * Found with findViewById in hideLoading, not bound, so it is null until the presenter
     * attaches.
     */
    private OtpView otpView;

    @Override
    protected void initViews() {
        presenter.attach(this);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.otp_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(OtpActivity.this);
    }


    @Override
    public void hideLoading() {
        AppHelper.setFullScreen(this);
        otpView = findViewById(R.id.otp_view);
        phoneNumber = dataManager.getNumber();
        // Without a stored number, the input field is shown so verified can collect one.
        if (phoneNumber.equalsIgnoreCase("empty") || phoneNumber.isEmpty()) {
            lyt_mobileNumber.setVisibility(View.VISIBLE);
        } else {
            lyt_mobileNumber.setVisibility(View.GONE);
        }

        // Mode 1 hides the OTP box and resend link; any other value keeps them for email OTP
        // entry.
        if (getIntent().getIntExtra("isEmailverified", 0) == 1) {
            otpView.setVisibility(View.GONE);
            tv_resend.setVisibility(View.GONE);
            tv_verifyNumber.setText("Verify Phone Number");
            displayUserNumber.setText("Enter your Mobile No. for registration");
        } else {
            otpView.setVisibility(View.VISIBLE);
            tv_resend.setVisibility(View.VISIBLE);
            tv_verifyNumber.setText("Verify Email");
            displayUserNumber.setText("An OTP has been sent to your mail");
        }

    }

    @Override
    public void hideLoading3() {
        mainLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Wired to resend_txt in OtpActivity_ViewBinding; the presenter hides the progress bar again
     * when the request ends.
     */
    @OnClick
    void resendOtp() {
        otpView.setText("");
        progressBar.setVisibility(View.VISIBLE);
        presenter.sendOtp(dataManager.getNumber(),progressBar,dataManager);
    }

    /**
     * Counterpart of hideLoading3, which the presenter calls when verification finishes.
     */
    public void showLoading() {
        mainLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Bound to verify_btn. Each check that fails shows a message and returns before any network
     * call.
     */
    @OnClick
    void verified() {
        Timber.d("verified_otp %s", "");


        // phoneNumber is not refreshed after setNumber, so every later click re-reads and
        // re-checks the typed number.
        if (phoneNumber.equalsIgnoreCase("empty") || phoneNumber.isEmpty()) {
            String number = et_userNumber.getText().toString().trim();
            // Length is checked after trimming, so "98765 4321" (10 characters) passes and
            // "987654321" (9) does not.
            if (number.length() < 10) {
                et_userNumber.setError("Please enter valid mobile number");
                return;
            }
            dataManager.setNumber(number);
        }


        // Only email OTP mode needs the OTP checks; phone mode goes straight to the server call.
        if(getIntent().getIntExtra("isEmailverified", 0)==0){

            String otp = otpView.getText().toString();
            if (otp.length() != 6) {
                showError("Enter valid Otp");
                return;
            }


            if (!NetworkUtils.isNetworkAvailable(this)) {
                AppHelper.showToast(this, R.string.check_internet);
                return;
            }
            // Comparison ignores case and needs an OTP already saved by sendOtp; with none saved,
            // every input is rejected.
            if (dataManager.getOtp()!=null){
                if (otp.equalsIgnoreCase(dataManager.getOtp())){

                }else {
                    AppHelper.showToastText(this, "Enter valid Otp");
                    return;
                }
            }else {
                AppHelper.showToastText(this, "Enter valid Otp");
                return;
            }
        }

        showLoading();
        // Disabled until either presenter callback turns it back on, so a second request cannot
        // start meanwhile.
        verifyButton.setEnabled(false);

        presenter.verifyOtp(dataManager,verifyButton);

    }

    @Override
    public void onOtpVerified() {

        // Sends the stored profile to CleverTap as a login; Name joins first and last name with
        // one space.
        CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(this);

        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("Name", dataManager.getFirstname()+" "+dataManager.getLastname());
        profileUpdate.put("FirstName", dataManager.getFirstname());
        profileUpdate.put("Identity", dataManager.getUserId());
        profileUpdate.put("Email", dataManager.getEmail());
        profileUpdate.put("Phone", dataManager.getNumber());
        profileUpdate.put("Action", "Signed Up");
        cleverTapAPI.onUserLogin(profileUpdate);

        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        // finishAffinity removes this activity and those below it, so back from MainActivity does
        // not reach verification.
        finishAffinity();
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    @OnClick
    void back() {
        onBackPressed();
    }

    /**
     * Messages are shown as toasts; the presenter also sends server descriptions through here.
     */
    @Override
    public void showError(String s) {
        AppHelper.showToastText(this, s);
    }

}
