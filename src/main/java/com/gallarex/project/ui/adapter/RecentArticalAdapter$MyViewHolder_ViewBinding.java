/*
 * Wires the name, image and date views of a RecentArticalAdapter row by id, and nulls them on
 * unbind. The constructor looks up all three at once and fails with an exception naming the field
 * if any is missing or has the wrong type.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

/**
 * Bind Butter knife
 */
public class RecentArticalAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecentArticalAdapter.MyViewHolder target;

  public RecentArticalAdapter$MyViewHolder_ViewBinding(RecentArticalAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv_articalName = Utils.findRequiredViewAsType(source, R.id.tv_artical_name, "field 'tv_articalName'", TextView.class);
    target.iv_articalImage = Utils.findRequiredViewAsType(source, R.id.iv_artical_image, "field 'iv_articalImage'", ImageView.class);
    target.tv_articalDate = Utils.findRequiredViewAsType(source, R.id.tv_artical_date, "field 'tv_articalDate'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentArticalAdapter.MyViewHolder target = this.target;
    // Guards against unbinding twice; target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_articalName = null;
    target.iv_articalImage = null;
    target.tv_articalDate = null;

  }
}
