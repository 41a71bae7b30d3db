/*
 * Runs the sign-up network calls for SignUpView and chooses the next screen from the replies.
 * Registration and social login each put their parameters in a map and sign it with
 * JwtUtils.createToken using the current time in milliseconds. They then send only the token plus
 * that time in seconds through ApiService. Facebook first fetches the profile with a Graph
 * request, while Google supplies its account directly; both end in socialLogin. Successful replies
 * are copied into UserPreferences before navigation, and every view call checks getView() for
 * null.
 */
package com.gallarex.project.ui.activity.signup;

import android.os.Bundle;
import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.signup.RegistrationInfo;
import com.gallarex.project.ui.model.sociallogin.SocialLogin;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpPresenter extends BasePresenter<SignUpView> {
    /**
     * Set through SignUpPresenterMembersInjector; registerUser uses this instance, while the
     * social paths use the one the activity passes in.
     */
    UserPreferences preferenceHelper;
    final ApiService apiService;

    /**
     * Package-private; instances come from SignUpPresenter_Factory.
     */
    SignUpPresenter(ApiService service) {
        this.apiService = service;
    }

    void fetchFacebookProfile(LoginResult fbLoginResult, UserPreferences preferenceHelper) {

        fbLoginResult.getAccessToken().getUserId();
        // The reply is handled asynchronously in the callback; the requested fields include email
        // and name, which handleFacebookProfile needs.
        GraphRequest request = GraphRequest.newMeRequest(fbLoginResult.getAccessToken(), (object, response) -> handleFacebookProfile(preferenceHelper, object, response));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email,name,link,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Reads the reply from response.getJSONObject, not from the object argument, and continues
     * only when both email and name are present; any exception, including a null reply, is printed
     * and swallowed.
     */
    private void handleFacebookProfile(UserPreferences preferences, JSONObject object, GraphResponse response) {
        try {
            JSONObject data = new JSONObject();
            data = response.getJSONObject();
            if (data.has("email") && data.has("name")) {
                socialLogin(data.getString("email"), data.getString("name"), preferences);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The activity's hideLoading runs right after attaching and does its screen setup.
     */
    public void attachViewAndInit(SignUpView view) {
        super.attachView(view);
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    void handleGoogleSignInResult(GoogleSignInResult result, UserPreferences preferenceHelper) {
        // Only a successful result reaches socialLogin; the status is logged for every result.
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            String personName = acct.getDisplayName();
            String personEmail = acct.getEmail();

            socialLogin(personEmail, personName, preferenceHelper);
        }
        Log.e("FAILURE", "" + result.getStatus());

    }

    /**
     * Sends every form field plus the stored FCM token; the map reaches the server only inside the
     * signed token.
     */
    void registerUser(String firstname, String lastName, String mobileNumber, String password, String emailId, String refcode, String dob) {
        Map<String, Object> signUpRequestParamsMap = new HashMap<>();
        signUpRequestParamsMap.put("firstname", firstname);
        signUpRequestParamsMap.put("lastname", lastName);
        signUpRequestParamsMap.put("mobile", mobileNumber);
        signUpRequestParamsMap.put("password", password);
        signUpRequestParamsMap.put("email", emailId);
        signUpRequestParamsMap.put("fcmid", preferenceHelper.getFcmToken());
        signUpRequestParamsMap.put("referral_code",refcode);
        signUpRequestParamsMap.put("dateofbirth",dob);
        // TS in milliseconds signs the token and TS / 1000 is sent as seconds with integer
        // division, so 5,678 ms goes out as 5.
        Long TS = Calendar.getInstance().getTimeInMillis();
        String jwtToken = JwtUtils.createToken(signUpRequestParamsMap, TS);
        Call<RegistrationInfo> call = apiService.registerUser(jwtToken, TS / 1000);
        call.enqueue(new Callback<RegistrationInfo>() {
            @Override
            public void onResponse(Call<RegistrationInfo> call, Response<RegistrationInfo> response) {
                // Only HTTP 200 is handled; other status codes produce no view call.
                if (response.code() == 200) {
                    // Code "0000" stores the secure code, OTP, mobile and names, then opens OTP
                    // verification; "0002" and "0004" show the server's description; any other
                    // code does nothing.
                    if (response.body().getCode().equalsIgnoreCase("0000")) {
                        preferenceHelper.setSecurecode(response.body().getData().getSecurecode());
                        preferenceHelper.setOtp("" + response.body().getOtp());
                        preferenceHelper.setNumber(response.body().getData().getMobile());
                        // A missing or blank first name is stored as the literal "empty", and the
                        // date of birth is saved only when a first name came back.
                        if (response.body().getData().getFirstname() != null && !response.body().getData().getFirstname().isEmpty()) {
                            preferenceHelper.setFirstname(response.body().getData().getFirstname());
                            preferenceHelper.setDob(dob);
                        } else {
                            preferenceHelper.setFirstname("empty");
                        }
                        preferenceHelper.setLastname(response.body().getData().getLastname());
                        preferenceHelper.setEmail(response.body().getData().getEmail());

                        if (getView() != null) {
                            getView().navigateToOtpVerification();
                        }
                    } else if (response.body().getCode().equalsIgnoreCase("0002")) {
                        if (getView() != null) {
                            getView().showError(response.body().getDescription());
                        }
                    } else if (response.body().getCode().equalsIgnoreCase("0004")) {
                        if (getView() != null) {
                            getView().showError(response.body().getDescription());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RegistrationInfo> call, Throwable t) {
                if (getView() != null) {
                    getView().showError("Server problem. Please try again later");
                }
            }
        });
    }

    /**
     * Sends email, name, an empty mobile and the FCM token, signed and timed the same way as
     * registerUser.
     */
    void socialLogin(String email, String userName, UserPreferences preferences) {

        Map<String, Object> signInRequestParamsMap = new HashMap<>();
        signInRequestParamsMap.put("email", email);
        signInRequestParamsMap.put("name", userName);
        signInRequestParamsMap.put("mobile", "");
        signInRequestParamsMap.put("fcmid", preferences.getFcmToken());
        Long TS = Calendar.getInstance().getTimeInMillis();
        String jwtToken = JwtUtils.createToken(signInRequestParamsMap, TS);
        Call<SocialLogin> call = apiService.socialUserLogin(jwtToken, TS / 1000);
        call.enqueue(new Callback<SocialLogin>() {
            @Override
            public void onResponse(Call<SocialLogin> call, Response<SocialLogin> response) {
                if (response.code() == 200) {
                    if (response.body().getCode().equalsIgnoreCase("0000")) {
                        preferences.setNumber(response.body().getData().getPhone());
                        preferences.setUserId(response.body().getData().getUserid());
                        if (response.body().getData().getFirstname() != null && !response.body().getData().getFirstname().isEmpty()) {
                            preferences.setFirstname(response.body().getData().getFirstname());
                        } else {
                            preferences.setFirstname("empty");
                        }
                        preferences.setLastname(response.body().getData().getLastname());
                        preferences.setEmail(response.body().getData().getEmail());
                        preferences.setSecurecode(response.body().getData().getSecurecode());

                        // On a "0000" reply, emailVerify 1 with a non-empty phone goes to main,
                        // emailVerify 1 with an empty phone goes to OTP entry, and anything else
                        // goes to OTP verification.
                        if (response.body().getData().getEmailVerify() == 1 && !response.body().getData().getPhone().isEmpty()) {
                            if (getView() != null) {
                                preferences.setSecurecode(response.body().getData().getSecurecode());
                                getView().navigateToMain();
                            }
                        } else if (response.body().getData().getEmailVerify() == 1) {
                            if (getView() != null) {
                                getView().navigateToOtp();
                            }
                        } else {
                            if (getView() != null) {
                                getView().navigateToOtpVerification();
                            }
                        }

                    } else if (getView() != null) {
                        getView().showError(response.body().getDescription());
                    }
                }
            }

            @Override
            public void onFailure(Call<SocialLogin> call, Throwable t) {

            }
        });
    }
}
