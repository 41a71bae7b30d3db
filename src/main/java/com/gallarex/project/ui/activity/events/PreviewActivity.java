/*
 * Previews an event registration from intent extras, then submits it and drives its payment.
 * initViews copies the extras into fields, builds the preview rows and observes the view model's
 * five outputs. The pay button submits at once when the amount is 0 or less, and otherwise opens a
 * PayU/Paytm sheet. A Paytm result is posted back through deleteAddress while paytmSuccess holds
 * Paytm's own verdict until onPaytmVerified reads it. handleState shows progress and errors only
 * for the two request tags.
 */
package com.gallarex.project.ui.activity.events;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.EventPaymentBindingImpl;
import com.gallarex.databinding.PaymentMethodBinding;
import com.gallarex.project.R;
import com.gallarex.project.Utils.PayUHelper;
import com.gallarex.project.Utils.PaymentCallback;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseDataBindingActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.adapter.MyEventPreviewAdapter;
import com.gallarex.project.ui.model.deleteAddress.DeleteAddress;
import com.gallarex.project.ui.model.events.Category;
import com.gallarex.project.ui.model.events.Form;
import com.gallarex.project.ui.model.events.FormSubmisionResponse;
import com.gallarex.project.ui.model.events.FormSubmissionModel;
import com.gallarex.project.ui.model.events.MyEventInfoResponse;
import com.gallarex.project.ui.model.events.PayUResponse;
import com.gallarex.project.ui.model.events.PaytmResponse;
import com.gallarex.project.ui.viewmodels.EventRegistrationViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Preview of a registration before paying (extras "eventId", "eventName", "eventUrl",
 * "categories", "finalAmount", "gstText"). A free registration is submitted at once; otherwise
 * the user picks PayU or Paytm, the server creates the payment, and only the payment SDK's own
 * callback shows the registration as paid.
 */
public class PreviewActivity extends BaseDataBindingActivity<EventRegistrationViewModel, EventPaymentBindingImpl> implements PaytmPaymentTransactionCallback {

    /**
     * 5555 submits the registration, 5556 sends Paytm's result to the server.
     */
    private static final int REQUEST_SUBMIT = 5555;
    private static final int REQUEST_PAYTM_RESPONSE = 5556;

    /**
     * Payment types understood by submitRegistration: 1 free, 3 PayU, anything else Paytm.
     */
    private static final int PAYMENT_FREE = 1;
    /**
     * This class passes only PAYMENT_FREE, PAYMENT_PAYU and PAYMENT_PAYTM to submitRegistration.
     */
    private static final int PAYMENT_PAYTM = 2;
    private static final int PAYMENT_PAYU = 3;

    /**
     * Session store, set by PreviewActivityInjector; PayU takes the payer's details from it.
     */
    UserPreferences sessionManager;

    /**
     * Defaults to 0 when the extra is missing; it is sent to the server as a string in the
     * submission model.
     */
    private int eventId;
    private String eventUrl;
    /**
     * Must be non-null: buildPreviews and submitRegistration both iterate it without a check.
     */
    private ArrayList<Category> categories;
    /**
     * Chooses the path in onPayClicked and is shown as the price. For example, 499 shows as the
     * rupee string resource, a space and 499.
     */
    private int finalAmount;

    /**
     * Amount of the Paytm transaction in progress, and whether Paytm reported it as successful.
     */
    private String paytmAmount = "";
    /**
     * Written in onTransactionResponse before the result is posted, and read in onPaytmVerified
     * once the server answers.
     */
    private boolean paytmSuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected void initViews() {
        eventId = getIntent().getIntExtra("eventId", 0);
        eventUrl = getIntent().getStringExtra("eventUrl");
        // The extra is read as a Serializable and cast; an extra of another type would throw
        // ClassCastException here.
        categories = (ArrayList<Category>) getIntent().getSerializableExtra("categories");
        finalAmount = getIntent().getIntExtra("finalAmount", 0);

        binding.tvEventTitle.setText(getIntent().getStringExtra("eventName"));
        binding.tvEventPrice.setText(getResources().getString(R.string.rupee) + " " + finalAmount);
        binding.tvGstText.setText(getIntent().getStringExtra("gstText"));
        // The payment spinner starts hidden; setPaymentInProgress then switches it together with
        // the pay button.
        binding.costProgressBar.setVisibility(View.GONE);
        binding.rvPreviews.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The preview rows come from the intent extras only; the server is not asked.
        binding.rvPreviews.setAdapter(new MyEventPreviewAdapter(this, buildPreviews(categories)));

        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.ivShare.setOnClickListener(this::shareEvent);
        binding.btnPay.setOnClickListener(this::onPayClicked);
        binding.btnGotoEvents.setOnClickListener(this::openMyEvents);

        viewModel.formSubmissionResult.observe(this, this::onRegistrationSubmitted);
        viewModel.payUResult.observe(this, this::startPayU);
        viewModel.paytmResult.observe(this, this::showPaytmResponse);
        // Carries the server's answer to the Paytm result posted in onTransactionResponse.
        viewModel.deleteAddressResult.observe(this, this::onPaytmVerified);
        viewModel.resultLiveData.observe(this, this::handleState);
    }

