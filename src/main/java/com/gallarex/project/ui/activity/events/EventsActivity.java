/*
 * Lists the events loaded through EventViewModel. initViews first looks up the views with
 * findViewById, then wires the back arrow, observes the list and the result states, and loads
 * under code 5551. handleState and showEvents each set all of the spinner, the error panel and the
 * list, so exactly one of them is visible. An empty list is shown as the same error as NO_DATA.
 */
package com.gallarex.project.ui.activity.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.adapter.EventsAdapter;
import com.gallarex.project.ui.model.events.EventsResponse;
import com.gallarex.project.ui.viewmodels.EventViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing all events; tapping a row opens its details (EventsAdapter).
 */
public class EventsActivity extends BaseViewModelActivity<EventViewModel> {

    /**
     * Tags this screen's load so handleState can tell its states apart.
     */
    private static final int REQUEST_EVENTS = 5551;

    /**
     * Assigned in initViews rather than by a binding, so they are null before it runs.
     */
    RecyclerView rv_events;
    LinearLayout lyt_error;
    TextView tv_error;
    ImageView iv_back;
    ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_events;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected void initViews() {
        rv_events = findViewById(R.id.rv_events);
        lyt_error = findViewById(R.id.lyt_error);
        tv_error = findViewById(R.id.tv_error);
        iv_back = findViewById(R.id.iv_back);
        progressBar = findViewById(R.id.progressbar);

        iv_back.setOnClickListener(this::onBackClicked);
        rv_events.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Observers are registered before the load so its first state is not missed.
        viewModel.eventsList.observe(this, this::showEvents);
        viewModel.resultLiveData.observe(this, this::handleState);
        viewModel.loadEvents(REQUEST_EVENTS);
    }

    private void showEvents(List<EventsResponse.Data> events) {
        // A null or empty list reuses the error panel with the NO_DATA text, so both paths look
        // the same.
        if (events == null || events.isEmpty()) {
            showError("No events found");
            return;
        }
        lyt_error.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        rv_events.setVisibility(View.VISIBLE);
        // A fresh adapter over a copy each time, so later changes to the observed list object do
        // not reach the shown rows without a new emission.
        rv_events.setAdapter(new EventsAdapter(this, new ArrayList<>(events)));
    }

    private void handleState(ResultWrapper wrapper) {
        if (wrapper.getCode() == REQUEST_EVENTS) {
            switch (wrapper.getStatus()) {
                case IN_PROCESS:
                    // The list is hidden during a reload, unlike the details screen, which keeps
                    // its content under the spinner.
                    showLoading();
                    break;
                case NO_INTERNET:
                    showError("No internet connection");
                    break;
                case NO_DATA:
                    showError("No events found");
                    break;
                case ERROR:
                    showError(wrapper.getMessage() != null ? wrapper.getMessage() : "Something went wrong");
                    break;
                // Other statuses do nothing; the rows arrive through the eventsList observer.
                default:
                    break;
            }
        }
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        lyt_error.setVisibility(View.GONE);
        rv_events.setVisibility(View.GONE);
    }

    /**
     * Hides the list so an error never sits over old rows.
     */
    private void showError(String message) {
        progressBar.setVisibility(View.GONE);
        rv_events.setVisibility(View.GONE);
        lyt_error.setVisibility(View.VISIBLE);
        tv_error.setText(message);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
