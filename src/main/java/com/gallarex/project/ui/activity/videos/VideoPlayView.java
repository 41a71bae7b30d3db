/*
 * Callback VideoPlayActivity implements and passes to OtherVideosAdapter for choosing a video.
 */
package com.gallarex.project.ui.activity.videos;

import com.gallarex.project.ui.model.video.VideoModel;

public interface VideoPlayView {

    void showVideo(VideoModel.Video video);
}
