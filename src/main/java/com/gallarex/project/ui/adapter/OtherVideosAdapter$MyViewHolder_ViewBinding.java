/*
 * Wires the name, thumbnail, view count and duration views of an OtherVideosAdapter row by id, and
 * nulls them on unbind. Each lookup fails with an exception naming the field if the view is absent
 * or of another type, so the row layout must contain all four.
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
public class OtherVideosAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private OtherVideosAdapter.MyViewHolder target;

  public OtherVideosAdapter$MyViewHolder_ViewBinding(OtherVideosAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv_videoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tv_videoName'", TextView.class);
    target.iv_videoImage = Utils.findRequiredViewAsType(source, R.id.iv_video_image, "field 'iv_videoImage'", ImageView.class);
    target.tv_videoViews = Utils.findRequiredViewAsType(source, R.id.tv_video_views, "field 'tv_videoViews'", TextView.class);
    target.tv_videoDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tv_videoDuration'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherVideosAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_videoName = null;
    target.iv_videoImage = null;
    target.tv_videoViews = null;
    target.tv_videoDuration = null;

  }
}
