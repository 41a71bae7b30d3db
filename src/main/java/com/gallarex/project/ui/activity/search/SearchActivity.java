/*
 * Runs a search screen in which typed or spoken text is debounced and sent to the view model, and
 * the sectioned results are shown in a RecyclerView. initViews wires the speech recognizer, text
 * watcher, adapter and two LiveData observers, then starts a load with request code 99. Results
 * arrive through searchResults and are passed to the adapter. Status updates arrive through
 * resultLiveData and are routed by their code: 99 goes to handleErrorState and 101, the code used
 * for typed queries, goes to handleSearchState. Spoken text is written into the search box, so it
 * goes through the same debounced path as typing.
 */
package com.gallarex.project.ui.activity.search;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.adapter.SearchDataAdapter;
import com.gallarex.project.ui.adapter.SearchExclusiveAdapter;
import com.gallarex.project.ui.viewmodels.SearchViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class SearchActivity extends BaseViewModelActivity<SearchViewModel> implements SearchExclusiveAdapter.OnExclusiveClickListener {

    /**
     * Handed to the adapter when it is built; later results reach the adapter through
     * updateSections, not through this field.
     */
    TreeMap<Integer, List<?>> searchResults = new TreeMap<>();

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.rv_search_results)
    RecyclerView rv_searchData;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_serach_error)
    TextView tv_errorMessage;
    @BindView(R.id.progressbar_top)
    ProgressBar progressbarTop;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.lyt_no_results_found)
    LinearLayout lyt_noResutsFound;

    @BindView(R.id.iv_mic)
    ImageView iv_mic;
    /**
     * Created on the thread that builds the activity, so the delayed search runnables run there
     * and can touch views.
     */
    private Handler handler = new Handler();

    private SearchDataAdapter adapter;

    /**
     * The latest text seen by the watcher; applySearch reads it when the delayed runnable finally
     * fires.
     */
    private CharSequence lastQuery = "";

    /**
     * The pending debounced search; it is removed before a new one is posted, so at most one is
     * queued at a time.
     */
    private Runnable searchRunnable;

    /**
     * Ensures the "searchValue" extra is copied into the search box only on the first results
     * delivery, so later deliveries don't overwrite what the user typed.
     */
    private boolean searchValueApplied = false;



    private SpeechRecognizer speechRecognizer;


    /**
     * Request code 11 must match the check in onRequestPermissionsResult. Before Marshmallow there
     * are no runtime permissions to ask for.
     */
    private void requestAudioPermission() {
        //check api version, as this method is necessary only for marshmallow and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO}, 11);
        }
    }

    /**
     * Handles states for request code 99. Errors replace the list with a message, and IN_PROCESS
     * shows the full-screen spinner. Other statuses are ignored here, because onSearchResults
     * shows the list when data arrives.
     */
    private void handleErrorState(ResultWrapper result) {
        switch (result.getStatus()) {
            case ERROR:
                showError(result.getMessage());
                break;
                case NO_INTERNET:
                showError("No internet connection");
                break;
            case IN_PROCESS:
                showLoading();
                break;
        }
    }

    /**
     * Handles states for query code 101 using the top progress bar, so the current list stays
     * visible while a query runs.
     */
    private void handleSearchState(ResultWrapper result) {
        switch (result.getStatus()) {
            case ERROR:
                progressbarTop.setVisibility(View.INVISIBLE);
                showError(result.getMessage());
                break;
            case NO_INTERNET:
                showError("No internet connection");
                break;
            case IN_PROCESS:
                // The cast holds because initViews installs a LinearLayoutManager. A result of -1
                // (no item fully visible) also triggers the scroll back to the top.
                if (((LinearLayoutManager) rv_searchData.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0) {
                    rv_searchData.smoothScrollToPosition(0);
                }
                progressbarTop.setVisibility(View.VISIBLE);
                break;
            case DONE:
                progressbarTop.setVisibility(View.INVISIBLE);
                lyt_noResutsFound.setVisibility(View.GONE);
                break;
            case NO_DATA:
                // For a whitespace-only query such as "   ", the no-results layout stays hidden;
                // it appears only when real text found nothing.
                if (!et_search.getText().toString().trim().isEmpty()) {
                    lyt_noResutsFound.setVisibility(View.VISIBLE);
                    progressbarTop.setVisibility(View.INVISIBLE);
                } else {
                    lyt_noResutsFound.setVisibility(View.GONE);
                    progressbarTop.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected void initViews() {
        // Scoped to this activity, so the same SearchViewModel instance is returned across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);

        // One recognizer serves the activity's whole lifetime and is released in onDestroy.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        final Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {

            }

            @Override
            public void onBeginningOfSpeech() {
                // Clearing the box here fires the text watcher, which queues a blank query until
                // the spoken result replaces it.
                et_search.setText("");
                et_search.setHint("Listening...");
            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onBufferReceived(byte[] buffer) {

            }

            @Override
            public void onEndOfSpeech() {
                et_search.setHint("Search for Products");
            }

            @Override
            public void onError(int error) {

            }

            @Override
            public void onResults(Bundle results) {
                ArrayList<String> matches = results
                        .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Takes the first, most likely, match. Setting the text fires the watcher, so a
                // spoken query is debounced and searched like a typed one.
                if (matches != null && matches.size() > 0) {
                    et_search.setText(matches.get(0));
                }

            }

            @Override
            public void onPartialResults(Bundle partialResults) {

            }

            @Override
            public void onEvent(int eventType, Bundle params) {

            }
        });

        iv_back.setOnClickListener(this::onBackClicked);
        iv_cancel.setOnClickListener(this::clearSearch);
        // The prepared recognizer intent is captured here so each press starts listening with the
        // same settings.
        iv_mic.setOnTouchListener((v, event) -> onMicTouch(speechRecognizerIntent, v, event));
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handler.removeCallbacks(searchRunnable);

                lastQuery = s;

                // The leading search icon is shown only while the box is empty.
                if (lastQuery.length() > 0) {
                    et_search.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                } else {
                    et_search.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);

                }

                searchRunnable = this::applySearch;

                // A 500 ms debounce. For example, typing "shoe" with 100 ms between keys queues
                // four runnables, but each one cancels the last, so only one search for "shoe"
                // runs, 500 ms after the final key.
                handler.postDelayed(searchRunnable, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            // Shows the cancel button only while there is text. It still sends an empty query with
            // code 101; the NO_DATA branch of handleSearchState then keeps the no-results layout
            // hidden.
            private void applySearch() {

                if (lastQuery.length() > 0) {
                    iv_cancel.setVisibility(View.VISIBLE);
                } else {
                    iv_cancel.setVisibility(View.GONE);
                    lastQuery = "";
                }

                viewModel.fetchSearchSuggestions(101, lastQuery.toString());
            }
        });

        // The "searchValue" extra switches the adapter to its exclusive mode and supplies its
        // value. Without the extra, the value is an empty string.
        boolean isExclusive = getIntent().hasExtra("searchValue");

        String value = isExclusive ? getIntent().getStringExtra("searchValue") : "";

        rv_searchData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        adapter = new SearchDataAdapter(this, searchResults, this, isExclusive, value);

        rv_searchData.setAdapter(adapter);

        viewModel.searchResults.observe(this, this::onSearchResults);
        viewModel.resultLiveData.observe(this, this::onStateChanged);

        // Started after both observers are registered; its states come back with code 99.
        viewModel.fetchSearchResults(99);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        speechRecognizer.destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant gets a toast. A denial is silent, and the next mic touch asks again.
        if (requestCode == 11) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Writes only when there is text, so an empty box doesn't trigger a needless watcher event and
     * search.
     */
    private void clearSearch(View v) {
        if (!et_search.getText().toString().isEmpty()) {
            et_search.setText("");
        }
    }

    /**
     * Push-to-talk: ACTION_DOWN starts listening and ACTION_UP stops it. The permission request
     * fires on any touch event while the permission is missing. Returning false leaves the event
     * unconsumed.
     */
    private boolean onMicTouch(Intent speechRecognizerIntent, View v, MotionEvent event) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestAudioPermission();
        }
        if(event.getAction() == MotionEvent.ACTION_UP){
            speechRecognizer.stopListening();
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            speechRecognizer.startListening(speechRecognizerIntent);

        }
        return false;
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * A null delivery shows an error. Otherwise the list is shown and updated, and on the first
     * delivery only, the extra's text is placed in the box, which starts a debounced query.
     */
    private void onSearchResults(TreeMap<Integer, List<?>> data) {

        if (data != null) {
            showResults();
            adapter.updateSections(data); // update the adapter with search results
            if (getIntent().hasExtra("searchValue") && !searchValueApplied) {
                searchValueApplied = true;
                et_search.setText(getIntent().getStringExtra("searchValue"));
            }
        } else {
            showError("No data found");
        }
    }

    private void onStateChanged(ResultWrapper resultWrapper) {
        if (resultWrapper.getCode() == 99) {
            handleErrorState(resultWrapper);
        } else if (resultWrapper.getCode() == 101) {
            handleSearchState(resultWrapper);
        }
    }

    /**
     * Hides both spinners and the error text, and shows the list.
     */
    private void showResults() {
        tv_errorMessage.setVisibility(View.GONE);
        rv_searchData.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
        progressbarTop.setVisibility(View.INVISIBLE);
    }

    /**
     * Leaves the top progress bar as it is; callers such as handleSearchState hide it themselves.
     */
    private void showError(String message) {
        tv_errorMessage.setVisibility(View.VISIBLE);
        tv_errorMessage.setText(message);
        rv_searchData.setVisibility(View.GONE);
        progressbar.setVisibility(View.GONE);
    }

    /**
     * Shows only the main spinner and leaves the list's visibility unchanged.
     */
    private void showLoading() {
        progressbar.setVisibility(View.VISIBLE);
        tv_errorMessage.setVisibility(View.GONE);
        tv_errorMessage.setVisibility(View.GONE);

    }

    /**
     * Exclusive-item callback. It logs a Firebase add_to_cart event in INR and a CleverTap event
     * with quantity 1 and the profile fields from UserPreferences, then asks the view model to add
     * the product.
     */
    @Override
    public void onAddToCart(String productId, Double productDiscount, Integer variationId, Double discountedPrice,String productName) {
        UserPreferences session = UserPreferences.getInstance(this);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString("currency", "INR");
        params.putString("item_id", productId);
        firebaseAnalytics.logEvent("add_to_cart", params);

        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(getApplicationContext());
        final HashMap<String, Object> event = new HashMap<>();
        event.put("Product Id", productId);
        event.put("Product Name", productName);
        event.put("Quantity", 1);
        event.put("Amount", discountedPrice);
        event.put("Discount", productDiscount);
        event.put("Date", new Date());
        event.put("First Name", session.getFirstName());
        event.put("Email", session.getEmail());
        event.put("Phone", session.getPhone());
        event.put("Customer Id", session.getCustomerId());
        cleverTap.pushEvent("Added to Cart", event);

        viewModel.addToCart(this, session, productId);
    }
}
