/*
 * Shows a web page in a WebView under a toolbar, taking the address and the heading text from the
 * intent extras "URL" and "title". initViews attaches the injected WebPresenter, and the presenter
 * calls hideLoading straight back. Despite its name, hideLoading does all the screen setup: it
 * sets the status bar flag, wires the toolbar, reads the extras, configures the WebView and starts
 * the load. PageLoadClient then shows the progress bar while a page loads and hides it when the
 * page finishes. releaseResources detaches the presenter.
 */
package com.gallarex.project.ui.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.injection.component.ActivityInjector;

import javax.inject.Inject;

public class WebActivity extends BaseActivity implements WebMvpView {

    /**
     * Filled from the "URL" extra in hideLoading; getStringExtra gives null when the extra is
     * absent.
     */
    String url;
    @BindView(R.id.toolbar_Aboutus)
    TextView txt;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.web_view_layout)
    RelativeLayout webview;

    @BindView(R.id.web_toolbar)
    Toolbar toolbar;

    @Inject
    WebPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.web_view;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected void initViews() {
        // The presenter calls hideLoading back during attach, so the page load starts from this
        // call.
        presenter.attach(this);
    }


    @Override
    protected void releaseResources() {
        // Detaching ends the presenter's hold on this activity, so it makes no further calls to
        // the view.
        presenter.detachView();
    }

    @Override
    public void hideLoading() {
        // 8192: light status bar icons
        if (webview != null) {
            webview.setSystemUiVisibility(8192);
        } else {
            webview.setSystemUiVisibility(0);
        }

        // The toolbar becomes the action bar and its title is turned off, so txt is the only
        // heading shown.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }


        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon behaves like the system back action.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        url = intent.getStringExtra("URL");
        String title = intent.getStringExtra("title");


        txt.setText(title);

        webView.setWebChromeClient(new WebChromeClient());
        // Every page start and finish in this WebView goes through PageLoadClient, which drives
        // the progress bar.
        webView.setWebViewClient(new PageLoadClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled, but pages cannot load local files.
        webView.getSettings().setAllowFileAccess(false);
        webView.setVerticalScrollBarEnabled(false);

        webView.loadUrl(url);

    }

    /**
     * Toggles progressBar for each page load, so the bar reappears when a link inside the page
     * starts a new load.
     */
    private class PageLoadClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);

        }
    }
}
