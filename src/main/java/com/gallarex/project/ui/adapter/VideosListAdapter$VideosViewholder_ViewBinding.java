/*
 * Finds the thumbnail, view count, duration and title views inside a
 * VideosListAdapter.VideosViewholder's item view and stores them in its fields, and unbind sets
 * those fields back to null. Each lookup requires the id to be present with the expected view type
 * and names the field in the error otherwise.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class VideosListAdapter$VideosViewholder_ViewBinding implements Unbinder {

    private VideosListAdapter.VideosViewholder target;

    public VideosListAdapter$VideosViewholder_ViewBinding(VideosListAdapter.VideosViewholder target, View source) {
        this.target = target;

        target.iv_VideoThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_thumbnail, "field 'iv_VideoThumbnail'", ImageView.class);

        target.tv_videoViews = Utils.findRequiredViewAsType(source, R.id.tv_video_views, "field 'tv_videoViews'", TextView.class);

        target.tv_videoDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tv_videoDuration'", TextView.class);

        target.tv_videoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_videoTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        VideosListAdapter.VideosViewholder target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the target first makes any second unbind fail at the check above.
        this.target = null;

        target.iv_VideoThumbnail = null;
        target.tv_videoViews = null;
        target.tv_videoDuration = null;
        target.tv_videoTitle = null;
    }
}
