/*
 * Shows the user's referral code and lets them share or copy a ready-made invitation message.
 * initViews sets up the click handlers and subscribes to two ViewModel streams, one carrying the
 * code and one carrying request status. It then starts the fetch with request code 44. Helper
 * methods switch between three mutually exclusive layouts: loading, content and no-network. The
 * last code received is kept in a field that both the share and the copy actions read.
 */
package com.gallarex.project.ui.activity.reward;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.viewmodels.ReferralViewModel;

public class ReferFriendActivity extends BaseViewModelActivity<ReferralViewModel> {


    @BindView(R.id.img_code_background)
    ImageView img_code_background;

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.img_share)
    ImageView img_share;

    @BindView(R.id.btn_retry)
    Button btn_retry;

    @BindView(R.id.tv_code)
    TextView tv_code;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @BindView(R.id.lyt_body)
    LinearLayout lyt_body;

    @BindView(R.id.ly_no_network)
    RelativeLayout lyt_noInternet;

    /**
     * Stays empty until the ViewModel delivers a code; the share and copy actions read it from
     * here.
     */
    String referralCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refer_friend;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    /**
     * Only the loading and no-network statuses are handled here; the content layout appears when
     * showReferralCode receives a code.
     */
    private void renderState(ResultWrapper resultWrapper) {
       switch (resultWrapper.getStatus()){
           case IN_PROCESS:
               showLoading();
               break;
           case NO_INTERNET:
               showNoInternet();
               break;
       }
    }

    /**
     * Sharing waits until a non-empty code has arrived.
     */
    private void onShareClicked(View view) {
        if (referralCode.equals("")) return;
        shareReferralCode();
    }

    private void onCopyClicked(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The copied text is the full invitation message, not just the code.
        ClipData clip = ClipData.newPlainText("label", buildShareText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Receiving a code also switches from the loading or no-network layout to the content layout.
     */
    private void showReferralCode(String referralCode) {
        showContent();
        this.referralCode = referralCode;
        tv_code.setText(referralCode);
    }

    // Only results of the referral code request (code 44) affect this screen
    private void onReferCodeStateChanged(ResultWrapper resultWrapper) {
        if(resultWrapper.getCode() == 44)
            renderState(resultWrapper);
    }

    private void showContent() {
        lyt_noInternet.setVisibility(View.GONE);
        lyt_body.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
    }

    private void showNoInternet() {
        lyt_noInternet.setVisibility(View.VISIBLE);
        lyt_body.setVisibility(View.GONE);
        progressbar.setVisibility(View.GONE);
    }

    private void showLoading() {
        lyt_noInternet.setVisibility(View.GONE);
        lyt_body.setVisibility(View.GONE);
        progressbar.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a plain-text send intent and wraps it in a system chooser so the user picks the app
     * to send with.
     */
    private void shareReferralCode() {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, buildShareText());
        i.putExtra(Intent.EXTRA_TITLE, "Send your Referral code");
        i.setType("text/plain");
        startActivity(Intent.createChooser(i, null));
    }

    @Override
    protected void initViews() {
        // referralCode is still empty here, so the label starts blank until the observer fills it.
        tv_code.setText(referralCode);
        img_back.setOnClickListener(this::onBackClicked);
        img_share.setOnClickListener(this::onShareClicked);
        img_code_background.setOnClickListener(this::onCopyClicked);
        viewModel.getReferralCode().observe(this, this::showReferralCode);
        viewModel.resultLiveData.observe(this, this::onReferCodeStateChanged);
        btn_retry.setOnClickListener(this::onRetryClicked);
        // The initial fetch uses the same code 44 that onReferCodeStateChanged filters on, so its
        // status drives the layouts.
        viewModel.fetchReferralCode(44);
    }

    private void onBackClicked(View view) {
        this.onBackPressed();
    }

    private void onRetryClicked(View view) {
        // Retry sends the same request code, so its status passes the 44 filter.
        viewModel.fetchReferralCode(44);
    }

    private String buildShareText(){
        String link = "Hi! I've used one of my invites to refer you to StrideMate. Use my Referral code "+referralCode+" to sign up and get a reward of free 25 FUPCOIN. " +
                "Web link : https://www.stridemate.example/register and APP link: https://www.stridemate.example/app-link";
        // Html.fromHtml parses the message as HTML, and toString keeps only the text, dropping any
        // markup.
        return Html.fromHtml(link).toString();
    }
}
