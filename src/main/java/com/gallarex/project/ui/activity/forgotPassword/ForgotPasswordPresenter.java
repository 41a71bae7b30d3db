/*
 * Network side of the password reset. requestResetOtp saves the email, signs a JWT over {email}
 * with the current time, and calls getForgotPasswordOtp with the token and that time in seconds;
 * response code "0000" stores the OTP and shows the OTP step. verifyOtp reads the saved email back
 * and calls sendTempPassword the same way; "0000" there leads to sign-in and resets the saved
 * email. dataManager is set only by requestResetOtp, so verifyOtp needs that call first on the
 * same presenter. Every callback checks getView() because the view may have detached.
 */
package com.gallarex.project.ui.activity.forgotPassword;

import android.view.View;
import android.widget.ProgressBar;

import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.password.ChangePassword;
import com.gallarex.project.ui.model.tempPassword.PasswordVerification;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView>{

    final ApiService apiService;
    /**
     * Set only in requestResetOtp, and verifyOtp reads it, so calling verifyOtp first would
     * dereference null.
     */
    UserPreferences dataManager;
    ProgressBar progressBars;

    ForgotPasswordPresenter(ApiService apiService){
        this.apiService = apiService;
    }

    public void bindView(ForgotPasswordView view) {
        super.attachView(view);
        // attachView runs first so that getView() returns the view and hideLoading can reach it.
        if(getView()!=null){
            getView().hideLoading();
        }
    }

    void requestResetOtp(String email, UserPreferences sessionManager, ProgressBar progressBar){
        this.dataManager = sessionManager;
        this.progressBars = progressBar;
        Map<String, Object> data = new HashMap<>();
        data.put("email",email);
        sessionManager.setRegEmail(email);

        // One timestamp feeds both the token and the query value so they agree. For example, t =
        // 5000123 ms gives a query value of 5000.
        Long t = Calendar.getInstance().getTimeInMillis();
        String jwt = JwtUtils.createToken(data, t);
        apiService.getForgotPasswordOtp(jwt,t/1000).enqueue(new Callback<ChangePassword>() {
            @Override
            public void onResponse(Call<ChangePassword> call, Response<ChangePassword> response) {

                // Only an exact 200 counts here, while verifyOtp accepts any successful status
                // through isSuccessful().
                if(response.code()==200){
                    Timber.d("FORG_PASS %s",response.body().getCode());
                    if(getView()!=null){
                        // The server's description is shown for every 200 response, whatever its
                        // code.
                        getView().showError(response.body().getDescription());}

                    if(response.body().getCode().equalsIgnoreCase("0000")){
                        Timber.d("FORGOT_OTP");
                        // The OTP is kept in UserPreferences because the activity compares the
                        // user's entry against getTempOtp.
                        sessionManager.setTempOtp(response.body().getOtp());
                        if (getView() != null) {
                            getView().showOtpInput();
                        }
                    }else if(response.body().getCode().equalsIgnoreCase("0002")){
                        // For any code other than "0000" the screen stays on the email step with
                        // the progress hidden; the description was already shown above.
                        progressBar.setVisibility(View.GONE);
                    }else{
                        progressBar.setVisibility(View.GONE);

                    }

                }else{
                    // A non-200 status shows the HTTP status message, since there is no body to
                    // read.
                    progressBar.setVisibility(View.GONE);
                    if(getView()!=null){
                        getView().showError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<ChangePassword> call, Throwable t) {
                Timber.d("FORG_PASS01 %s",t.toString());
                progressBar.setVisibility(View.GONE);
                if(getView()!=null){
                    getView().showError(t.getMessage());
                }
            }
        });
    }

    void verifyOtp(ProgressBar progressBar){
        Map<String, Object> data = new HashMap<>();
        data.put("email",dataManager.getRegEmail());

        Long t = Calendar.getInstance().getTimeInMillis();
        String jwt = JwtUtils.createToken(data, t);

        apiService.sendTempPassword(jwt,t/1000).enqueue(new Callback<PasswordVerification>() {
            @Override
            public void onResponse(Call<PasswordVerification> call, Response<PasswordVerification> response) {
                Timber.d("FORGOT_RESPONSE %s",response.code());
                // The progress is hidden before any branch, so it disappears on every response.
                progressBar.setVisibility(View.GONE);

                if(response.isSuccessful()){
                    Timber.d("FORGOT_RESPONSE1 %s",response.body().getCode());
                    if (response.body().getCode().equalsIgnoreCase("0000")){
                        if(getView()!=null){
                            getView().showError(response.body().getDescription());
                            getView().navigateToSignIn();
                        }
                        // The saved email is replaced with the literal "empty" once the temporary
                        // password is sent.
                        dataManager.setRegEmail("empty");
                    }else if(response.body().getCode().equalsIgnoreCase("0002")){
                        if(getView()!=null){
                            getView().showError(response.body().getDescription());
                        }
                    }else{
                        if(getView()!=null){
                            getView().showError(response.body().getDescription());
                        }
                    }

                }else{
                    if(getView()!=null){
                        getView().showError(response.message());
                    }
                }

            }

            @Override
            public void onFailure(Call<PasswordVerification> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                if(getView()!=null){
                    getView().showError(t.getMessage());
                }
            }
        });
    }
}
