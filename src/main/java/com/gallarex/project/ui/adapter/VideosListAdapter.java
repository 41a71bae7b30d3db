/*
 * Lists videos with a thumbnail, title, view count and duration, and opens VideoPlayActivity for a
 * tapped one. The adapter-wide playlistId decides two things. When it is null the list is treated
 * as mixed: titles are fixed at two lines with an ellipsis, and a tap sends each video's own
 * playlist id. Otherwise every tap sends the shared playlistId as categoryId.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.gallarex.project.ui.activity.videos.VideoPlayActivity;
import com.gallarex.project.ui.model.video.VideoModel;

import java.util.ArrayList;

public class VideosListAdapter extends RecyclerView.Adapter<VideosListAdapter.VideosViewholder> {

    Context context;
    ArrayList<VideoModel.Video> videos;
    /**
     * May be null; openVideo and bindItem each handle the null case.
     */
    String playlistId;

    public VideosListAdapter(Context context, ArrayList<VideoModel.Video> videos, String playlistId) {
        this.context = context;
        this.videos = videos;
        this.playlistId = playlistId;
    }

    @Override
    public VideosViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideosViewholder(LayoutInflater.from(context).inflate(R.layout.item_videos_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(VideosViewholder holder, int position) {
        holder.bindItem(position);
    }

    public class VideosViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_video_thumbnail)
        ImageView iv_VideoThumbnail;
        @BindView(R.id.tv_video_views)
        TextView tv_videoViews;
        @BindView(R.id.tv_video_duration)
        TextView tv_videoDuration;
        @BindView(R.id.tv_video_title)
        TextView tv_videoTitle;
        /**
         * Set in bindItem and read by the click handler that the constructor installs once.
         */
        int position;

        public VideosViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(VideosViewholder.this::openVideo);
        }

        private void openVideo(View view) {
            // With playlistId "P1", every video opens with categoryId P1; with null, a video from
            // playlist "P2" opens with P2.
            String categoryId = playlistId;
            if (categoryId == null)
                categoryId = videos.get(position).getPlaylistId();
            Intent intent = new Intent(context, VideoPlayActivity.class);
            intent.putExtra("videoId", videos.get(position).getVideoId());
            intent.putExtra("categoryId",categoryId);
            context.startActivity(intent);
        }

        public void bindItem(int position2) {
            position = position2;
            tv_videoTitle.setText(videos.get(position).getVideoTitle());
            tv_videoViews.setText(videos.get(position).getViews());
            tv_videoDuration.setText(videos.get(position).getDuration());
            tv_videoDuration.setText(videos.get(position).getDuration());

            if (playlistId == null){
                // Setting both the minimum and the maximum to 2 keeps every title exactly two
                // lines tall.
                tv_videoTitle.setMaxLines(2);
                tv_videoTitle.setMinLines(2);
                tv_videoTitle.setEllipsize(TextUtils.TruncateAt.END);
            }

            // Thumbnails are cropped to fill the view and cached on disk in both original and
            // transformed form; gray_10 shows while loading and on failure.
            Glide.with(context)
                    .load(videos.get(position).getVideoImage())
                    .error(R.color.gray_10)
                    .placeholder(R.color.gray_10)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(iv_VideoThumbnail);
        }
    }
}
