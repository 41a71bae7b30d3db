/*
 * Handles the sign-in screen, where a user signs in with an email and password or through Facebook
 * or Google. All network work goes to SignInPresenter, and the screen reacts to the navigation and
 * error callbacks that come back through SignInView. initViews attaches the presenter, and the
 * presenter's initView at once calls hideLoading, which sets up the Google client, the password
 * eye toggle and the keyboard-dismissing touch handler. Google results return through
 * onActivityResult under request code 1111, which also forwards every result to the shared
 * callbackManager for Facebook. The presenter fills the session preferences, and navigateToMain
 * later reads them to build the analytics profile.
 */
package com.gallarex.project.ui.activity.signin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.forgotPassword.ForgotPasswordActivity;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.otp.OtpActivity;
import com.gallarex.project.ui.activity.otpverify.OtpVerificationActivity;
import com.gallarex.project.ui.activity.signup.SignUpActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.evnolia.mobile.Params;
import com.evnolia.mobile.JobScheduler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SignInActivity extends BaseActivity implements SignInView {

    @BindView(R.id.eye)
    ImageView eye;
    /**
     * validateInput requires this field's trimmed text to match an email pattern before any login
     * request is sent.
     */
    @BindView(R.id.user_number)
    EditText userNumber;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    /**
     * Passed to the presenter, which writes the returned user fields into it; navigateToMain reads
     * them back afterwards.
     */
    @Inject
    UserPreferences session;
    @Inject
    SignInPresenter presenter;
    @BindView(R.id.main_signin_lay)
    RelativeLayout mainLay;
    /**
     * Created once per activity instance; it both carries the Facebook callback registered in
     * fbSignIn and receives every activity result from onActivityResult.
     */
    CallbackManager callbackManager = CallbackManager.Factory.create();
    private GoogleSignInClient googleClient;
    /**
     * Only the email permission is requested; the presenter starts a social login only when the
     * profile response has both email and name.
     */
    private static final List<String> facebookPermissions = Collections.singletonList("email");
    /**
     * Starts true and is flipped by each tap of the eye icon, and the icon shown follows it.
     */
    boolean passwordVisible = true;


    /**
     * The presenter calls this right after attaching the view, so it serves as one-time setup:
     * googleClient is assigned only through this path, and googleLogin depends on it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("FieldCanBeLocal")
    @Override
    public void hideLoading() {
        setupGoogleSignIn();
        setupListeners();
        // Each tap swaps the icon and the input type, re-applies the default typeface and moves
        // the cursor to the end so typing continues after the existing characters.
        eye.setOnClickListener(view -> {
            if (!passwordVisible) {
                eye.setImageResource(R.drawable.ic_eye_opener);
                password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                password.setTypeface(Typeface.DEFAULT);
                password.setSelection(password.length());
                passwordVisible = true;
            } else {
                eye.setImageResource(R.drawable.ic_icons_visible);
                password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                password.setTypeface(Typeface.DEFAULT);
                password.setSelection(password.length());
                passwordVisible = false;
            }
        });
        // Touching the background hides the soft keyboard only when some view has focus, because
        // getCurrentFocus returns null otherwise. Returning true consumes the touch.
        findViewById(R.id.main_signin_lay).setOnTouchListener((view, motionEvent) -> {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) SignInActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (SignInActivity.this.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        SignInActivity.this.getCurrentFocus().getWindowToken(), 0);
            }
            return true;
        });
    }

    public void setupListeners() {
    }

    /**
     * Reached when the account's email is not verified; this screen is not finished, so back
     * returns here.
     */
    @Override
    public void navigateToOtpVerification() {
        startActivity(new Intent(getApplicationContext(), OtpVerificationActivity.class));
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    /**
     * The custom slide animation is applied right after the back press so the exit uses it instead
     * of the default transition.
     */
    @OnClick
    void closeImage() {
        onBackPressed();
        overridePendingTransition(R.anim.activity_from_left, R.anim.activity_to_right);
    }

    /**
     * The presenter calls this only after saving the user fields, so the CleverTap profile reads
     * the values just stored; for example, first name Ann and last name Lee give Name "Ann Lee". A
     * missing first name was stored as the literal "empty" and shows up that way. finishAffinity
     * removes this activity and those below it in the task, so back does not return to sign-in.
     */
    @Override
    public void navigateToMain() {
        CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(getApplicationContext());
        Timber.d("LOGOUT %s", "COMING");
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("Name",session.getFirstname() +" "+session.getLastname());
        profileUpdate.put("FirstName",session.getFirstname());
        profileUpdate.put("LastName",session.getLastname());
        profileUpdate.put("Identity", session.getUserId());
        profileUpdate.put("Email", session.getEmail());             // Email address of the user
        profileUpdate.put("Phone", session.getNumber());
        cleverTapAPI.onUserLogin(profileUpdate);
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
        finishAffinity();
    }

    /**
     * Any earlier Facebook session is logged out first, then the login with the email read
     * permission starts, and the result callback is registered on callbackManager.
     */
    @OnClick
    void fbSignIn() {
        if (NetworkUtils.isNetworkAvailable(SignInActivity.this)) {
            LoginManager.getInstance().logOut();
            LoginManager.getInstance().logInWithReadPermissions(this, facebookPermissions);
            decodeKeyHash("48:99:58:91:1a:4b:c0:13:aa:68:c1:ff:ce:b4:82:f1:d5:0b:9d:93");
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            // Connectivity is checked again on success because the presenter's
                            // profile request that follows needs the network; without it only a
                            // toast is shown.
                            if (NetworkUtils.isNetworkAvailable(getApplicationContext())){
                                SignInActivity.this.onFacebookLogin(loginResult);
                                presenter.requestFacebookProfile(loginResult,session);
                            }else {
                                AppHelper.showToast(getApplicationContext(), R.string.check_internet);
                            }
                        }
                        @Override
                        public void onCancel() {
                            Log.e("FB_CANCEL","Canccel");
                        }

                        @Override
                        public void onError(FacebookException error) {
                            Log.e("FB_ERROR",""+error);
                        }
                    });
        } else {
            AppHelper.showToast(this, R.string.check_internet);
        }
    }

    private void onFacebookLogin(LoginResult loginResult) {

    }

    /**
     * Used when the email is verified but the server returned no phone; passes isEmailverified as
     * 1 for OtpActivity to read.
     */
    @Override
    public void navigateToOtp() {
        Intent intent = new Intent(SignInActivity.this, OtpActivity.class);
        intent.putExtra("isEmailverified", 1);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    /**
     * Launches the Google account chooser under request code 1111, the same code that
     * onActivityResult checks before parsing the result.
     */
    @OnClick
    void googleLogin() {
        if (NetworkUtils.isNetworkAvailable(SignInActivity.this)) {
            Intent signInIntent = googleClient.getSignInIntent();
            startActivityForResult(signInIntent, 1111);
        } else {
            AppHelper.showToast(this, R.string.check_internet);
        }
    }

    @OnClick
    void gotoSignUp() {
        startActivity(new Intent(this, SignUpActivity.class));
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    /**
     * Only code 1111 is parsed as a Google result. Every result, that one included, is then passed
     * to callbackManager so the Facebook callback can fire.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A null result is skipped; otherwise the presenter receives both successful and
            // failed statuses and decides.
            if (result != null) {
                Log.e("GOOGLE_STATUS", "" + result.getStatus().getStatusCode());
                presenter.handleGoogleResult(result, session);
            }
        }
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requires the network and a passing validateInput before the progress bar is shown; the
     * presenter hides the same bar in both of its callbacks. The email and password are trimmed
     * before they are sent.
     */
    @OnClick
    void signIn() {
        if (NetworkUtils.isNetworkAvailable(SignInActivity.this)) {
            if (validateInput()) {
                progressBar.setVisibility(View.VISIBLE);
                Timber.d("contine %s", "coming");
                Timber.d("contine_email %s", userNumber.getText().toString());

                final Params siginParams =
                        new Params.Builder()
                                .put("contine", "coming")
                                .put("contine_email", userNumber.getText().toString())
                                .build();
                // Logs a login_page analytics event with the entered email, untrimmed, before the
                // request goes out.
                JobScheduler.getInstance(getApplicationContext()).logEvent("login_page",siginParams);
                presenter.loginWithPassword(userNumber.getText().toString().trim(), password.getText().toString().trim(),
                        session, progressBar);
            }
        } else {
            AppHelper.showToast(this, R.string.check_internet);
        }
    }

    public boolean validateInput() {
        if (!Patterns.EMAIL_ADDRESS.matcher(userNumber.getText().toString().trim()).matches()) {
            AppHelper.showToastText(this, "Please enter valid email");
            return false;
        } else if (password.getText().toString().trim().isEmpty()) {
            AppHelper.showToastText(this, "Please enter password");
            return false;
        }
        return true;
    }


    /**
     * Also switches the window to full screen. The options ask for the email because the presenter
     * passes the account's email on to the social login.
     */
    public void setupGoogleSignIn() {
        AppHelper.setFullScreen(this);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        googleClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Attaching the presenter here triggers hideLoading, which performs all the listener and
     * Google setup.
     */
    @Override
    protected void initViews() {
        presenter.initView(this);
    }

    /**
     * After detach, the presenter's null-view checks skip navigation for replies that arrive
     * later.
     */
    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signin_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    // Parses a colon-separated hex fingerprint into bytes
    public void decodeKeyHash(String ss) {
        // Each colon-separated piece gets a 0x prefix, is decoded as an int and is narrowed to a
        // byte, so "ff" gives 255 and is stored as -1. A string with no colons becomes one
        // element, and a piece that is not hex throws NumberFormatException.
        String[] hexStrings = ss.split(":");
        byte data[] = new byte[hexStrings.length];
        for (int i = 0; i < hexStrings.length; i++) {
            int intVal = Integer.decode("0x" + hexStrings[i]);
            data[i] = (byte) intVal;
        }
    }

    /**
     * Opens the reset screen without the custom transition that the other navigations use.
     */
    @OnClick
    void forgotActivity() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    /**
     * Shows either the server's description or the presenter's fixed failure text as a toast.
     */
    @Override
    public void showError(String msg) {
        AppHelper.showToastText(this, msg);
    }

}
