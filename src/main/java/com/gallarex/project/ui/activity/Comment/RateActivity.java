/*
 * Collects a star rating, title and description for one product and submits them through
 * RatingViewModel. After a successful submission it swaps the form for a thank-you layout. The
 * product's image path, name and id arrive as intent extras from CommentActivity, and the id is
 * captured by the submit click listener. Results come back on the view model's resultLiveData,
 * which handleResult maps to progress, toast or layout changes. submitReview validates first, so
 * the view model is called only with a non-zero rating, a non-empty trimmed title and description,
 * and a non-empty product id.
 */
package com.gallarex.project.ui.activity.Comment;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.viewmodels.RatingViewModel;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class RateActivity extends BaseViewModelActivity<RatingViewModel> {

    @BindView(R.id.iv_product)
    ImageView iv_product;

    @BindView(R.id.tv_product_name)
    TextView tv_ProductName;

    @BindView(R.id.lyt_rate_submission)
    ConstraintLayout lyt_thanking;

    @BindView(R.id.lyt_rating)
    ScrollView lyt_rating;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.btn_done)
    Button btn_done;

    @BindView(R.id.rating_bar)
    SimpleRatingBar ratingBar;

    @BindView(R.id.et_review_title)
    EditText et_review_title;

    @BindView(R.id.et_description)
    EditText et_description;

    @BindView(R.id.toolbar_back_img)
    ImageView iv_back;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;


    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rate;
    }

    @Override
    protected void initViews() {
        // The starting intent must carry extras; these keys match the ones CommentActivity puts.
        Bundle args = getIntent().getExtras();
        String imagePath = args.getString("imagePath");
        String productName = args.getString("productName");
        String productId = args.getString("productId");
        tv_ProductName.setText(productName);
        Glide.with(this).load(imagePath).into(iv_product);

        // The product id is captured by the lambda, so a submit does not read the intent again.
        btn_submit.setOnClickListener(view -> submitReview(productId, view));
        btn_done.setOnClickListener(view -> onDoneClicked(view));
        iv_back.setOnClickListener(view -> onBackClicked(view));

        // With this activity as lifecycle owner, results arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        viewModel.resultLiveData.observe(this, resultWrapper -> handleResult(resultWrapper));
    }

    /**
     * IN_PROCESS shows the progress bar. NO_INTERNET and ERROR hide it through showToast. SUCCESS
     * hides it and replaces the form with the thank-you panel that holds the done button. Any
     * other status only hides the bar.
     */
    private void handleResult(ResultWrapper resultWrapper) {
        switch (resultWrapper.getStatus()) {
            case IN_PROCESS:
                showProgress();
                break;
            case NO_INTERNET:
                showToast("No internet connection");
                break;
            case SUCCESS:
                hideProgress();
                lyt_thanking.setVisibility(View.VISIBLE);
                lyt_rating.setVisibility(View.GONE);
                break;
            case ERROR:
                showToast(resultWrapper.getMessage());
                break;
            default:
                hideProgress();
                break;
        }
    }


    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Hiding the progress bar here ensures an error message never leaves the spinner running.
     */
    private void showToast(String message) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * CommentActivity finished itself when it opened this screen, so finishing here returns to
     * whatever lay below it.
     */
    private void onDoneClicked(View view) {
        finish();
    }

    private void submitReview(String productId, View view) {
        float rating = ratingBar.getRating();
        String title = et_review_title.getText().toString().trim();
        String description = et_description.getText().toString().trim();

        // The keyboard is hidden before validation so that the toast or field error that follows
        // is not covered.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

        // Checks run in order and only the first failure is reported; for example, rating 0 with
        // an empty title shows only the rating toast. A rating of 0 means no star was chosen.
        if (rating == 0) {
            Toast.makeText(RateActivity.this, "Please give rating", Toast.LENGTH_LONG).show();
            return;
        } else if (title.isEmpty()) {
            et_review_title.setError("Please enter title");
            return;
        } else if (description.isEmpty()) {
            et_description.setError("Please enter description");
            return;
        }

        // A missing or empty product id ends the submit without any message.
        if (productId == null || productId.isEmpty())
            return;
        // The rating is sent as text; for example 4.0f becomes "4.0".
        viewModel.submitRating(66, productId, title, description, String.valueOf(rating));
    }
}
