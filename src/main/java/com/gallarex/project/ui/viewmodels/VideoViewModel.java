/*
 * Loads video data for the UI: the category list, the videos in one category, and a single video.
 * Each load method first posts IN_PROCESS for its requestId. When no network is available it posts
 * NO_INTERNET and stops; otherwise it starts an asynchronous service call that carries the stored
 * securecode. A successful reply is published by setting one of the three LiveData fields. A
 * non-successful reply or a transport failure is reported as ERROR under the same requestId, so
 * callers watch both the LiveData and the status for that id.
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.video.SingleVideoResponse;
import com.gallarex.project.ui.model.video.VideoModel;
import com.gallarex.project.ui.model.video.VideosCategoriesResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class VideoViewModel extends BaseViewModel {

    /**
     * Each field is written only on the success path of its matching load method, and each write
     * replaces the previous value as a whole.
     */
    public MutableLiveData<List<VideosCategoriesResponse.VideoCategory>> videoCategories = new MutableLiveData<>();
    public MutableLiveData<List<VideoModel.Video>> videos = new MutableLiveData<>();
    public MutableLiveData<SingleVideoResponse.Data> singleVideo = new MutableLiveData<>();


    public VideoViewModel(Application application) {
        super(application);
    }


    /**
     * Success posts no further status for requestId; the categories reach observers only through
     * videoCategories. Example: requestId 5 with no network posts IN_PROCESS and then NO_INTERNET
     * for 5, and no request is sent.
     */
    public void loadVideoCategories(final int requestId) {
        postResult(requestId, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        service.getVideoCategories(userPreferences.getSecurecode()).enqueue(new Callback<VideosCategoriesResponse>() {
            @Override
            public void onResponse(Call<VideosCategoriesResponse> call, Response<VideosCategoriesResponse> response) {
                Timber.d("otpsucess %s", response);

                // isSuccessful holds for HTTP status 200 to 299. Any other status takes the error
                // branch, which uses the body's description when a body is present and a fixed
                // message when it is null.
                if (response.isSuccessful()) {

                    videoCategories.setValue(response.body().getData());

                } else {
                    postResultWithMessage(requestId, ResultStatus.ERROR, response.body() != null ? response.body().getDescription() : "Some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<VideosCategoriesResponse> call, Throwable t) {
                // Here no HTTP response arrived at all, so ERROR is posted without a message and
                // the throwable is only logged.
                postResult(requestId, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);

            }
        });
    }

    /**
     * Both categoryId and videoId are passed to the service along with the securecode, and the
     * result lands in singleVideo.
     */
    public void loadSingleVideo(final int requestId, String categoryId, String videoId) {
        postResult(requestId, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        service.viewVideo(userPreferences.getSecurecode(), categoryId, videoId).enqueue(new Callback<SingleVideoResponse>() {
            @Override
            public void onResponse(Call<SingleVideoResponse> call, Response<SingleVideoResponse> response) {
                Timber.d("otpsucess %s", response);

                if (response.isSuccessful()) {

                    singleVideo.setValue(response.body().getData());

                } else {
                    postResultWithMessage(requestId, ResultStatus.ERROR, response.body() != null ? response.body().getDescription() : "Some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<SingleVideoResponse> call, Throwable t) {
                postResult(requestId, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);

            }
        });
    }

    /**
     * Follows the same flow as loadVideoCategories, keyed by categoryId. The returned list
     * replaces whatever videos held before, so loading another category overwrites the earlier
     * list.
     */
    public void loadVideos(final int requestId, String categoryId) {
        postResult(requestId, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        service.getVideoCategory(userPreferences.getSecurecode(), categoryId).enqueue(new Callback<VideoModel>() {
            @Override
            public void onResponse(Call<VideoModel> call, Response<VideoModel> response) {
                Timber.d("otpsucess %s", response);

                if (response.isSuccessful()) {

                    videos.setValue(response.body().getData());

                } else {
                    postResultWithMessage(requestId, ResultStatus.ERROR, response.body() != null ? response.body().getDescription() : "Some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<VideoModel> call, Throwable t) {
                postResult(requestId, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);

            }
        });
    }
}
