/*
 * Binds VideoPlayActivity's seven annotated views, including the YouTube player view, by id from
 * the source view, checking each type. unbind only clears the stored activity reference.
 */
package com.gallarex.project.ui.activity.videos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is absent or the view is of another
    // class. youTubePlayer is not bound here; it comes from the player's ready callback.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.youtube_player, "field 'playerView'", YouTubePlayerView.class);
    target.tv_videoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_videoTitle'", TextView.class);
    target.tv_videoViews = Utils.findRequiredViewAsType(source, R.id.tv_video_views, "field 'tv_videoViews'", TextView.class);
    target.rv_otherVideos = Utils.findRequiredViewAsType(source, R.id.rv_other_videos, "field 'rv_otherVideos'", RecyclerView.class);
    target.lyt_error = Utils.findRequiredViewAsType(source, R.id.lyt_error, "field 'lyt_error'", LinearLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