    /**
     * One preview row per category: price per person, count, total and one line per attendee.
     */
    private ArrayList<MyEventInfoResponse.RegisteredCategory> buildPreviews(ArrayList<Category> categories) {
        // One row per category, in the order of the list. For example, a category with amount 200,
        // 3 selected users and total 600 gives personCnt "3".
        ArrayList<MyEventInfoResponse.RegisteredCategory> previews = new ArrayList<>();
        for (Category category : categories) {
            MyEventInfoResponse.RegisteredCategory preview = new MyEventInfoResponse.RegisteredCategory();
            preview.setCategoryName(category.getCategoryName());
            preview.setPersonCnt(String.valueOf(category.getSelectedUsersCount()));
            preview.setSinglePersonAmount(category.getAmount());
            preview.setCategoryBasedAmount(category.getTotalAmount());
            ArrayList<MyEventInfoResponse.Detail> details = new ArrayList<>();
            // Null forms give the row an empty attendee list instead of skipping the category.
            if (category.getForms() != null) {
                for (Form form : category.getForms()) {
                    MyEventInfoResponse.Detail detail = new MyEventInfoResponse.Detail();
                    detail.setPersonName(form.getName());
                    detail.setMobile(form.getMobileNo());
                    detail.setEmail(form.getEmail());
                    details.add(detail);
                }
            }
            preview.setDetails(details);
            previews.add(preview);
        }
        return previews;
    }

    private void onPayClicked(View view) {
        // For example, finalAmount 0 submits with type 1 and no payment sheet, while 250 opens the
        // sheet first.
        if (finalAmount <= 0) {
            submitRegistration(PAYMENT_FREE);
        } else {
            showPaymentMethods();
        }
    }

