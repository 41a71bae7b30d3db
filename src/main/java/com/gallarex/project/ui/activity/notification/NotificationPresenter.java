/*
 * Fetches the notification list and marks single notifications read through ApiService, sending
 * the session's secure code with both requests. fetchNotifications stores the session it receives,
 * and markAsRead reuses that stored session, so a fetch must come first. Only an HTTP 200 whose
 * body code is "0000" reaches the view, through showNotifications. Other fetch outcomes and all
 * mark-read responses are only logged, and mark-read failures are ignored.
 */
package com.gallarex.project.ui.activity.notification;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.notification.Notification;
import com.gallarex.project.ui.model.otp.Otp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class NotificationPresenter extends BasePresenter<NotificationView> {

    final ApiService apiService;
    /**
     * Null until fetchNotifications runs. markAsRead dereferences it, so calling markAsRead first
     * throws NullPointerException.
     */
    UserPreferences userSession;

    NotificationPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * NotificationActivity responds to this hideLoading call by starting the fetch.
     */
    public void attachNotificationView(NotificationView mvpView) {
        super.attachView(mvpView);

        if (getView() != null)
            getView().hideLoading();

    }

    void fetchNotifications(UserPreferences userSession) {

        this.userSession = userSession;

        apiService.getNotifications(userSession.getSecurecode()).enqueue(new Callback<Notification>() {
            @Override
            public void onResponse(Call<Notification> call, Response<Notification> response) {
                if (response.code() == 200) {
                    Timber.d("Notification %s", "coming");
                    Timber.d("Notification %s", response.body().getCode());
                    // Any other code, or a detached view, leaves the screen unchanged. Its
                    // progress bar stays as it was.
                    if (response.body().getCode().equalsIgnoreCase("0000") && getView() != null) {
                        getView().showNotifications(response.body().getData());
                    }
                }

            }

            @Override
            public void onFailure(Call<Notification> call, Throwable t) {

                Timber.d("Notification_error%s", t.toString());
            }
        });

    }

    /**
     * The response is parsed as Otp and only logged. The list on screen is not refreshed after
     * marking.
     */
    void markAsRead(String id) {

        apiService.updateNotification(userSession.getSecurecode(), id).enqueue(new Callback<Otp>() {
            @Override
            public void onResponse(Call<Otp> call, Response<Otp> response) {

                if (response.code() == 200) {
                    Timber.d("Notification %s", "coming");
                    Timber.d("Notification %s", response.body().getCode());
                    Timber.d("Notification %s", response.body().getDescription());
                }

            }

            @Override
            public void onFailure(Call<Otp> call, Throwable t) {

            }
        });

    }
}
