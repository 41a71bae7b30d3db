/*
 * Both phases share this screen, and formsFragment tells them apart: null means the category list,
 * set means the forms. The first load and every count change call loadRegistrationDetails, and
 * each answer comes back through the one registrationDetail observer, which refreshes the list,
 * the price and the tax text. handleState uses the request code to show the first load's states
 * full-screen, but a re-pricing's states only as a small spinner and toasts. registrationDetail
 * always holds the latest server answer; proceed reads the chosen categories from it and
 * openPreview reads the amount.
 */
package com.gallarex.project.ui.activity.events;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.ActivityEventRegistrationBinding;
import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseDataBindingActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.adapter.CategoryAdapter;
import com.gallarex.project.ui.model.events.Category;
import com.gallarex.project.ui.model.events.RegistrationDetailsResponse;
import com.gallarex.project.ui.viewmodels.EventViewModel;

import java.util.ArrayList;

/**
 * Registration for one event (extras "eventId", "eventName", "eventUrl"). First the user picks
 * how many people go in each category, priced by the server; proceed then shows one form per
 * person (EventRegistrationFragment), and a second proceed validates them and opens the preview.
 */
public class EventRegistrationActivity extends BaseDataBindingActivity<EventViewModel, ActivityEventRegistrationBinding>
        implements EventsActivityCallbacks {

    /**
     * 5553 loads the categories, 5554 re-prices them after a count changes.
     */
    private static final int REQUEST_REGISTRATION_DETAILS = 5553;
    private static final int REQUEST_UPDATE_COST = 5554;

    /**
     * Defaults to 0 when the extra is missing.
     */
    private int eventId;
    private String eventName;
    private String eventUrl;
    /**
     * Null until the first answer, then built once and refreshed through updateCategories.
     */
    private CategoryAdapter categoryAdapter;
    private RegistrationDetailsResponse.RegistrationDetail registrationDetail;
    /**
     * Non-null exactly while the forms are on screen; proceed and back branch on it.
     */
    private EventRegistrationFragment formsFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_registration;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected void initViews() {
        eventId = getIntent().getIntExtra("eventId", 0);
        eventName = getIntent().getStringExtra("eventName");
        eventUrl = getIntent().getStringExtra("eventUrl");
        binding.titleText.setText(eventName);
        binding.backImage.setOnClickListener(this::onBackClicked);
        binding.shareImage.setOnClickListener(this::shareEvent);
        binding.proceedButton.setOnClickListener(this::onProceedClicked);
        binding.categoriesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Observers are registered before the load so its first state is not missed.
        viewModel.registrationDetail.observe(this, this::showRegistrationDetail);
        viewModel.resultLiveData.observe(this, this::handleState);
        // A fresh load (isfresh 1) with no category chosen yet.
        viewModel.loadRegistrationDetails(REQUEST_REGISTRATION_DETAILS, eventId, 0, "", 0, 1);
    }

    /**
     * The server answers every load and every count change with all categories, their counts and
     * the total; the adapter keeps the rows' expanded state across updates.
     */
    private void showRegistrationDetail(RegistrationDetailsResponse.RegistrationDetail detail) {
        registrationDetail = detail;
        binding.progressLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.GONE);
        // The re-pricing spinner is hidden here because handleState only hides it on failures, so
        // a successful re-price ends in this observer.
        binding.costProgressBar.setVisibility(View.GONE);
        binding.registrationLayout.setVisibility(View.VISIBLE);
        // Only the first answer builds the adapter, passing this screen as the callback that
        // receives count changes.
        if (categoryAdapter == null) {
            categoryAdapter = new CategoryAdapter(this, detail.getCategories(), this);
            binding.categoriesRecycler.setAdapter(categoryAdapter);
        } else {
            categoryAdapter.updateCategories(detail.getCategories());
        }
        // Reads as the rupee string resource, a space and the amount; with finalAmount 1500 that
        // is the rupee text followed by " 1500".
        binding.priceText.setText(getResources().getString(R.string.rupee) + " " + detail.getFinalAmount());
        binding.gstText.setText(detail.getGstText());
    }

    private void handleState(ResultWrapper wrapper) {
        if (wrapper.getCode() == REQUEST_REGISTRATION_DETAILS) {
            switch (wrapper.getStatus()) {
                case IN_PROCESS:
                    binding.progressLayout.setVisibility(View.VISIBLE);
                    binding.errorLayout.setVisibility(View.GONE);
                    break;
                case NO_INTERNET:
                    showError("No internet connection");
                    break;
                case NO_DATA:
                    showError("No categories found");
                    break;
                case ERROR:
                    showError(wrapper.getMessage() != null ? wrapper.getMessage() : "Something went wrong");
                    break;
                default:
                    break;
            }
        } else if (wrapper.getCode() == REQUEST_UPDATE_COST) {
            switch (wrapper.getStatus()) {
                case IN_PROCESS:
                    binding.costProgressBar.setVisibility(View.VISIBLE);
                    break;
                case NO_INTERNET:
                    binding.costProgressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
                    break;
                case ERROR:
                    binding.costProgressBar.setVisibility(View.GONE);
                    Toast.makeText(this, wrapper.getMessage() != null ? wrapper.getMessage() : "Something went wrong", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Used only for the first load's failures, and it hides the whole registration block.
     */
    private void showError(String message) {
        binding.progressLayout.setVisibility(View.GONE);
        binding.registrationLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.errorText.setText(message);
    }

    /**
     * A count changed in the list: the server re-prices the registration with the new count.
     */
    @Override
    public void onCategorySelected(Category category) {
        // The last argument 0 marks an update, unlike the 1 of the first load; the answer lands in
        // showRegistrationDetail with the new totals.
        viewModel.loadRegistrationDetails(REQUEST_UPDATE_COST, eventId, category.getEventCategoryId(),
                category.getCategoryName(), category.getSelectedUsersCount(), 0);
    }

    /**
     * Called by EventRegistrationFragment once every form is valid and the terms are accepted.
     */
    @Override
    public void openPreview(ArrayList<Category> categories) {
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("eventId", eventId);
        intent.putExtra("eventName", eventName);
        intent.putExtra("eventUrl", eventUrl);
        intent.putExtra("categories", categories);
        // When the forms call this, registrationDetail is already set, since the forms open only
        // after it is; the preview therefore gets the latest server-priced total.
        intent.putExtra("finalAmount", registrationDetail.getFinalAmount());
        intent.putExtra("gstText", registrationDetail.getGstText());
        startActivity(intent);
    }

    /**
     * First proceed: the categories with at least one person get their forms. Second proceed:
     * the forms are validated, and openPreview follows when they pass.
     */
    private void onProceedClicked(View view) {
        if (formsFragment != null) {
            // The return keeps a second tap from rebuilding the forms.
            formsFragment.validateAndSubmit();
            return;
        }
        // A tap before the first answer arrives is ignored.
        if (registrationDetail == null) return;
        ArrayList<Category> selectedCategories = new ArrayList<>();
        // Counts Adult 2, Child 0 and Senior 1 give a list of Adult and Senior; Child is dropped
        // because nobody is counted in it.
        for (Category category : registrationDetail.getCategories()) {
            if (category.getSelectedUsersCount() > 0) {
                selectedCategories.add(category);
            }
        }
        if (selectedCategories.isEmpty()) {
            Toast.makeText(this, "Please select at least one category", Toast.LENGTH_LONG).show();
            return;
        }
        // replace puts the forms into containerLayout. The list is only hidden, not removed, so
        // back can show it again unchanged.
        formsFragment = new EventRegistrationFragment(selectedCategories);
        getSupportFragmentManager().beginTransaction().replace(binding.containerLayout.getId(), formsFragment).commit();
        binding.categoriesRecycler.setVisibility(View.GONE);
        binding.containerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Back from the forms returns to the category counts.
     */
    @Override
    public void onBackPressed() {
        if (formsFragment != null) {
            // Removing the fragment and clearing the field returns to the list phase; only a back
            // press in the list phase leaves the screen.
            getSupportFragmentManager().beginTransaction().remove(formsFragment).commit();
            formsFragment = null;
            binding.containerLayout.setVisibility(View.GONE);
            binding.categoriesRecycler.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }

    private void shareEvent(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Uses the URL from the extras, so sharing works before any load finishes.
        sendIntent.putExtra(Intent.EXTRA_TEXT, eventUrl);
        sendIntent.putExtra(Intent.EXTRA_TITLE, "Share this Event");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }

    private void onBackClicked(View view) {
        // Routed through onBackPressed so the toolbar arrow also steps back from the forms first.
        onBackPressed();
    }
}