    /**
     * Events are paid with PayU or Paytm only, so the Juspay and cash choices are hidden.
     */
    private void showPaymentMethods() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        // Inflated without a parent and then given to the dialog as its whole content.
        PaymentMethodBinding methods = DataBindingUtil.inflate(getLayoutInflater(), R.layout.spinner_pyment_list, null, false);
        methods.juspayButton.setVisibility(View.GONE);
        methods.codButton.setVisibility(View.GONE);
        methods.payUButton.setOnClickListener(v -> {
            // The sheet closes before the request, so the progress shown by handleState is visible
            // on the screen below.
            dialog.dismiss();
            submitRegistration(PAYMENT_PAYU);
        });
        methods.paytmButton.setOnClickListener(v -> {
            dialog.dismiss();
            submitRegistration(PAYMENT_PAYTM);
        });
        dialog.setContentView(methods.getRoot());
        dialog.show();
    }

    private void submitRegistration(int paymentType) {
        // Only each category's id and forms are sent; the amounts shown in the preview are not
        // part of the model.
        ArrayList<FormSubmissionModel.SubmissionCategory> submissionCategories = new ArrayList<>();
        for (Category category : categories) {
            FormSubmissionModel.SubmissionCategory submissionCategory = new FormSubmissionModel.SubmissionCategory();
            submissionCategory.setCategoryId(category.getEventCategoryId());
            submissionCategory.setForms(category.getForms());
            submissionCategories.add(submissionCategory);
        }
        FormSubmissionModel model = new FormSubmissionModel();
        model.setEventId(String.valueOf(eventId));
        model.setCategories(submissionCategories);
        // Tagged 5555 so handleState reacts to its progress and errors; success arrives on one of
        // the observed outputs.
        viewModel.submitRegistration(REQUEST_SUBMIT, model, paymentType);
    }

    /**
     * Free registration: the server's "0000" is the registration itself.
     */
    private void onRegistrationSubmitted(FormSubmisionResponse response) {
        showRegistered(response.getDescription());
    }

    /**
     * Opens PayU's checkout for the payment the server created; only PayU's success callback
     * shows the registration as paid.
     */
    private void startPayU(PayUResponse response) {
        // The pay button stays disabled while PayU's checkout is open. onSuccess and onFailure end
        // this through showRegistered and showPaymentFailed, and onError ends it directly.
        setPaymentInProgress(true);
        // The checkout parameters combine the server's payment response with the payer details
        // from sessionManager.
        PayUHelper.openCheckout(this, PayUHelper.createPaymentParams(response, sessionManager), new PaymentCallback() {
            @Override
            public void onSuccess(Object result) {
                showRegistered(null);
            }

            @Override
            public void onFailure(Object result) {
                showPaymentFailed();
            }

            @Override
            public void onError(String errorMsg) {
                setPaymentInProgress(false);
                Toast.makeText(PreviewActivity.this, errorMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The server's Paytm transaction: these parameters, with their checksum, start Paytm's
     * payment, whose result arrives in onTransactionResponse.
     */
    private void showPaytmResponse(PaytmResponse response) {
        // Clears the submission's progress before Paytm's own screen takes over; a response
        // without parameters stops here.
        setPaymentInProgress(false);
        if (response.getParamList() != null) {
            paytmAmount = response.getParamList().getTXNAMOUNT();
            Timber.d("PAYTM_EVENT_ORDER %s", response.getParamList().getORDERID() + " " + paytmAmount);
            // The parameter object is round-tripped through Gson to get a flat map of string keys
            // to string values for Paytm's call.
            PaytmPGService.startPaymentTransaction(new Gson().fromJson(new Gson().toJson(response.getParamList()), new TypeToken<HashMap<String, String>>() {}.getType()), this);
        }
    }

    /**
     * Paytm's transaction callback: the result bundle goes to the server (paytmEventResponse),
     * and the registration shows as paid only when Paytm reported TXN_SUCCESS and the server
     * answers "0000".
     */
    @Override
    public void onTransactionResponse(Bundle inResponse) {
        // Each bundle value is turned into text with String.valueOf, so a null value is sent as
        // "null".
        JSONObject json = new JSONObject();
        for (String key : inResponse.keySet()) {
            try {
                json.put(key, String.valueOf(inResponse.get(key)));
            } catch (JSONException e) {
                // A key whose put fails is left out, and the rest of the bundle is still sent.
                e.printStackTrace();
            }
        }
        // A missing STATUS gives null, which equalsIgnoreCase treats as unequal, so it counts as a
        // failure.
        paytmSuccess = "TXN_SUCCESS".equalsIgnoreCase(inResponse.getString("STATUS"));
        // Tagged 5556; the server's answer comes back on deleteAddressResult and reaches
        // onPaytmVerified.
        viewModel.deleteAddress(REQUEST_PAYTM_RESPONSE, json.toString(), true);
    }

    private void onPaytmVerified(DeleteAddress response) {
        // Paytm's own status picks the outcome here, and the server answer only supplies the text.
        // For example, STATUS TXN_FAILURE shows the failure toast whatever the server sends.
        if (paytmSuccess) {
            showRegistered(response.getDescription());
        } else {
            showPaymentFailed();
        }
    }

    private void handleState(ResultWrapper wrapper) {
        // Both tags share this handler, so a failure while posting Paytm's result shows the same
        // toast as a failed submission.
        if (wrapper.getCode() == REQUEST_SUBMIT || wrapper.getCode() == REQUEST_PAYTM_RESPONSE) {
            switch (wrapper.getStatus()) {
                case IN_PROCESS:
                    setPaymentInProgress(true);
                    break;
                case NO_INTERNET:
                    setPaymentInProgress(false);
                    Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
                    break;
                case ERROR:
                    setPaymentInProgress(false);
                    Toast.makeText(this, wrapper.getMessage() != null ? wrapper.getMessage() : "Something went wrong", Toast.LENGTH_LONG).show();
                    break;
                // Any other status, NO_DATA included, leaves the screen unchanged.
                default:
                    break;
            }
        }
    }

    private void setPaymentInProgress(boolean inProgress) {
        binding.costProgressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        // A disabled pay button keeps a second tap from submitting again while a request or
        // checkout is open.
        binding.btnPay.setEnabled(!inProgress);
    }

    private void showRegistered(String message) {
        setPaymentInProgress(false);
        // After this, the success layout is the only content. When message is null or empty, as
        // after PayU, the thank-you text keeps its layout value.
        binding.lytPayment.setVisibility(View.GONE);
        binding.rvPreviews.setVisibility(View.GONE);
        binding.lytSuccess.setVisibility(View.VISIBLE);
        if (message != null && !message.isEmpty()) {
            binding.tvThankYou.setText(message);
        }
    }

    private void showPaymentFailed() {
        setPaymentInProgress(false);
        // Re-enables the pay button so the user can try again, with the same method or another
        // one.
        Toast.makeText(this, "Payment failed, please try again", Toast.LENGTH_LONG).show();
    }

    private void openMyEvents(View view) {
        Intent intent = new Intent(this, MyEventsActivity.class);
        startActivity(intent);
        // Finishing removes this preview, so Back from My Events does not return to an already
        // paid registration.
        finish();
    }

    private void shareEvent(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, eventUrl);
        sendIntent.putExtra(Intent.EXTRA_TITLE, "Share this Event");
        sendIntent.setType("text/plain");
        // A null chooser title leaves the chooser's default heading.
        startActivity(Intent.createChooser(sendIntent, null));
    }

    private void onBackClicked(View view) {
        finish();
    }
}
