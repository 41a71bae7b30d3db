/*
 * Backs the rewards screens with four independent fetches: total points, earnable rewards, FAQs
 * and reward history. Each fetch writes one private LiveData that is exposed through a getter.
 * Every fetch posts IN_PROCESS for its requestId, returns with NO_INTERNET when offline, then
 * enqueues a Retrofit call carrying the secure code from userPreferences. In each callback a
 * "0000" code (ignoring case) sets the matching LiveData, any other code posts ERROR with the
 * server's description, and failures post ERROR. The fetches share no state, so they can run in
 * any order; each success overwrites only its own holder.
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.rewards.EarnRewardModel;
import com.gallarex.project.ui.model.rewards.FaqsModel;
import com.gallarex.project.ui.model.rewards.RewardHistory;
import com.gallarex.project.ui.model.rewards.RewardPoints;
import com.gallarex.project.ui.model.rewards.RewardsHistoryModel;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardsViewModel extends BaseViewModel {

    /**
     * Stores the whole RewardPoints reply rather than an inner data field, so its code and
     * description stay available to observers.
     */
    private MutableLiveData<RewardPoints> rewardPoints = new MutableLiveData<>();
    private MutableLiveData<List<RewardHistory>> rewardHistory = new MutableLiveData<>();
    private MutableLiveData<List<FaqsModel.FaqData>> faqs = new MutableLiveData<>();
    private MutableLiveData<List<EarnRewardModel.EarnReward>> earnRewards = new MutableLiveData<>();

    public RewardsViewModel(Application application) {
        super(application);
    }

    public void fetchRewardPoints(int requestId) {
        postResult(requestId, ResultStatus.IN_PROCESS);

        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        // The reply type is RewardPoints itself, with code and description read from its top
        // level.
        Call<RewardPoints> otpCall = service.getTotalRewardPoints(userPreferences.getSecurecode());
        otpCall.enqueue(new Callback<RewardPoints>() {
            @Override
            public void onResponse(Call<RewardPoints> call, Response<RewardPoints> response) {

                timber.log.Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {

                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        rewardPoints.setValue(response.body());
                    } else {
                        postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                    }
                } else {
                    postResult(requestId, ResultStatus.ERROR);
                }
            }

            @Override
            public void onFailure(Call<RewardPoints> call, Throwable t) {
                postResult(requestId, ResultStatus.ERROR);
                // The throwable is written only to the debug log. Observers get ERROR with no
                // text.
                timber.log.Timber.d("otp failure %s", t);
            }
        });
    }

    /**
     * Sends the notification id held in userPreferences. The data list of the reply lands in
     * earnRewards.
     */
    public void claimEarnReward(int requestId) {
        postResult(requestId, ResultStatus.IN_PROCESS);

        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }

        // The id is read after the connectivity check, so it reflects whatever was stored most
        // recently.
        RequestBody notification_idbdy = RequestBody.create(MediaType.parse("text/plain"), userPreferences.getNotificationId());

        Call<EarnRewardModel> myEventCall = service.getAllRewardInfo(userPreferences.getSecurecode(), notification_idbdy);
        myEventCall.enqueue(new Callback<EarnRewardModel>() {
            @Override
            public void onResponse(Call<EarnRewardModel> call, Response<EarnRewardModel> response) {
                // Unlike fetchRewardPoints, this callback and the ones below log nothing.
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        earnRewards.setValue(response.body().getData());
                    } else {
                        postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                    }
                } else {
                    postResultWithMessage(requestId, ResultStatus.ERROR, response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<EarnRewardModel> call, Throwable t) {
                // Failures post ERROR without a message, so the screen must supply its own text.
                postResult(requestId, ResultStatus.ERROR);
            }
        });
    }

    /**
     * Needs nothing beyond the secure code, and the returned list replaces any earlier one.
     */
    public void fetchFaqs(int requestId) {
        postResult(requestId, ResultStatus.IN_PROCESS);

        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        Call<FaqsModel> myEventCall = service.getRewardsFaqs(userPreferences.getSecurecode());
        myEventCall.enqueue(new Callback<FaqsModel>() {
            @Override
            public void onResponse(Call<FaqsModel> call, Response<FaqsModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        faqs.setValue(response.body().getData());
                    } else {
                        postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                    }
                } else {
                    // Non-2xx responses post ERROR with no message.
                    postResult(requestId, ResultStatus.ERROR);
                }
            }

            @Override
            public void onFailure(Call<FaqsModel> call, Throwable t) {
                postResult(requestId, ResultStatus.ERROR);
            }
        });
    }

    public void fetchRewardHistory(int requestId) {
        postResult(requestId, ResultStatus.IN_PROCESS);

        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        // The history list comes from getUserRewardPoints, and its data replaces the whole
        // rewardHistory value.
        Call<RewardsHistoryModel> myEventCall = service.getUserRewardPoints(userPreferences.getSecurecode());
        myEventCall.enqueue(new Callback<RewardsHistoryModel>() {
            @Override
            public void onResponse(Call<RewardsHistoryModel> call, Response<RewardsHistoryModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        rewardHistory.setValue(response.body().getData());
                    } else {
                        postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                    }
                } else {
                    // Retrofit gives no parsed body for non-2xx replies, so this call throws and
                    // the catch supplies the fixed fallback message.
                    try {
                        postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                    } catch (Exception ex) {
                        postResultWithMessage(requestId, ResultStatus.ERROR, "Oops some thing went wrong");
                    }
                }
            }

            @Override
            public void onFailure(Call<RewardsHistoryModel> call, Throwable t) {
                postResult(requestId, ResultStatus.ERROR);
            }

        });
    }


    //getters
    public MutableLiveData<List<EarnRewardModel.EarnReward>> getEarnRewards() {
        // The getters return the mutable holders themselves, so callers can both observe them and
        // set them.
        return earnRewards;
    }

    public MutableLiveData<List<FaqsModel.FaqData>> getFaqs() {
        return faqs;
    }

    public MutableLiveData<RewardPoints> getRewardPoints() {
        return rewardPoints;
    }

    public MutableLiveData<List<RewardHistory>> getRewardHistory() {
        return rewardHistory;
    }
}
