/*
 * Lists recent blog articles with title, date and image, and on a tap reports that article's blog
 * id to the BlogView listener through showSuccess. bind records each holder's position, and the
 * click handler uses it to look up the article in the shared list, so the list must still hold
 * that index when the row is tapped.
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
import com.gallarex.project.ui.activity.blogs.BlogView;
import com.gallarex.project.ui.model.blogs.BlogDetailsResponse;

import java.util.ArrayList;

public class RecentArticalAdapter extends RecyclerView.Adapter<RecentArticalAdapter.MyViewHolder> {
    Context context;
    ArrayList<BlogDetailsResponse.RecentArticals> articals;
    int selectedPosition = -1;
    BlogView listener;

    public RecentArticalAdapter(Context context, ArrayList<BlogDetailsResponse.RecentArticals> articals, BlogView listener) {
        this.context = context;
        this.articals = articals;
        this.listener = listener;
    }

    @Override
    public RecentArticalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecentArticalAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recent_articals, parent, false));
    }

    @Override
    public int getItemCount() {
        return articals.size();
    }

    @Override
    public void onBindViewHolder(RecentArticalAdapter.MyViewHolder holder, int position) {
        holder.bind(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_artical_name)
        TextView tv_articalName;
        @BindView(R.id.iv_artical_image)
        ImageView iv_articalImage;
        @BindView(R.id.tv_artical_date)
        TextView tv_articalDate;


        /**
         * Position from the latest bind, read by onItemClick.
         */
        int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder; the position is read at click time, so the handler stays
            // correct after the holder is recycled for another row.
            itemView.setOnClickListener(this::onItemClick);
        }

        public void bind(int position) {
            this.position = position;
            BlogDetailsResponse.RecentArticals artical = articals.get(position);
            tv_articalName.setText(artical.getBlogTitle());
            tv_articalDate.setText(artical.getDate());
            // If the image fails to load, a plain gray color is shown.
            Glide.with(context).load(artical.getBlogImg()).error(R.color.gray_20).into(iv_articalImage);

        }

        private void onItemClick(View view) {
            // Only the blog id is sent; the listener decides what to show for it.
            listener.showSuccess(articals.get(position).getBlogId());

        }
    }

}
