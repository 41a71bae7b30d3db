/*
 * Finds the image and title views of a blog row by resource id and stores them in
 * BlogsAdapter.BlogViewHolder. Both lookups are required, so a layout missing either id fails at
 * bind time. unbind clears only the target reference.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class BlogsAdapter$BlogViewHolder_ViewBinding implements Unbinder {
  private BlogsAdapter.BlogViewHolder target;

  public BlogsAdapter$BlogViewHolder_ViewBinding(BlogsAdapter.BlogViewHolder target, View source) {
    this.target = target;

    target.iv_blog_image = Utils.findRequiredViewAsType(source, R.id.iv_blog_image, "field 'iv_blog_image'", ImageView.class);
    target.tv_blog_title = Utils.findRequiredViewAsType(source, R.id.tv_blog_title, "field 'tv_blog_title'", TextView.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
