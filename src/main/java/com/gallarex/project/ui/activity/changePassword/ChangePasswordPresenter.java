/*
 * Sends a password change as one signed request and passes the outcome to the attached
 * ChangePasswordView. The secure code and the three passwords go into a claims map, JwtUtils signs
 * it with the current time, and apiService.resetPassword receives the token and that time in
 * seconds. Each callback first hides the progress bar it was given, then checks getView() so
 * nothing is sent to a view detached while the call ran.
 */
package com.gallarex.project.ui.activity.changePassword;

import android.view.View;
import android.widget.ProgressBar;

import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The activity of this package is named ChangePassword too, so the response model is written out
 * in full.
 */
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    /**
     * Supplied through the constructor and the factory; it is the only dependency.
     */
    final ApiService apiService;

    ChangePasswordPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Attaches first so getView() returns the view before hideLoading is called.
     */
    public void bindView(ChangePasswordView view) {
        super.attachView(view);
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    /**
     * The secure code and both passwords are signed into the token; the request sends the
     * timestamp in seconds.
     */
    void changePassword(UserPreferences userSession, String oldPassword, String newPassword, String confirmPassword,
                        ProgressBar progressBar) {
        Map<String, Object> data = new HashMap<>();
        data.put("securecode", userSession.getSecurecode());
        data.put("old_password", oldPassword);
        data.put("new_password", newPassword);
        data.put("confirm_password", confirmPassword);

        // The milliseconds sign the token, and t / 1000 sends the same instant in seconds.
        Long t = Calendar.getInstance().getTimeInMillis();
        String jwt = JwtUtils.createToken(data, t);
        apiService.resetPassword(jwt, t / 1000).enqueue(new Callback<com.gallarex.project.ui.model.password.ChangePassword>() {
            @Override
            public void onResponse(Call<com.gallarex.project.ui.model.password.ChangePassword> call,
                                   Response<com.gallarex.project.ui.model.password.ChangePassword> response) {
                // The bar is held directly rather than through the view, so it is hidden even when
                // no view is attached.
                progressBar.setVisibility(View.GONE);
                // Only a 200 reply is passed on to the view.
                if (response.code() == 200) {
                    Timber.d("CHANGE_PASS %s", response.body().getCode());
                    if (getView() != null) {
                        // The description is toasted on success and on refusal alike; only code
                        // "0000", compared ignoring case, also closes the screen.
                        getView().showError(response.body().getDescription());
                        if (response.body().getCode().equalsIgnoreCase("0000")) {
                            getView().onPasswordChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<com.gallarex.project.ui.model.password.ChangePassword> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                if (getView() != null)
                    getView().showError("Server problem. Please try again later");
            }
        });
    }
}
