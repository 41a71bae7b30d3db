/*
 * Pages through blog lists for the UI, either the plain list or search results for a term, and
 * gathers them in one LiveData. Both loaders share the page counter and the blogs value. Each
 * posts IN_PROCESS, then either NO_INTERNET or the request. On a "0000" reply it appends the new
 * page to the list already held or replaces that list. Each merge sets hasMoreItems from whether
 * the latest page had any items. Because page and blogs are shared, switching between plain
 * loading and searching carries the counter and the list over unless the caller resets them.
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.blogs.BlogsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class BlogsViewModel extends BaseViewModel {

    // Last requested page, incremented before each request
    public int page = 0;
    /**
     * This holds the merged list of every page loaded so far. The same Data object is reused and
     * set again for each later page.
     */
    public MutableLiveData<BlogsResponse.Data> blogs = new MutableLiveData<>();

    public BlogsViewModel(Application application) {
        super(application);
    }

    /**
     * Each call fetches the next page. Calling it again before the previous reply arrives advances
     * page twice.
     */
    public void loadBlogs(final int requestCode) {
        postResult(requestCode, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestCode, ResultStatus.NO_INTERNET);
            return;
        }
        // Pre-increment means the first request asks for page 1. If the request then fails, the
        // page is stepped back so a retry asks for the same page again.
        service.getBlogPage(userPreferences.getAuthToken(), ++page).enqueue(new Callback<BlogsResponse>() {
            @Override
            public void onFailure(Call<BlogsResponse> call, Throwable t) {
                page--;
                postResult(requestCode, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);
            }

            @Override
            public void onResponse(Call<BlogsResponse> call, Response<BlogsResponse> response) {
                Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        BlogsResponse.Data data;
                        // From the second reply on, new items are appended to the list already
                        // held by changing that object in place; the very first reply becomes the
                        // held value. Example: page 1 brings 10 blogs and page 2 brings 10 more,
                        // so the held list then has 20.
                        if (blogs.getValue() != null) {
                            data = blogs.getValue();
                            data.getBlogs().addAll(response.body().getData().getBlogs());
                        } else {
                            data = response.body().getData();
                        }
                        // An empty page marks the end by setting hasMoreItems to false, while any
                        // non-empty page, even a short one, keeps it true. Example: page 4
                        // returning 0 blogs leaves the 30 already held and sets the flag to false.
                        if (response.body().getData().getBlogs().size() > 0) {
                            data.setHasMoreItems(true);
                        } else {
                            data.setHasMoreItems(false);
                        }
                        // Setting the same object again still notifies observers, which is how
                        // appended items reach the UI.
                        blogs.setValue(data);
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

    /**
     * This sends the term with the next number from the shared page counter. To start a fresh
     * search, the caller sets page to 0 first, so the request asks for page 1 and its reply
     * replaces the list.
     */
    public void searchBlogs(final int requestCode, String term) {
        postResult(requestCode, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestCode, ResultStatus.NO_INTERNET);
            return;
        }
        service.getBlogs(userPreferences.getAuthToken(), term, ++page).enqueue(new Callback<BlogsResponse>() {
            @Override
            public void onFailure(Call<BlogsResponse> call, Throwable t) {
                postResult(requestCode, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);
            }

            @Override
            public void onResponse(Call<BlogsResponse> call, Response<BlogsResponse> response) {
                Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {
                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        BlogsResponse.Data data;
                        // page > 1 decides whether to append or replace. Page 1 replaces whatever
                        // is held, dropping results from an earlier term or from loadBlogs.
                        // Example: with page reset to 0, the search asks for page 1 and replaces
                        // the list; the next call asks for page 2 and appends.
                        if (blogs.getValue() != null && page > 1) {
                            data = blogs.getValue();
                            data.getBlogs().addAll(response.body().getData().getBlogs());
                        } else {
                            data = response.body().getData();
                        }
                        if (response.body().getData().getBlogs().size() > 0) {
                            data.setHasMoreItems(true);
                        } else {
                            data.setHasMoreItems(false);
                        }
                        blogs.setValue(data);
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
