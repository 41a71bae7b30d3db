/*
 * Wraps the home screen's server calls: adding a product to the cart, fetching the home page (with
 * or without revealing the scroll view) and fetching the non-membership page. Each method builds
 * its request, enqueues it with Retrofit and reports back through the attached HomeView. Cart and
 * non-membership requests send a map signed by JwtUtils.createToken together with a seconds
 * timestamp, while the home page request sends only the secure code. Callbacks arrive later, after
 * the view may have gone, so every view call checks getView() first. bindView must be called
 * before results can reach a screen.
 */
package com.gallarex.project.ui.fragment.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.fragment.account.ApiResponse2;
import com.gallarex.project.ui.model.addcart.AddCart;
import com.gallarex.project.ui.model.home.HomeDetails;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * Shared by every request; supplied once through the constructor, usually by
     * HomePresenterFactory.
     */
    final ApiService api;

    HomePresenter(ApiService api) {
        this.api = api;
    }

    /**
     * Attaches the view through BasePresenter and hides any loading indicator right away, so a
     * fresh screen does not start with a spinner from a previous state.
     */
    public void bindView(HomeView view) {
        super.attachView(view);
        if (getView() != null) {
            getView().hideLoading();
        }
    }


    /**
     * Adds one unit of the product to the cart with an empty size; the progress bar is hidden on
     * any HTTP response and when the call fails.
     */
    void addToCart(UserPreferences session, String storeProductId, ProgressBar progressBar) {

        // The request always asks for a quantity of 1 and an empty size string, so callers cannot
        // choose either one.
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("securecode", session.getSecureCode());
        jsonParams.put("product_id", storeProductId);
        jsonParams.put("qty", 1);
        jsonParams.put("size", "");

        // One instant is used twice: in milliseconds for the token and in whole seconds for the
        // call. Integer division truncates, so 12,345 ms is sent as 12.
        Long ts = Calendar.getInstance().getTimeInMillis();
        String request = JwtUtils.createToken(jsonParams, ts);
        Call<AddCart> data = api.addToCart(request, ts / 1000);
        data.enqueue(new Callback<AddCart>() {
            @Override
            public void onResponse(Call<AddCart> call, Response<AddCart> response) {

                progressBar.setVisibility(View.GONE);

                // Only HTTP 200 is examined. Other status codes only hide the progress bar and
                // show nothing.
                if (response.code() == 200) {
                    // A null body or null code throws inside the switch; the catch prints the
                    // stack trace and the user sees no message.
                    try {
                        switch (response.body().getCode()) {
                            // On "0000" the server description is passed to showError before
                            // onAddToCartSuccess, so the success text is shown through the same
                            // path as errors.
                            case "0000":
                                if (getView() != null) {
                                    getView().showError(response.body().getDescription());
                                    getView().onAddToCartSuccess();
                                }
                                break;
                            case "0001":
                                if (getView() != null) {
                                    getView().showError(response.body().getDescription());
                                }
                                break;
                            // Any code other than "0000" or "0001" is silently ignored.
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddCart> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                if (getView() != null) {
                    // Some throwables carry no message, so their toString() is used instead to
                    // avoid showing an empty or null error.
                    getView().showError(t.getMessage() != null ? t.getMessage() : t.toString());
                }
            }
        });

    }

    void verifyOtp(UserPreferences session) {
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("securecode", session.getSecureCode());
        Long ts = Calendar.getInstance().getTimeInMillis();
        String request = JwtUtils.createToken(jsonParams, ts);
        // The result goes to onOtpVerified only when the body code is "0000". Any other code, any
        // non-200 status and any network failure produce no view callback.
        Call<ApiResponse2> data = api.getNonMembershipPage(request, ts / 1000);
        data.enqueue(new Callback<ApiResponse2>() {
            @Override
            public void onResponse(Call<ApiResponse2> call, Response<ApiResponse2> response) {
                if (response.code() == 200) {
                    try {
                        String responseCode = response.body().getCode();
                        switch (responseCode) {
                            case "0000":
                                if (getView() != null) {
                                    getView().onOtpVerified(response.body());
                                }
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse2> call, Throwable t) {
                // A network failure is only logged here, so the screen gets no feedback.
                Timber.d("otp failure %s", t);
            }
        });
    }

    /**
     * The home page is requested with the raw secure code and no signed token, unlike the other
     * two calls.
     */
    void fetchHomeDetails(UserPreferences session, ScrollView scrollView) {
        Timber.d("HOMEFRAG %s","Coming1");
        Call<HomeDetails> call = api.getHomepage(session.getSecureCode());
        call.enqueue(new Callback<HomeDetails>() {
            @Override
            public void onResponse(Call<HomeDetails> call, Response<HomeDetails> response) {
                if (response.code() == 200) {
                    Timber.d("HOMEFRAG %s","Coming2");
                    // Codes are compared ignoring case. Only "0000" and "0001" are handled; any
                    // other code leaves the scroll view as it was.
                    if (response.body().getCode().equalsIgnoreCase("0000")) {
                        // The scroll view is revealed before the view check, so it becomes visible
                        // even if the screen has already detached.
                        scrollView.setVisibility(View.VISIBLE);
                        Timber.d("HOMEFRAG %s","Coming3");
                        Timber.d("HomeDetails %s", response.body().getData().getBanners().size());
                        if (getView() != null) {
                            getView().displayHomeDetails(response.body().getData());
                        }
                    } else if (response.body().getCode().equalsIgnoreCase("0001")) {
                        if (getView() != null) {
                            getView().showError(response.body().getDescription());
                            getView().onHomeDetailsError();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeDetails> call, Throwable t) {
                Timber.d("HomeDetails %s", t.toString());
            }
        });
    }

    /**
     * Same request as fetchHomeDetails, but it leaves the scroll view alone and has no error path.
     * A "0000" result goes to refreshHomeDetails, and every other outcome is only logged or
     * dropped.
     */
    void fetchHomeDetailsSilently(UserPreferences session) {
        Call<HomeDetails> call = api.getHomepage(session.getSecureCode());
        call.enqueue(new Callback<HomeDetails>() {
            @Override
            public void onResponse(Call<HomeDetails> call, Response<HomeDetails> response) {
                if (response.code() == 200) {
                    Timber.d("HOMEFRAG %s","Coming3");
                    if (response.body().getCode().equalsIgnoreCase("0000")) {
                        Timber.d("HOMEFRAG %s","Coming3");
                        Timber.d("HomeDetails %s", response);
                        Timber.d("HomeDetails %s", response.body().getData().getBanners().size());
                        if (getView() != null) {
                            getView().refreshHomeDetails(response.body().getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeDetails> call, Throwable t) {
                Timber.d("HomeDetails %s", t.toString());
            }
        });
    }


}
