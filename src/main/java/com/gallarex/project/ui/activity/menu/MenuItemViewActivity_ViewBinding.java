/*
 * Binds the four views of MenuItemViewActivity from the inflated layout into its fields, and fails
 * with an exception if any id is missing or has the wrong type; unbind only drops the reference to
 * the activity.
 */
package com.gallarex.project.ui.activity.menu;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class MenuItemViewActivity_ViewBinding implements Unbinder {
  private MenuItemViewActivity target;

  public MenuItemViewActivity_ViewBinding(MenuItemViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // The view fields already written into the activity stay in place; only this binding's own
    // reference is released.
    target = null;
  }
}
