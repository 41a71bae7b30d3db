/*
 * Drives the search screen with three features: a landing page of categories and exclusive items,
 * live suggestions for typed text, and adding a product to the cart. All three list kinds share
 * one TreeMap in searchResults, keyed 1 for suggestions, 2 for categories and 3 for exclusives, so
 * sections render in key order. fetchSearchResults publishes a fresh map that replaces the whole
 * value, while suggestion updates and clearSearchResults reuse the current map and rewrite only
 * key 1. addToCart stands apart: it signs its parameters as a token and reports through Toasts and
 * the application's messages holder rather than result statuses.
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.AndroidBoilerApplication;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.model.addcart.AddCart;
import com.gallarex.project.ui.model.search.SearchModel;
import com.gallarex.project.ui.model.search.SearchSuggision;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel extends BaseViewModel {

    /**
     * Values are wildcard lists because each key holds a different item type, so readers must cast
     * according to the key.
     */
    public MutableLiveData<TreeMap<Integer, List<?>>> searchResults = new MutableLiveData<>();

    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Uses the passed-in preferences rather than the inherited userPreferences. It takes no
     * requestId, skips the connectivity check and posts no status. Quantity is fixed at 1 and size
     * is empty.
     */
    public void addToCart(Context context, UserPreferences userData, String IId) {
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("securecode", userData.getSecurecode());
        jsonParams.put("product_id", IId);
        jsonParams.put("qty", 1);
        jsonParams.put("size", "");
        // One millisecond timestamp feeds both the token and the call, divided by 1000 to whole
        // seconds for the call; for example 5250 ms becomes 5 s.
        Long tsLong = Calendar.getInstance().getTimeInMillis();
        String token = JwtUtils.createToken(jsonParams, tsLong);
        Call<AddCart> addCartCall = service.addToCart(token, tsLong / 1000);
        addCartCall.enqueue(new Callback<AddCart>() {
            @Override
            public void onResponse(Call<AddCart> call, Response<AddCart> response) {
                // Only HTTP 200 is inspected, and other statuses produce no feedback.
                if (response.code() == 200) {
                    try {
                        // Maps the string code to an int for the second switch. Any code other
                        // than "0000" or "0001" stays -1 and matches no case. A null code makes
                        // the string switch throw, and the catch below takes it.
                        int code = -1;
                        switch (response.body().getCode()) {
                            case "0000":
                                code = 0;
                                break;
                            case "0001":
                                code = 1;
                                break;
                        }
                        switch (code) {
                            case 0:
                                // On "0000" the Toast confirms the add, and the application-wide
                                // messages holder receives "product added" for its own observers.
                                if (context != null) {
                                    Toast.makeText(context, "Item added to Cart", Toast.LENGTH_LONG).show();
                                    ((AndroidBoilerApplication) context.getApplicationContext()).messages.setValue("product added");
                                }
                                break;
                            case 1:
                                if (context != null) {
                                    // On "0001" the server's description is shown as the Toast
                                    // text.
                                    Toast.makeText(context, response.body().getDescription(), Toast.LENGTH_LONG).show();
                                }
                                break;
                        }
                    } catch (Exception e) {
                        // Exceptions from reading the reply are only printed.
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<AddCart> call, Throwable t) {

            }
        });
    }


    public void fetchSearchResults(int requestId) {
        postResult(requestId, ResultStatus.IN_PROCESS);

        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        Call<SearchModel> otpCall = service.searchPage(userPreferences.getSecurecode());
        otpCall.enqueue(new Callback<SearchModel>() {
            @Override
            public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {

                timber.log.Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {

                    if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                        // key 2 holds the categories, key 3 the exclusive items
                        TreeMap<Integer, List<?>> result = new TreeMap<>();

                        // Empty lists are left out, so a missing key means there are no items.
                        // Because this map is new, any key 1 suggestions published earlier are
                        // dropped.
                        if (response.body().getData().getCategoriesList().size() > 0)
                            result.put(2, response.body().getData().getCategoriesList());
                        if (response.body().getData().getExculsiveList().size() > 0)
                            result.put(3, response.body().getData().getExculsiveList());
                        searchResults.setValue(result);
                    } else {
                        postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                    }
                } else {
                    postResult(requestId, ResultStatus.ERROR);
                }
            }

            @Override
            public void onFailure(Call<SearchModel> call, Throwable t) {
                postResult(requestId, ResultStatus.ERROR);
                timber.log.Timber.d("otp failure %s", t);
            }
        });
    }

    public void fetchSearchSuggestions(int requestId, String query) {
        postResult(requestId, ResultStatus.IN_PROCESS);

        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        // Built before the empty check, so it exists even for empty queries that never reach the
        // network.
        RequestBody queryData = RequestBody.create(MediaType.parse("text/plain"), query);

        // An empty query posts DONE and empties the suggestion list instead of calling the server.
        if (query.isEmpty()) {
            postResult(requestId, ResultStatus.DONE);
            clearSearchResults();
            return;
        }

        Call<SearchSuggision> otpCall = service.searchProduct(userPreferences.getSecurecode(), queryData);
        otpCall.enqueue(new Callback<SearchSuggision>() {
            @Override
            public void onResponse(Call<SearchSuggision> call, Response<SearchSuggision> response) {

                timber.log.Timber.d("otpsucess %s", response);
                if (response.isSuccessful()) {
                    // DONE is posted for any 2xx reply before the code is inspected, so a later
                    // NO_DATA or ERROR can follow it for the same requestId.
                    postResult(requestId, ResultStatus.DONE);
                    // key 1 holds the suggestion list
                    try {
                        // A null code skips this branch and then throws on equalsIgnoreCase in the
                        // else-if. The catch swallows it, leaving DONE as the only status.
                        if (response.body().getCode() != null && response.body().getCode().equalsIgnoreCase("0000")) {
                            List<Object> result = new ArrayList<>();
                            // The existing key 1 list is cleared and refilled in place, so
                            // references to it held elsewhere see the new items.
                            if (searchResults.getValue() != null && searchResults.getValue().containsKey(1)) {
                                result = (List<Object>) searchResults.getValue().get(1);
                                result.clear();
                            }
                            result.addAll(response.body().getData());
                            // A new map is created when none has been published yet.
                            TreeMap<Integer, List<?>> searchMap = searchResults.getValue();
                            if (searchMap == null) {
                                searchMap = new TreeMap<>();
                            }
                            searchMap.put(1, result);
                            // setValue with the same map instance still notifies observers,
                            // because LiveData treats every set as a new version.
                            searchResults.setValue(searchMap);
                        } else if (response.body().getCode().equalsIgnoreCase("0001")) {
                            clearSearchResults();
                            // The list is emptied before NO_DATA is posted, so stale suggestions
                            // are not left showing.
                            postResultWithMessage(requestId, ResultStatus.NO_DATA, response.body().getDescription());
                        } else {
                            postResultWithMessage(requestId, ResultStatus.ERROR, response.body().getDescription());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    postResult(requestId, ResultStatus.ERROR);
                }
            }

            @Override
            public void onFailure(Call<SearchSuggision> call, Throwable t) {
                postResult(requestId, ResultStatus.ERROR);
                timber.log.Timber.d("otp failure %s", t);

            }
        });

    }

    /**
     * Empties key 1 in place and keeps keys 2 and 3, creating the map if nothing has been
     * published yet. For example, {1:[a,b], 2:[c]} becomes {1:[], 2:[c]}. Because it calls
     * setValue, it must run on the main thread.
     */
    void clearSearchResults() {
        List<Object> result = new ArrayList<>();
        if (searchResults.getValue() != null && searchResults.getValue().containsKey(1)) {
            result = (List<Object>) searchResults.getValue().get(1);
            result.clear();
        }
        TreeMap<Integer, List<?>> searchMap = searchResults.getValue();
        if (searchMap == null) {
            searchMap = new TreeMap<>();
        }
        searchMap.put(1, result);
        searchResults.setValue(searchMap);
    }


}
