/*
 * Loads one blog's details through the shared service and hands them to the UI through LiveData.
 * loadBlogDetails first posts IN_PROCESS for the caller's request code and stops with NO_INTERNET
 * when no network is reported. Otherwise it sends the auth token and blog id asynchronously. A
 * reply whose code is "0000" puts its data into blogDetails; other replies and failures are
 * reported as ERROR under the same request code.
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.blogs.BlogDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class BlogDetailViewModel extends BaseViewModel {

    /**
     * This receives only successful results. Errors are reported through postResult instead, so
     * nothing is set here on failure.
     */
    public MutableLiveData<BlogDetailsResponse.BlogDetails> blogDetails = new MutableLiveData<>();

    public BlogDetailViewModel(Application application) {
        super(application);
    }

    /**
     * requestCode is passed into every status post, so the caller can tell which request a status
     * belongs to.
     */
    public void loadBlogDetails(final int requestCode, String blogId) {
        postResult(requestCode, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestCode, ResultStatus.NO_INTERNET);
            return;
        }
        service.getBlogDetails(userPreferences.getAuthToken(), blogId).enqueue(new Callback<BlogDetailsResponse>() {
            @Override
            public void onFailure(Call<BlogDetailsResponse> call, Throwable t) {
                postResult(requestCode, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);
            }

            @Override
            public void onResponse(Call<BlogDetailsResponse> call, Response<BlogDetailsResponse> response) {
                Timber.d("otpsucess %s", response);
                // A non-2xx response is reported as ERROR.
                if (response.isSuccessful()) {
                    // getCode is null-checked before the comparison. A code that does not match
                    // passes the server's description along as the error message.
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        // setValue is used directly because Retrofit on Android runs the callback
                        // on the main thread; calling it from a background thread would throw.
                        blogDetails.setValue(response.body().getData());
                    } else {
                        postResultWithMessage(requestCode, ResultStatus.ERROR,
                                response.body().getDescription());
                    }
                } else {
                    postResult(requestCode, ResultStatus.ERROR);
                }
            }
        });
    }
}
