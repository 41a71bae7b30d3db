/*
 * Finds WebActivity's view fields in a root view by resource id and casts each one to its declared
 * type. The first four lookups are optional, so a layout without that id leaves the field null.
 * progressBar uses the required lookup, which fails at bind time instead. unbind only drops the
 * target reference and leaves the activity's fields as they are.
 */
package com.gallarex.project.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.webview = Utils.findOptionalViewAsType(source, R.id.web_view_layout, "field 'webview'", RelativeLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.web_toolbar, "field 'toolbar'", Toolbar.class);
    target.txt = Utils.findOptionalViewAsType(source, R.id.toolbar_Aboutus, "field 'txt'", TextView.class);
    target.webView = Utils.findOptionalViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // A layout without progress_bar fails here, before PageLoadClient ever touches the bar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
