/*
 * initViews reads the event id, wires the six tap handlers and the observers, then loads the event
 * under code 5552. handleState maps that load's states onto the progress and error blocks, while
 * showEventDetail hides them, shows the body and keeps the result in eventData. Every tap handler
 * reads eventData and returns early while it is null, so taps before the load finishes do nothing.
 * The two toggles change flags on that same object and rebind it.
 */
package com.gallarex.project.ui.activity.events;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gallarex.databinding.EventDetailBinding;
import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseDataBindingActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.model.events.EventDetailResponse;
import com.gallarex.project.ui.viewmodels.EventViewModel;

/**
 * Details of one event, opened with the extra "eventId". The binding fills the texts from the
 * event; this screen handles the read-more and terms toggles, sharing, the map and registration.
 */
public class EventDetailsActivity extends BaseDataBindingActivity<EventViewModel, EventDetailBinding> {

    /**
     * Tags this screen's load so handleState can tell its states apart.
     */
    private static final int REQUEST_EVENT_DETAIL = 5552;

    /**
     * Set only by showEventDetail. The toggles change this object, and it supplies the share URL,
     * the map coordinates and the registration extras.
     */
    private EventDetailResponse.Data eventData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_details;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected void initViews() {
        // Null when the extra is missing; it is passed to the load as is.
        String eventId = getIntent().getStringExtra("eventId");
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.ivEventSharing.setOnClickListener(this::shareEvent);
        binding.lytReadMoreHeader.setOnClickListener(this::toggleReadMore);
        binding.lytTermsConditionsHeader.setOnClickListener(this::toggleTermsConditions);
        binding.tvViewOnMap.setOnClickListener(this::openMap);
        binding.btnRegister.setOnClickListener(this::openRegistration);
        // Observers are registered before the load so its first state is not missed.
        viewModel.eventDetail.observe(this, this::showEventDetail);
        viewModel.resultLiveData.observe(this, this::handleState);
        viewModel.loadEventDetail(REQUEST_EVENT_DETAIL, eventId);
    }

    private void showEventDetail(EventDetailResponse.Data data) {
        eventData = data;
        binding.lytProgress.setVisibility(View.GONE);
        binding.lytError.setVisibility(View.GONE);
        binding.lytBody.setVisibility(View.VISIBLE);
        // The registration block is shown and hidden together with the body, so the register
        // button never appears without an event.
        binding.lytRegistrationDetails.setVisibility(View.VISIBLE);
        binding.setEventData(data);
        if (data.getEvent() != null) {
            // The image loads only when the event part is present: gray while loading, the splash
            // drawable on failure, cropped to fill.
            Glide.with(this).load(data.getEvent().getEventImage()).placeholder(R.color.gray_10)
                    .error(R.drawable.splash_screen_2).centerCrop().into(binding.ivEventImage);
        }
    }

    private void handleState(ResultWrapper wrapper) {
        if (wrapper.getCode() == REQUEST_EVENT_DETAIL) {
            switch (wrapper.getStatus()) {
                // The body is not hidden here, so a reload keeps earlier content under the
                // spinner.
                case IN_PROCESS:
                    binding.lytProgress.setVisibility(View.VISIBLE);
                    binding.lytError.setVisibility(View.GONE);
                    break;
                case NO_INTERNET:
                    showError("No internet connection");
                    break;
                case NO_DATA:
                    showError("No event found");
                    break;
                case ERROR:
                    showError(wrapper.getMessage() != null ? wrapper.getMessage() : "Something went wrong");
                    break;
                // Other statuses do nothing; the content arrives through the eventDetail observer.
                default:
                    break;
            }
        }
    }

    private void showError(String message) {
        binding.lytProgress.setVisibility(View.GONE);
        binding.lytBody.setVisibility(View.GONE);
        binding.lytRegistrationDetails.setVisibility(View.GONE);
        binding.lytError.setVisibility(View.VISIBLE);
        binding.tvError.setText(message);
    }

    /**
     * The expanded flag lives on the data; setting it again rebinds the arrow and line limit.
     */
    private void toggleReadMore(View view) {
        if (eventData == null) return;
        eventData.setMoreExpanded(!eventData.isMoreExpanded());
        binding.setEventData(eventData);
    }

    private void toggleTermsConditions(View view) {
        // Same pattern as toggleReadMore, but for the terms block's own flag.
        if (eventData == null) return;
        eventData.setTermsConditionsExpanded(!eventData.isTermsConditionsExpanded());
        binding.setEventData(eventData);
    }

    private void shareEvent(View view) {
        if (eventData == null || eventData.getEvent() == null) return;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, eventData.getEvent().getEventUrl());
        sendIntent.putExtra(Intent.EXTRA_TITLE, "Share this Event");
        sendIntent.setType("text/plain");
        // The share text is only the event URL; a null chooser title leaves the system's default
        // heading.
        startActivity(Intent.createChooser(sendIntent, null));
    }

    /**
     * Opens the event's place in a map app from its "lat" and "lang" coordinates.
     */
    private void openMap(View view) {
        if (eventData == null || eventData.getEvent() == null) return;
        EventDetailResponse.Event event = eventData.getEvent();
        // With lat 12.9, lang 77.6 and place "City Hall" this builds
        // geo:12.9,77.6?q=12.9,77.6(City%20Hall), the query form that asks map apps for a labeled
        // pin. The place is URL-encoded so spaces or brackets in it cannot break the URI.
        Uri uri = Uri.parse("geo:" + event.getLat() + "," + event.getLang() + "?q=" + event.getLat() + "," + event.getLang()
                + "(" + Uri.encode(event.getEventPlace()) + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // When no app can handle the geo URI the tap does nothing, instead of startActivity
        // throwing ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void openRegistration(View view) {
        if (eventData == null || eventData.getEvent() == null) return;
        Intent intent = new Intent(this, EventRegistrationActivity.class);
        // These three extras are the ones EventRegistrationActivity reads in its initViews.
        intent.putExtra("eventId", eventData.getEvent().getEventId());
        intent.putExtra("eventName", eventData.getEvent().getEventName());
        intent.putExtra("eventUrl", eventData.getEvent().getEventUrl());
        startActivity(intent);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
