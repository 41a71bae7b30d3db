/*
 * Assigns BlogsActivity's five view fields from the inflated layout by resource id and nulls them
 * on unbind. The lookups throw when a required view is missing or has another type.
 */
package com.gallarex.project.ui.activity.blogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

/**
 * Binds BlogsActivity view fields from the inflated layout by resource id.
 */
public class BlogsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind checks it to refuse a second call.
   */
  private BlogsActivity target;

  public BlogsActivity_ViewBinding(BlogsActivity target, View source) {
    this.target = target;

    target.rv_blogs = Utils.findRequiredViewAsType(source, R.id.rv_blogs, "field 'rv_blogs'", RecyclerView.class);
    target.lyt_error = Utils.findRequiredViewAsType(source, R.id.lyt_error, "field 'lyt_error'", LinearLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // Field iv_back is bound to the layout id img_back.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'iv_back'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BlogsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binding no longer references the activity.
    this.target = null;

    target.rv_blogs = null;
    target.lyt_error = null;
    target.tv_error = null;
    target.iv_back = null;
    target.progressBar = null;
  }
}
