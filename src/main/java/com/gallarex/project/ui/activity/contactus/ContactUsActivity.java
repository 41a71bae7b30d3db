/*
 * Shows the contact email, phone and address that ContactUsViewModel loads. initViews wires the
 * back arrow, observes the contact data and the result states, then starts the fetch tagged 888.
 * handleState turns that request's states into the spinner or an error panel, and
 * showContactDetails fills the texts once data arrives. Each show method sets all three of the
 * progress, error and content blocks, so exactly one of them is visible at a time.
 */
package com.gallarex.project.ui.activity.contactus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.model.ContactUs.ContactUs;
import com.gallarex.project.ui.viewmodels.ContactUsViewModel;

/**
 * Contact details from the drawer: email, phone and address as the server gives them.
 */
public class ContactUsActivity extends BaseViewModelActivity<ContactUsViewModel> {

    @BindView(R.id.img_back)
    ImageView iv_back;
    @BindView(R.id.lyt_content)
    View lyt_content;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.lyt_error)
    LinearLayout lyt_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    /**
     * Hides the content too, so old details never show under an error.
     */
    private void showError(String message) {
        lyt_error.setVisibility(View.VISIBLE);
        tv_error.setText(message);
        lyt_content.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        lyt_error.setVisibility(View.GONE);
        lyt_content.setVisibility(View.GONE);
    }

    private void showContactDetails(ContactUs.Data data) {
        lyt_error.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        lyt_content.setVisibility(View.VISIBLE);
        tv_email.setText(data.getEmail());
        tv_phone.setText(data.getPhone());
        tv_address.setText(data.getAddress());
    }

    /**
     * Only states tagged with request code 888 belong to this screen.
     */
    private void handleState(ResultWrapper wrapper) {
        if (wrapper.getCode() == 888) {
            switch (wrapper.getStatus()) {
                case ERROR:
                    // Falls back to a fixed text when the server sends no message.
                    showError(wrapper.getMessage() != null ? wrapper.getMessage() : "Oops some thing went wrong");
                    break;
                case NO_INTERNET:
                    showError("No internet connection");
                    break;
                case IN_PROCESS:
                    showLoading();
                    break;
                // Any other status does nothing here; the content appears through the contactData
                // observer instead.
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected void initViews() {
        iv_back.setOnClickListener(this::onBackClicked);
        // Both observers are added before the fetch so its first states reach this screen.
        viewModel.contactData.observe(this, this::showContactDetails);
        viewModel.resultLiveData.observe(this, this::handleState);
        // This 888 must match the check in handleState, or the loading and error states of this
        // fetch are ignored.
        viewModel.fetchContactUs(888);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
