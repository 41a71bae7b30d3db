/*
 * Runs the sign-in network work for SignInView: password login, and social login from a Facebook
 * profile or a Google account. Each path packs its fields into a token with JwtUtils using a
 * millisecond timestamp, then sends the token with that timestamp in seconds through ApiService.
 * On a success code it copies the returned user data into the UserPreferences passed in. The
 * email-verify flag and the phone then pick the next screen: verified with a phone goes to main,
 * verified without one goes to OTP entry, and unverified goes to OTP verification. Every call on
 * the view is null-checked because replies can arrive after detach.
 */
package com.gallarex.project.ui.activity.signin;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.login.LoginInfo;
import com.gallarex.project.ui.model.sociallogin.SocialLogin;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SignInPresenter extends BasePresenter<SignInView> {
    final ApiService apiService;

    @Inject
    SignInPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Attaches first so getView returns the view, then calls hideLoading, which the activity uses
     * for its one-time setup.
     */
    public void initView(SignInView mvpView) {
        super.attachView(mvpView);
        if (getView() != null)
            getView().hideLoading();
    }

    /**
     * Sends no password and an empty mobile. The answer code is a string compared with "0000"
     * ignoring case, unlike the numeric code in loginWithPassword. A non-200 reply, any other
     * code, or a failure only logs; the user sees no message.
     */
    void loginWithSocial(String email, String username, UserPreferences userPreferences) {
        Map<String, Object> mapdata = new HashMap<>();
        mapdata.put("email", email);
        mapdata.put("name", username);
        mapdata.put("mobile", "");
        mapdata.put("fcmid", userPreferences.getFcmToken());
        // The same instant is used twice: the full milliseconds go into the token and the value
        // divided by 1000 is sent as seconds, so 5500 ms becomes 5.
        Long tsLong = Calendar.getInstance().getTimeInMillis();
        String jwttoken = JwtUtils.createToken(mapdata, tsLong);
        apiService.socialUserLogin(jwttoken, tsLong / 1000)
                .enqueue(new Callback<SocialLogin>() {
                    @Override
                    public void onResponse(Call<SocialLogin> call, Response<SocialLogin> response) {
                        if (response.code() == 200)
                            if (response.body().getCode().equalsIgnoreCase("0000")) {
                                getView();
                                // A missing or empty phone is stored as the literal "empty" rather
                                // than null, and the first name is handled the same way; last name
                                // and email are stored as returned.
                                if (response.body().getData().getPhone() != null && !response.body().getData().getPhone().isEmpty()) {
                                    userPreferences.setNumber(response.body().getData().getPhone());
                                } else {
                                    userPreferences.setNumber("empty");
                                }
                                userPreferences.setUserId(response.body().getData().getUserid());
                                if (response.body().getData().getFirstname() != null && !response.body().getData().getFirstname().isEmpty()) {
                                    userPreferences.setFirstname(response.body().getData().getFirstname());
                                } else {
                                    userPreferences.setFirstname("empty");
                                }
                                userPreferences.setLastname(response.body().getData().getLastname());
                                userPreferences.setEmail(response.body().getData().getEmail());
                                userPreferences.setSecurecode(response.body().getData().getSecurecode());
                                // The phone test reads the server data rather than the stored
                                // value, so the stored "empty" placeholder never counts as having
                                // a phone.
                                if (response.body().getData().getEmailVerify() == 1 && response.body().getData().getPhone() != null
                                        && !response.body().getData().getPhone().isEmpty()) {
                                    if (getView() != null) {
                                        userPreferences.setSecurecode(response.body().getData().getSecurecode());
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
                            }
                    }

                    @Override
                    public void onFailure(Call<SocialLogin> call, Throwable t) {
                        Timber.d("RESPONSE_LOGIN_fb_failure %s", t.toString());
                    }
                });

    }

    /**
     * Fetches the signed-in user's own profile asynchronously with the fields id, email, name,
     * link and picture. handleFacebookProfile uses only email and name from it.
     */
    void requestFacebookProfile(LoginResult loginResult, UserPreferences userPreferences) {
        loginResult.getAccessToken().getUserId();
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                (object, response) -> handleFacebookProfile(userPreferences, object, response));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email,name,link,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Reads the JSON from the GraphResponse rather than the object argument, and starts the social
     * login only when both email and name are present. Any exception, including a null response
     * JSON, is printed and swallowed.
     */
    private void handleFacebookProfile(UserPreferences userPreferences, JSONObject object, GraphResponse response) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject = response.getJSONObject();
            if (jsonObject.has("email") && jsonObject.has("name")) {
                String email = jsonObject.getString("email");
                String userName = jsonObject.getString("name");
                Timber.d("fb_details %s", userName + email);
                loginWithSocial(email, userName, userPreferences);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only a successful result starts the social login, using the account's display name and
     * email; the status is logged whatever the outcome.
     */
    void handleGoogleResult(GoogleSignInResult result, UserPreferences userPreferences) {
        if (result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();
            String username = account.getDisplayName();
            String email = account.getEmail();
            loginWithSocial(email, username, userPreferences);
            Timber.d("GOOGLESIGNIN %s", username + " " + email);
        }
        Log.e("FAILURE", "" + result.getStatus());
    }

    /**
     * Both callbacks hide the progress bar before any other check, so it never stays visible after
     * a reply or failure. A 200 with code 0 saves the user and navigates, any other code shows the
     * server's description, and a non-200 reply does nothing more.
     */
    void loginWithPassword(String username, String password, UserPreferences userPreferences,
                           ProgressBar progressBar) {
        Map<String, Object> mapdata = new HashMap<>();
        mapdata.put("email", username);
        mapdata.put("password", password);
        mapdata.put("fcmid", userPreferences.getFcmToken());

        Long tsLong = Calendar.getInstance().getTimeInMillis();
        String jwttoken = JwtUtils.createToken(mapdata, tsLong);

        apiService.userLogin(jwttoken, tsLong / 1000).enqueue(new Callback<LoginInfo>() {
            @Override
            public void onResponse(Call<LoginInfo> call, Response<LoginInfo> response) {
                progressBar.setVisibility(View.GONE);
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        userPreferences.setUserId(response.body().getData().getUserid());

                        if (response.body().getData().getPhone() != null && !response.body().getData().getPhone().isEmpty()) {
                            userPreferences.setNumber(response.body().getData().getPhone());
                        } else {
                            userPreferences.setNumber("empty");
                        }

                        if (response.body().getData().getFirstname() != null && !response.body().getData().getFirstname().isEmpty()) {
                            userPreferences.setFirstname(response.body().getData().getFirstname());
                        } else {
                            userPreferences.setFirstname("empty");
                        }
                        userPreferences.setLastname(response.body().getData().getLastname());
                        userPreferences.setEmail(response.body().getData().getEmail());
                        if (response.body().getData().getEmailVerify() == 1 && response.body().getData().getPhone() != null
                                && !response.body().getData().getPhone().isEmpty()) {

                            if (getView() != null) {
                                userPreferences.setSecurecode(response.body().getData().getSecurecode());
                                getView().navigateToMain();
                            }
                        } else {
                            // On this path the secure code is saved before the view check, whereas
                            // on the main path it is saved only when a view is attached.
                            userPreferences.setSecurecode(response.body().getData().getSecurecode());
                            if (response.body().getData().getEmailVerify() == 1) {
                                if (getView() != null) {
                                    getView().navigateToOtp();
                                }
                            } else {
                                if (getView() != null) {
                                    getView().navigateToOtpVerification();
                                }
                            }
                        }
                    } else {
                        if (getView() != null) {
                            getView().showError(response.body().getDescription());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginInfo> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Network and parsing failures end here and show one fixed message instead of any
                // server text.
                if (getView() != null)
                    getView().showError("Server problem. Please try again later");
            }
        });

    }


}
