package com.gallarex.project.ui.activity.events;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.MyEventInfoBinding;
import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseDataBindingActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.adapter.MyEventPreviewAdapter;
import com.gallarex.project.ui.model.events.MyEventInfoResponse;
import com.gallarex.project.ui.viewmodels.MyEventsViewModel;

/**
 * One registered event, opened with the extra "paymentId": payment status, amount, transaction
 * and the registered categories with their attendees (MyEventPreviewAdapter).
 * The binding's view names come from its base class: logoImage is the back arrow, actionsLayout
 * the details block, detailsLayout / dateText the error block and loadingBar the spinner.
 */
public class MyEventDetailsActivity extends BaseDataBindingActivity<MyEventsViewModel, MyEventInfoBinding> {

    /**
     * Tags this screen's load so handleState can tell its states apart.
     */
    private static final int REQUEST_EVENT_INFO = 5558;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_event_details;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected void initViews() {
        // Null when the extra is absent; it goes to fetchEventInfo unchanged.
        String paymentId = getIntent().getStringExtra("paymentId");
        binding.logoImage.setOnClickListener(this::onBackClicked);
        binding.guestsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Observers are registered before the load so its first state is not missed.
        viewModel.myEventInfo.observe(this, this::showEventInfo);
        viewModel.resultLiveData.observe(this, this::handleState);
        viewModel.fetchEventInfo(REQUEST_EVENT_INFO, paymentId);
    }

    /**
     * Shows the details block and hides spinner and error; the binding fills the texts from
     * eventInfo.
     */
    private void showEventInfo(MyEventInfoResponse.MyEventInfo eventInfo) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.detailsLayout.setVisibility(View.GONE);
        binding.actionsLayout.setVisibility(View.VISIBLE);
        // The name is bound on its own, apart from eventInfo.
        binding.setEventName(eventInfo.getEventName());
        binding.setEventInfo(eventInfo);
        // Without categories the list gets no adapter and shows nothing.
        if (eventInfo.getCategories() != null) {
            binding.guestsRecycler.setAdapter(new MyEventPreviewAdapter(this, eventInfo.getCategories()));
        }
    }

    private void handleState(ResultWrapper wrapper) {
        if (wrapper.getCode() == REQUEST_EVENT_INFO) {
            switch (wrapper.getStatus()) {
                case IN_PROCESS:
                    binding.loadingBar.setVisibility(View.VISIBLE);
                    // Loading hides only the error block; any details shown stay as they were.
                    binding.detailsLayout.setVisibility(View.GONE);
                    break;
                case NO_INTERNET:
                    showError("No internet connection");
                    break;
                case NO_DATA:
                    showError("No details found");
                    break;
                case ERROR:
                    showError(wrapper.getMessage() != null ? wrapper.getMessage() : "Something went wrong");
                    break;
                // Any other status leaves the screen as it is; the data arrives through
                // myEventInfo.
                default:
                    break;
            }
        }
    }

    private void showError(String message) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.actionsLayout.setVisibility(View.GONE);
        binding.detailsLayout.setVisibility(View.VISIBLE);
        binding.dateText.setText(message);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
