/*
 * Presenter for the account screen that holds an ApiService and drives an AccountView.
 * onViewAttached attaches the view and hides its loading indicator. logout then sends the
 * session's securecode asynchronously and, on a confirmed reply, reports back through the view.
 */
package com.gallarex.project.ui.fragment.account;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.password.ChangePassword;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AccountPresenter extends BasePresenter<AccountView> {

    final ApiService apiService;

    AccountPresenter(ApiService apiService){
        this.apiService=apiService;
    }

    public void onViewAttached(AccountView view) {
        super.attachView(view);
        if(getView() != null) {
            getView().hideLoading();
        }
    }

    /**
     * Needs a non-null session. The reply arrives later in a callback, so the view is checked
     * again there because it may have detached in the meantime.
     */
    void logout(UserPreferences session) {
        apiService.logout(session.getSecurecode())
                .enqueue(new Callback<ChangePassword>() {
                    @Override
                    public void onResponse(Call<ChangePassword> call, Response<ChangePassword> response) {
                        Timber.d("LOGOUT_RESP %s", response.code());
                        // Success needs HTTP 200 and a body code of "0000", ignoring case. Any
                        // other reply, and every network failure, leaves only the logged line.
                        if (response.code() == 200 && response.body().getCode().equalsIgnoreCase("0000") && getView() != null) {
                            getView().showError(response.body().getDescription());
                            getView().onLogoutSuccess();
                        }
                    }

                    @Override
                    public void onFailure(Call<ChangePassword> call, Throwable t) {
                        Timber.d("LOGOUT_RESP %s", t.toString());
                    }
                });
    }
}
