/*
 * Submits a rating and comment for an event and reports the outcome only through result statuses
 * for requestId. After IN_PROCESS and the connectivity check, the four string arguments are
 * wrapped as text/plain bodies and sent with the secure code through addProductComment. Unlike the
 * fetch view models, a "0000" reply posts SUCCESS together with the server's description.
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.rating.RatingModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingViewModel extends BaseViewModel {

    public MutableLiveData<RatingModel.RatingInfo> ratingInfo = new MutableLiveData<>();


    public RatingViewModel(Application application) {
        super(application);
    }

    /**
     * All four values arrive as strings and are sent unchanged. None is checked here, so an empty
     * comment goes out as an empty body.
     */
    public void submitRating(int requestId, String review_count, String comment, String eventId, String userId) {
        postResult(requestId, ResultStatus.IN_PROCESS);

        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }

        RequestBody reviewbdy = RequestBody.create(MediaType.parse("text/plain"), comment);
        RequestBody orderIdbdy = RequestBody.create(MediaType.parse("text/plain"), eventId);
        RequestBody ratingbdy = RequestBody.create(MediaType.parse("text/plain"), review_count);
        RequestBody eventIdbdy = RequestBody.create(MediaType.parse("text/plain"), userId);

        // The arguments must follow the service's parameter order: ratingbdy, reviewbdy,
        // orderIdbdy, eventIdbdy. Here orderIdbdy carries eventId and eventIdbdy carries userId.
        Call<RatingModel> rateOrderCall = service.addProductComment(userPreferences.getSecurecode(), ratingbdy, reviewbdy, orderIdbdy, eventIdbdy);
        rateOrderCall.enqueue(new Callback<RatingModel>() {
            @Override
            public void onResponse(Call<RatingModel> call, Response<RatingModel> response) {

                timber.log.Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        // Passing the description with SUCCESS lets the screen show the server's
                        // own confirmation text.
                        postResultWithMessage(requestId, ResultStatus.SUCCESS, response.body().getDescription());
                    } else {
                        postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                    }
                } else {
                    postResult(requestId, ResultStatus.ERROR);
                }
            }

            @Override
            public void onFailure(Call<RatingModel> call, Throwable t) {
                postResult(requestId, ResultStatus.ERROR);
                timber.log.Timber.d("otp failure %s", t);
            }
        });
    }

}
