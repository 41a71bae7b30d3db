/*
 * Lists videos with title, view count, duration and thumbnail, and marks the last tapped one by
 * coloring its title red. A tap stores the holder's position in the adapter-wide selectedPosition,
 * rebinds every row so that the earlier pick goes back to black, and hands the chosen video to the
 * VideoPlayView listener. bind compares each row's position with selectedPosition to pick the
 * title color.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.videos.VideoPlayView;
import com.gallarex.project.ui.model.video.VideoModel;

import java.util.List;

public class OtherVideosAdapter extends RecyclerView.Adapter<OtherVideosAdapter.MyViewHolder> {

    Context context;
    List<VideoModel.Video> videos;
    /**
     * -1 means nothing is selected yet, so every title starts black.
     */
    int selectedPosition = -1;
    VideoPlayView listener;

    public OtherVideosAdapter(Context context, List<VideoModel.Video> videos, VideoPlayView listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public OtherVideosAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OtherVideosAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_other_videos, parent, false));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(OtherVideosAdapter.MyViewHolder holder, int position) {
        holder.bind(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_video_name)
        TextView tv_videoName;
        @BindView(R.id.iv_video_image)
        ImageView iv_videoImage;
        @BindView(R.id.tv_video_views)
        TextView tv_videoViews;
        @BindView(R.id.tv_video_duration)
        TextView tv_videoDuration;
        /**
         * Set by bind and read by the click handler to find the tapped video.
         */
        int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            selectedPosition = position;
            // A full rebind is needed because the row selected before, wherever it is, must lose
            // its highlight; notifying only the tapped row would leave two red titles.
            notifyDataSetChanged();
            listener.showVideo(videos.get(position));
        }

        public void bind(int position) {
            this.position = position;
            VideoModel.Video video = videos.get(position);
            tv_videoName.setText(video.getVideoTitle());
            tv_videoViews.setText(video.getViews());
            tv_videoDuration.setText(video.getDuration());
            // If the thumbnail fails to load, a plain gray color is shown.
            Glide.with(context).load(video.getVideoImage()).error(R.color.gray_20).into(iv_videoImage);
            // Both branches set the color, because a recycled holder may still carry red from a
            // row it showed before.
            if (selectedPosition == position) {
                tv_videoName.setTextColor(context.getResources().getColor(R.color.coins_red));
            } else {
                tv_videoName.setTextColor(context.getResources().getColor(R.color.black));

            }
        }
    }

}
