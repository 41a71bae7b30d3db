/*
 * Builds signed profile requests and passes their results to the attached ProfileView. Each call
 * puts the secure code, plus any edited fields, into a map. It signs that map with JwtUtils using
 * the current time in milliseconds and sends the token through ApiService with the same time in
 * whole seconds. Responses arrive later on Retrofit callbacks, which check that a view is still
 * attached before touching it. A successful update also writes names and date of birth back into
 * the UserPreferences it was given.
 */
package com.gallarex.project.ui.activity.profile;

import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.basicInfo.BasicInfo;
import com.gallarex.project.ui.model.basicInfo.updateBasicInfo.UpdateBasicInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    final ApiService profileService;

    ProfilePresenter(ApiService profileService) {
        this.profileService = profileService;
    }

    /**
     * Attaches the view and clears any loading indicator that may still be showing.
     */
    public void onViewAttached(ProfileView view) {
        super.attachView(view);
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    void fetchBasicInfo(UserPreferences userSession) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("securecode", userSession.getSecurecode());
        // One millisecond reading feeds both the token and, divided by 1000, the request, so
        // 1700000000123 is sent as 1700000000 and both values describe the same moment.
        final Long timestamp = Calendar.getInstance().getTimeInMillis();
        String token = JwtUtils.createToken(map, timestamp);
        profileService.getBasicInformation(token,
                timestamp / 1000).enqueue(new Callback<BasicInfo>() {
            @Override
            public void onResponse(Call<BasicInfo> call, Response<BasicInfo> response) {
                // Only HTTP 200 reaches the view; other statuses and transport failures leave it
                // unchanged.
                if (response.code() == 200) {
                    Timber.d("BASICINFO %s", response);
                    // The view may have been detached while the request was in flight, so return
                    // instead of dereferencing null.
                    if (getView() == null) return;
                    getView().showBasicInfo(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BasicInfo> call, Throwable t) {

            }
        });
    }

    /**
     * The edited fields travel only inside the signed token; the request itself carries just the
     * token and the timestamp in seconds.
     */
    void updateBasicInfo(final UserPreferences userSession, String firstname, String lastname, String gender, String dob, String email, String mobile) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("securecode", userSession.getSecurecode());
        map.put("firstname", firstname);
        map.put("lastname", lastname);
        map.put("gender", gender);
        map.put("dob", dob);
        map.put("email", email);
        map.put("mobile", mobile);
        final Long timestamp = Calendar.getInstance().getTimeInMillis();
        String token = JwtUtils.createToken(map, timestamp);
        profileService.updateBasicInformation(token,
                timestamp / 1000).enqueue(new Callback<UpdateBasicInfo>() {
            @Override
            public void onResponse(Call<UpdateBasicInfo> call, Response<UpdateBasicInfo> response) {
                Timber.d("UPDATEINFO %s", response);
                // Error responses carry no parsed body
                if (response.body() == null) return;
                // The server's description is shown for every parsed response, before the result
                // code is checked, so the user sees it on success and failure alike.
                if (getView() != null) getView().showError(response.body().getDescription());
                // "0000" marks a successful update; only then are session fields rewritten and the
                // view notified.
                if (response.body().getCode().equalsIgnoreCase("0000")) {
                    // A null or blank first name is stored as the literal "empty", and in that
                    // branch the date of birth is not saved.
                    if (response.body().getData().getFirstname() == null || response.body().getData().getFirstname().isEmpty()) {
                        userSession.setFirstname("empty");
                    } else {
                        userSession.setFirstname(response.body().getData().getFirstname());
                        // The date of birth comes from the caller's argument, not from the
                        // response body.
                        userSession.setDob(dob);
                    }
                    // The last name is copied from the response in both branches, as received.
                    userSession.setLastname(response.body().getData().getLastname());
                    if (getView() != null) getView().onProfileUpdated();
                }
            }

            // Network or conversion errors stop the loading indicator and show the exception's
            // message.
            @Override
            public void onFailure(Call<UpdateBasicInfo> call, Throwable t) {
                Timber.e(t, "UPDATEINFO failed");
                if (getView() == null) return;
                getView().hideLoading();
                getView().showError(t.getMessage());
            }
        });
    }
}
