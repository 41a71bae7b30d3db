/*
 * Plays one video in an embedded YouTube player and lists other videos beneath it. initViews reads
 * videoId and categoryId from the intent and registers the player. It requests the video data
 * under code 666 when an id is present, then observes singleVideo and the shared result LiveData.
 * The ready callback and showVideo both load whatever videoId holds at that moment. So a video
 * picked before the player is ready still plays once it becomes ready.
 */
package com.gallarex.project.ui.activity.videos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.adapter.OtherVideosAdapter;
import com.gallarex.project.ui.model.video.SingleVideoResponse;
import com.gallarex.project.ui.model.video.VideoModel;
import com.gallarex.project.ui.viewmodels.VideoViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoPlayActivity extends BaseViewModelActivity<VideoViewModel> implements VideoPlayView {


    @BindView(R.id.youtube_player)
    YouTubePlayerView playerView;
    /**
     * Set only in onReady and cleared in onDestroy; while null, the player cannot take loadVideo
     * calls.
     */
    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;
    @BindView(R.id.tv_video_title)
    TextView tv_videoTitle;
    @BindView(R.id.tv_video_views)
    TextView tv_videoViews;
    @BindView(R.id.rv_other_videos)
    RecyclerView rv_otherVideos;
    private String videoId;
    private String categoryId;
    private boolean shouldAutoPlay = true;
    private int startTime = 0;
    private long lastPosition = 0;

    @BindView(R.id.lyt_error)
    LinearLayout lyt_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    private void hideError() {
        lyt_error.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void showError(String message) {
        lyt_error.setVisibility(View.VISIBLE);
        tv_error.setText(message);
        progressBar.setVisibility(View.GONE);
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        lyt_error.setVisibility(View.GONE);
    }
    private void showVideoInfo(String title, String views) {
        tv_videoTitle.setText(title);
        tv_videoViews.setText(views + " Views");
    }

    private void setupPlayer() {
        // Registering the view as a lifecycle observer ties the player to this activity's
        // lifecycle events.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            @Override
            public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player) {
                youTubePlayer = player;
                // Reads videoId when the player becomes ready, not when the listener is created,
                // and starts playback at second 0.
                player.loadVideo(videoId, 0);
            }
        });
    }


    private void showVideoData(SingleVideoResponse.Data data) {
        hideError();
        showVideoInfo(data.getVideo().getTitle(), data.getVideo().getViews());
        // A new adapter replaces the list on each emission. Passing this as the third argument
        // hands the adapter the VideoPlayView callback.
        rv_otherVideos.setAdapter(new OtherVideosAdapter(this, data.getOtherVideos(), this));
        rv_otherVideos.setLayoutManager(new LinearLayoutManager(VideoPlayActivity.this, RecyclerView.VERTICAL, false));
    }

    private void handleState(ResultWrapper wrapper) {
        // Only results tagged 666, the code used in initViews, change the error and progress
        // views.
        if (wrapper.getCode() == 666) {

            switch (wrapper.getStatus()) {
                case ERROR:
                    showError(wrapper.getMessage());
                    break;
                case NO_INTERNET:
                    showError("No internet connection");
                    break;
                case IN_PROCESS:
                    showLoading();
                    break;
                case NO_DATA:
                    showError("No blogsInfo found");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initViews() {
        videoId = getIntent().getStringExtra("videoId");
        categoryId = getIntent().getStringExtra("categoryId");
        setupPlayer();
        // Without a videoId extra no data request is sent.
        if (videoId != null) {
            viewModel.loadSingleVideo(666, videoId, categoryId);
        }

        viewModel.singleVideo.observe(this, this::showVideoData);
        viewModel.resultLiveData.observe(this, this::handleState);
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {

    }

    @Override
    public void showVideo(VideoModel.Video video) {
        this.videoId = video.getVideoId();
        // Before the player is ready, only videoId is updated. onReady later loads that id, but
        // the title and view count are not refreshed on that path.
        if (youTubePlayer != null) {
            showVideoInfo(video.getVideoTitle(), video.getViews());
            youTubePlayer.loadVideo(videoId, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the view is released the field is nulled, so a later showVideo call skips loading.
        playerView.release();
        youTubePlayer = null;
    }
}
