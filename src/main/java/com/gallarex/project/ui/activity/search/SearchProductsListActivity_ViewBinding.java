/*
 * Connects SearchProductsListActivity's view fields to its layout. The constructor looks each view
 * up by id and stores it on the activity, and unbind nulls those fields and the target reference.
 */
package com.gallarex.project.ui.activity.search;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class SearchProductsListActivity_ViewBinding implements Unbinder {
  private SearchProductsListActivity target;

  /**
   * Each lookup throws if the id is missing or the view's type doesn't match.
   */
  public SearchProductsListActivity_ViewBinding(SearchProductsListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_main_viewpager, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lyt_no_products = Utils.findRequiredViewAsType(source, R.id.lyt_empty_data, "field 'lyt_no_products'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchProductsListActivity target = this.target;
    // Guards against a second unbind: once the target is cleared, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.lyt_no_products = null;
    target.tv_title = null;
  }
}
