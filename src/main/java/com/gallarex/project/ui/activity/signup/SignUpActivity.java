/*
 * Sign-up screen that collects name, mobile, email, password, referral code and date of birth, or
 * offers Google and Facebook sign-in, and hands each path to SignUpPresenter. Attaching the
 * presenter in initViews makes it call back into hideLoading, which sets up Google sign-in, the
 * password toggle, keyboard dismissal and the date picker. The form path validates locally, logs
 * an event and calls registerUser. The social paths return through onActivityResult: Google by
 * request code, Facebook through callbackManager. The presenter then chooses navigateToMain,
 * navigateToOtp, navigateToOtpVerification or showError.
 */
package com.gallarex.project.ui.activity.signup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.gallarex.project.R;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.otp.OtpActivity;
import com.gallarex.project.ui.activity.otpverify.OtpVerificationActivity;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.evnolia.mobile.Params;
import com.evnolia.mobile.JobScheduler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class SignUpActivity extends BaseActivity implements SignUpView {

    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.first_name)
    EditText firstName;

    @BindView(R.id.ev_referral_code)
    EditText ev_referralCode;
    @BindView(R.id.ev_date)
    EditText ev_dob;
    @BindView(R.id.mobile_no)
    EditText mobileNumber;
    @BindView(R.id.email_id)
    EditText emailId;
    @BindView(R.id.create_pswd)
    EditText password;

    /**
     * Assigned through SignUpActivityMembersInjector.setPresenter; initViews, releaseResources and
     * the click handlers use it without a null check.
     */
    SignUpPresenter presenter;
    /**
     * Passed to the presenter's social sign-in calls and read in navigateToMain for the names, id,
     * email and number the presenter stored there.
     */
    UserPreferences preferenceHelper;
    private GoogleSignInClient googleSignInClient;
    /**
     * Created with the activity so Facebook results forwarded from onActivityResult reach the
     * callback that fbSignIn registers.
     */
    CallbackManager callbackManager = CallbackManager.Factory.create();
    /**
     * Request code compared in onRequestPermissionsResult; only a grant under this code is logged.
     */
    private int MY_REQUEST_READ_SMS_PERMISSION = 100;
    private static final List<String> FACEBOOK_PERMISSIONS = Collections.singletonList("email");
    InputMethodManager inputMethodManager;
    @BindView(R.id.eye)
    ImageView eye;
    /**
     * Starts true and is flipped by each tap on the eye icon.
     */
    boolean passwordHidden = true;
    @BindView(R.id.lyt_dob)
    RelativeLayout lyt_dob;


    /**
     * Formats today's device date as a four-digit year, two-digit month and two-digit day in the
     * default time zone; showDatePicker parses it back with a midnight time appended.
     */
    private String getCurrentDate() {

        Date c = Calendar.getInstance().getTime();

        return new SimpleDateFormat("yyyy-MM-dd").format(c);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.signup_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected void releaseResources() {
        // Detaches this view from the presenter, whose callbacks check getView() for null before
        // every view call.
        presenter.detachView();
    }

    @Override
    protected void initViews() {
        // Attaching makes the presenter call hideLoading, which creates the Google client and the
        // listeners, so none of them exist before this runs.
        presenter.attachViewAndInit(this);
    }

    // Closing up
    @OnClick
    void closeImage() {
        onBackPressed();
        // The slide animation is set after onBackPressed so it replaces the default transition for
        // leaving this screen.
        overridePendingTransition(R.anim.activity_from_left, R.anim.activity_to_right);
    }

    // Navigating to main activity
    @Override
    public void navigateToMain() {
        // Sends the stored profile to CleverTap as a login before leaving; the values come from
        // preferences the presenter wrote, not from the form fields.
        CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
        // First and last name are joined by one space; if the presenter stored the placeholder
        // "empty" as the first name, that placeholder is what gets sent.
        profileUpdate.put("Name", preferenceHelper.getFirstname() + " " + preferenceHelper.getLastname());
        profileUpdate.put("FirstName", preferenceHelper.getFirstname());
        profileUpdate.put("Identity", preferenceHelper.getUserId());
        profileUpdate.put("Email", preferenceHelper.getEmail());
        profileUpdate.put("Phone", preferenceHelper.getNumber());
        profileUpdate.put("Action", "Signed Up");
        clevertapDefaultInstance.onUserLogin(profileUpdate);
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
        // Finishing removes sign-up from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    // Facebook logging
    @OnClick
    void fbSignIn() {
        // Logs out first so each tap starts a new Facebook login rather than continuing an
        // existing session.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(SignUpActivity.this, FACEBOOK_PERMISSIONS);
        // The callback is registered on every tap, after the login call; results only arrive when
        // onActivityResult forwards them to callbackManager, and by then the callback is in place.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onError(FacebookException e) {
                Log.e("FB_ERROR", "" + e);
            }

            @Override
            public void onSuccess(LoginResult fbLoginResult) {
                // The presenter fetches the Graph profile and continues to social login only if it
                // has both an email and a name.
                presenter.fetchFacebookProfile(fbLoginResult, preferenceHelper);
            }

            @Override
            public void onCancel() {
                Log.e("FB_CANCEL", "Canccel");
            }
        });
    }

    @Override
    public void navigateToOtp() {
        Intent i = new Intent(this, OtpActivity.class);
        // The presenter calls this only when the social account's emailVerify flag is 1 and its
        // phone is empty; this screen is not finished, so Back returns here.
        i.putExtra("isEmailverified", 1);
        startActivity(i);
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    @Override
    public void navigateToOtpVerification() {
        // Reached after a "0000" registration reply, or after a social login whose emailVerify
        // flag is not 1.
        startActivity(new Intent(this, OtpVerificationActivity.class));
        finish();
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
        finish();
    }


    // Goto gmail login
    @OnClick
    void googleLogin() {
        // Checks connectivity first, so an offline tap shows a toast instead of opening the Google
        // sign-in UI.
        if (NetworkUtils.isNetworkAvailable(this)) {
            Intent signInIntent = googleSignInClient.getSignInIntent();
            // onActivityResult matches this request code to route the returned intent to the
            // Google handler.
            startActivityForResult(signInIntent, 1111);
        } else {
            AppHelper.showToast(this, R.string.check_internet);
        }
    }

    // Goto SignIn
    @OnClick
    void gotoSignIn() {
        onBackPressed();
    }

    // Validating user registration inputs
    @OnClick
    void gotoHome() {
        View view = this.getCurrentFocus();
        // Everything below, including validation and registration, runs only while some view holds
        // focus.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (validateInputs()) {
                // Logs the trimmed form values, without the password, as a signup_page event
                // before registering.
                Params params = new Params.Builder()
                        .put("firstname", firstName.getText().toString().trim())
                        .put("lastname", lastName.getText().toString().trim())
                        .put("mobilenumber", mobileNumber.getText().toString().trim())
                        .put("email", emailId.getText().toString().trim())
                        .put("referalcode", ev_referralCode.getText().toString().trim())
                        .put("dob", ev_dob.getText().toString().trim())
                        .build();
                JobScheduler evnoliaLogger = JobScheduler.getInstance(getApplicationContext());
                evnoliaLogger.logEvent("signup_page",params);
                // Stored before the request; a "0000" reply makes the presenter overwrite it with
                // the email the server returns.
                preferenceHelper.setEmail(emailId.getText().toString().trim());
                // Every field is trimmed, the password too, and passed in registerUser's order:
                // first name, last name, mobile, password, email, referral code, date of birth.
                presenter.registerUser(firstName.getText().toString().trim(), lastName.getText().toString().trim(), mobileNumber.getText().toString().trim(), password.getText().toString().trim(), emailId.getText().toString().trim(), ev_referralCode.getText().toString().trim(), ev_dob.getText().toString().trim());
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google request code is decoded here; every result, including Google's, is then
        // also passed to callbackManager for the Facebook login flow.
        if (requestCode == 1111) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            Log.e("GOOGLE_STATUS", "" + result.getStatus().getStatusCode());
            presenter.handleGoogleSignInResult(result, preferenceHelper);
        }
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Looks only at the first grant result, and only under this activity's SMS request code;
        // nothing else happens on a grant.
        if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (MY_REQUEST_READ_SMS_PERMISSION == requestCode)) {
            Timber.d("permission %s", "REQUEST_READ_SMS_PERMISSION Permission Granted");
        }
    }

    /**
     * Checks first name, last name, email, mobile and password in that order and stops at the
     * first failure with a single toast; referral code and date of birth are optional.
     */
    public boolean validateInputs() {

        if (firstName.getText().toString().trim().isEmpty()) {
            AppHelper.showToastText(this, "Please enter firstname");
            return false;
        }
        if (lastName.getText().toString().trim().isEmpty()) {
            AppHelper.showToastText(this, "Please enter lastname");
            return false;
        }
        // The email is matched without trimming, so a value with surrounding spaces fails here
        // even though gotoHome sends the trimmed value.
        if (!Patterns.EMAIL_ADDRESS.matcher(emailId.getText().toString()).matches()) {
            AppHelper.showToastText(this, "Please enter email");
            return false;
        }
        if (mobileNumber.getText().toString().trim().isEmpty()) {
            AppHelper.showToastText(this, "Please enter mobile number");
            return false;
        }
        if (password.getText().toString().trim().isEmpty()) {
            AppHelper.showToastText(this, "Please enter password");
            return false;
        }
        return true;
    }

    @Override
    public void showError(String message) {
        // Shows server descriptions or the presenter's connection-failure text as a toast.
        AppHelper.showToastText(this, message);
    }

    // Gmail login initializing
    public void initGoogleSignIn() {
        // Asks for the email along with the default profile, because the presenter needs both the
        // email and the display name.
        GoogleSignInOptions googleSignInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
    }

    // Sets up the screen and its listeners once the presenter is attached
    @Override
    public void hideLoading() {
        // googleSignInClient stays null until this runs, and googleLogin depends on it.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        AppHelper.setFullScreen(this);
        initGoogleSignIn();
        eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When passwordHidden is false this branch applies the opener icon and the
                // text-class password type and sets the flag back to true; otherwise the other
                // icon and type are applied and the flag becomes false.
                if (!passwordHidden) {
                    eye.setImageResource(R.drawable.ic_eye_opener);
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    password.setTypeface(Typeface.DEFAULT);
                    password.setSelection(password.length());
                    passwordHidden = true;
                } else {
                    eye.setImageResource(R.drawable.ic_icons_visible);
                    password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    password.setTypeface(Typeface.DEFAULT);
                    password.setSelection(password.length());
                    passwordHidden = false;
                }
            }
        });

        // Any touch on the root layout hides the keyboard; returning true consumes the touch.
        findViewById(R.id.main_signin_lay).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                return true;
            }
        });
        // Tapping the date-of-birth row opens the picker, which writes its result into ev_dob.
        lyt_dob.setOnClickListener(view -> showDatePicker(view));
    }

    /**
     * Starts the picker on today: getCurrentDate is parsed back at midnight into a Calendar, then
     * split into year, month and day.
     */
    private void showDatePicker(View view) {
        final Calendar calendar = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(getCurrentDate() + " 00:00");
            System.out.println(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 0);
        int mYear = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, which is what DatePickerDialog expects.
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        final Calendar c = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener datelistener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Shifts the month back to one-based and pads nothing; for example year Y, month
                // index 2 and day 9 give Y-3-9, not the yyyy-MM-dd form getCurrentDate uses.
                String selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;

                // gotoHome later sends this text as the date of birth.
                ev_dob.setText(selectedDate);

            }
        };
        DatePickerDialog pickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                datelistener, mYear, mMonth, mDay);

        pickerDialog.show();
    }
}
