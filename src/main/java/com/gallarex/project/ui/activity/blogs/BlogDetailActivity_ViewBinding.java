/*
 * Looks up each of BlogDetailActivity's ten view fields in the inflated source view by resource id
 * and assigns it, then sets them back to null on unbind. The ButterKnife lookups throw when a view
 * is missing or has another type, naming the field in the message. The binding keeps the target
 * only until the first unbind, and that method may run once.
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
 * Binds BlogDetailActivity view fields from the inflated layout by resource id.
 */
public class BlogDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private BlogDetailActivity target;

  public BlogDetailActivity_ViewBinding(BlogDetailActivity target, View source) {
    this.target = target;

    // Field iv_back is bound to the layout id img_back; the two names differ.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'iv_back'", ImageView.class);
    // lyt_content is typed only as View, so this lookup skips the type check.
    target.lyt_content = Utils.findRequiredView(source, R.id.lyt_content, "field 'lyt_content'");
    target.iv_blog_image = Utils.findRequiredViewAsType(source, R.id.iv_blog_image, "field 'iv_blog_image'", ImageView.class);
    target.tv_blog_title = Utils.findRequiredViewAsType(source, R.id.tv_blog_title, "field 'tv_blog_title'", TextView.class);
    target.tv_blog_date = Utils.findRequiredViewAsType(source, R.id.tv_blog_date, "field 'tv_blog_date'", TextView.class);
    target.tv_blog_content = Utils.findRequiredViewAsType(source, R.id.tv_blog_content, "field 'tv_blog_content'", TextView.class);
    target.rv_recent_articals = Utils.findRequiredViewAsType(source, R.id.rv_recent_articals, "field 'rv_recent_articals'", RecyclerView.class);
    target.lyt_error = Utils.findRequiredViewAsType(source, R.id.lyt_error, "field 'lyt_error'", LinearLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // The field is progressBar while the layout id is progressbar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BlogDetailActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the activity.
    this.target = null;

    target.iv_back = null;
    target.lyt_content = null;
    target.iv_blog_image = null;
    target.tv_blog_title = null;
    target.tv_blog_date = null;
    target.tv_blog_content = null;
    target.rv_recent_articals = null;
    target.lyt_error = null;
    target.tv_error = null;
    target.progressBar = null;
  }
}
