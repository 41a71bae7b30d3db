/*
 * Connects SearchActivity's view fields to the views in its layout. The constructor looks up each
 * id once and stores it on the activity, and unbind nulls the same fields and drops the target
 * reference.
 */
package com.gallarex.project.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Each lookup throws if the id is missing or the view has a different type; the quoted field
   * name goes into that error message.
   */
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    target.iv_mic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'iv_mic'",ImageView.class);
    target.rv_searchData = Utils.findRequiredViewAsType(source, R.id.rv_search_results, "field 'rv_searchData'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.progressbarTop = Utils.findRequiredViewAsType(source, R.id.progressbar_top, "field 'progressbarTop'", ProgressBar.class);
    target.tv_errorMessage = Utils.findRequiredViewAsType(source, R.id.tv_serach_error, "field 'tv_errorMessage'", TextView.class);
    target.lyt_noResutsFound = Utils.findRequiredViewAsType(source, R.id.lyt_no_results_found, "field 'lyt_noResutsFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding can never be reused after
    // unbinding.
    this.target = null;

    target.iv_back = null;
    target.et_search = null;
    target.iv_cancel = null;
    target.iv_mic = null;

    target.rv_searchData = null;
    target.progressbar = null;
    target.progressbarTop = null;
    target.tv_errorMessage = null;
    target.lyt_noResutsFound = null;
  }
}
