/*
 * Lists the events the signed-in user has registered for. initViews sets up the list and both
 * observers, then starts a load tagged 5557. The loaded list goes to showMyEvents, and progress
 * and failure states go to handleState. Either path leaves the screen showing exactly one of the
 * progress bar, the event list or the error layout.
 */
package com.gallarex.project.ui.activity.events;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.MyEventsBaseBinding;
import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseDataBindingActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.adapter.EventsAdapter2;
import com.gallarex.project.ui.model.events.MyEventsResponse;
import com.gallarex.project.ui.viewmodels.MyEventsViewModel;

import java.util.ArrayList;

/**
 * The events the user registered for; tapping one opens its details (EventsAdapter2).
 */
public class MyEventsActivity extends BaseDataBindingActivity<MyEventsViewModel, MyEventsBaseBinding> {

    /**
     * Tags this screen's load so handleState can tell its states apart.
     */
    private static final int REQUEST_MY_EVENTS = 5557;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_events;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.rvMyEvents.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Observers are registered before the load so its first state is not missed.
        viewModel.myEvents.observe(this, this::showMyEvents);
        viewModel.resultLiveData.observe(this, this::handleState);
        viewModel.fetchMyEvents(REQUEST_MY_EVENTS);
    }

    /**
     * A null or empty list shows the same message as the NO_DATA state, so an empty result and a
     * "no data" status look the same to the user.
     */
    private void showMyEvents(ArrayList<MyEventsResponse.MyEvent> events) {
        if (events == null || events.isEmpty()) {
            showError("You have not registered for any event yet");
            return;
        }
        // The progress bar and error layout are hidden here because an earlier IN_PROCESS or
        // failure state may have shown them.
        binding.progressBar.setVisibility(View.GONE);
        binding.lytError.setVisibility(View.GONE);
        binding.rvMyEvents.setVisibility(View.VISIBLE);
        // A new adapter is set on every delivery, so a reload replaces all rows rather than
        // merging them.
        binding.rvMyEvents.setAdapter(new EventsAdapter2(this, events));
    }

    private void handleState(ResultWrapper wrapper) {
        // States carrying any other code on the shared resultLiveData are ignored.
        if (wrapper.getCode() == REQUEST_MY_EVENTS) {
            switch (wrapper.getStatus()) {
                case IN_PROCESS:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.lytError.setVisibility(View.GONE);
                    break;
                case NO_INTERNET:
                    showError("No internet connection");
                    break;
                case NO_DATA:
                    showError("You have not registered for any event yet");
                    break;
                case ERROR:
                    showError(wrapper.getMessage() != null ? wrapper.getMessage() : "Something went wrong");
                    break;
                // Other statuses leave the views unchanged; a successful list arrives through
                // myEvents instead.
                default:
                    break;
            }
        }
    }

    /**
     * Shared by the empty-list path and the failure states; the list is hidden so stale rows never
     * sit under the message.
     */
    private void showError(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.rvMyEvents.setVisibility(View.GONE);
        binding.lytError.setVisibility(View.VISIBLE);
        binding.tvError.setText(message);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
