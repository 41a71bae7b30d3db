package com.gallarex.project.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.c;

import com.gallarex.project.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.webview = c.b(source, R.id.web_view_layout, "field 'webview'", RelativeLayout.class);
    target.toolbar = c.b(source, R.id.web_toolbar, "field 'toolbar'", Toolbar.class);
    target.txt = c.b(source, R.id.toolbar_Aboutus, "field 'txt'", TextView.class);
    target.webView = c.b(source, R.id.webView, "field 'webView'", WebView.class);
    // progressBar uses c.d while the others use c.b; both look the view up by id and cast it to
    // the class given.
    target.progressBar = c.d(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }
}
