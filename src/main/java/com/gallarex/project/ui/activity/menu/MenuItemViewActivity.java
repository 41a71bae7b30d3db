/*
 * Shows HTML text fetched through the injected view model in a web view, with a title taken from
 * the launching intent. initViews reads the "URL" and "title" extras, subscribes to two LiveData
 * streams and then calls verifyOtp with the URL. Status updates on resultLiveData drive the
 * progress bar and error toasts through handleState. The content string on otpResult is wrapped in
 * a styled HTML page and loaded. Tapping the toolbar navigation icon closes the screen.
 */
package com.gallarex.project.ui.activity.menu;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.viewmodels.OtpViewModel;

public class MenuItemViewActivity extends BaseViewModelActivity<OtpViewModel> {


    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;


    /**
     * Hides the spinner itself, so the callers in handleState that hide it again afterwards only
     * repeat the same visibility change.
     */
    private void showErrorToast(String msg) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    private void showContent(String content) {
        hideProgress();
        loadHtmlContent(content);
    }

    /**
     * Maps each status to the progress bar. IN_PROCESS shows it, NO_INTERNET and ERROR toast a
     * message and hide it, and any other status only hides it.
     */
    private void handleState(ResultWrapper resultState) {
        switch (resultState.getStatus()) {
            case IN_PROCESS:
                showProgress();
                break;
            case NO_INTERNET:
                showErrorToast("No internet connection");
                hideProgress();
                break;
            case ERROR:
                showErrorToast(resultState.getMessage());
                hideProgress();
                break;
            default:
                hideProgress();
                break;
        }
    }

    private void loadHtmlContent(String content) {
        // The fragment is inserted as body markup without escaping, so it renders as HTML under a
        // fixed grey 15px body style; for example "<b>Hi</b>" appears bold.
        String finalData = "<html><head><style type=\"text/css\">body{color: #666666;font-size: 15px }" +
                "</style></head><body>"
                + content + "</body></html>";
        // Uses a null base URL and history URL, and declares UTF-8 so that non-ASCII text in the
        // fragment is decoded correctly.
        webView.loadDataWithBaseURL(null, finalData, "text/html", "utf-8", null);
    }

    @Override
    protected void initViews() {
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Either extra may be absent, in which case getStringExtra returns null and that null is
        // passed on as the URL or the title.
        String url = getIntent().getStringExtra("URL");
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        // Both observers are tied to this activity's lifecycle and are registered before the
        // request starts, so updates arrive only while the screen is active.
        viewModel.otpResult.observe(this, this::showContent);
        viewModel.resultLiveData.observe(this, this::handleState);
        viewModel.verifyOtp(77, url);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu_item_view;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }
}
