/*
 * Binds RateActivity's eleven annotated view fields to views under a root view and clears them
 * again in unbind. Each lookup is required and typed, so a layout missing an id, or holding the
 * wrong view type, fails at bind time with a message naming the field. No click listeners are
 * wired here; RateActivity sets its own in initViews. unbind works once, because it nulls the
 * stored target first, so a second call throws IllegalStateException.
 */
package com.gallarex.project.ui.activity.Comment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class RateActivity_ViewBinding implements Unbinder {
  private RateActivity target;

  public RateActivity_ViewBinding(RateActivity target, View source) {
    this.target = target;

    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_ProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_ProductName'", TextView.class);
    target.lyt_thanking = Utils.findRequiredViewAsType(source, R.id.lyt_rate_submission, "field 'lyt_thanking'", ConstraintLayout.class);
    target.lyt_rating = Utils.findRequiredViewAsType(source, R.id.lyt_rating, "field 'lyt_rating'", ScrollView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.btn_done = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btn_done'", Button.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", SimpleRatingBar.class);
    target.et_review_title = Utils.findRequiredViewAsType(source, R.id.et_review_title, "field 'et_review_title'", EditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'iv_back'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references into the view tree, so the views are not
    // reached through it after unbinding.
    target.iv_product = null;
    target.tv_ProductName = null;
    target.lyt_thanking = null;
    target.lyt_rating = null;
    target.btn_submit = null;
    target.btn_done = null;
    target.ratingBar = null;
    target.et_review_title = null;
    target.et_description = null;
    target.iv_back = null;
    target.progressBar = null;
  }
}
