/*
 * Shows blog entries in one list, followed by an optional load-more row and an optional archives
 * row. getItemCount and getItemViewType agree on the layout. Type 1 is a blog, 2 is load-more and
 * 3 is archives, with blogs at positions 0 to n-1 for n blogs. Clicks go to the shared BlogView
 * listener: a blog row calls showError with its blog id, and the load-more row calls showProgress.
 * updateData swaps in new lists and flags and refreshes everything. archivesNotBound and
 * ArchiveViewHolder.boundArchives decide when the archives row rebuilds its nested adapter.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallarex.project.R;
import com.gallarex.project.ui.activity.blogs.BlogView;
import com.gallarex.project.ui.model.blogs.BlogsResponse;

import java.util.ArrayList;

public class BlogsAdapter extends RecyclerView.Adapter<BlogsAdapter.BaseBlogViewHolder> {

    Context context;
    BlogView listener;
    ArrayList<BlogsResponse.Blog> blogs;
    ArrayList<BlogsResponse.Archive> archives;
    /**
     * archivesNotBound lets ArchiveViewHolder install the archive adapter once per archive list
     * given to this BlogsAdapter.
     */
    boolean showLoadMore = true, archivesNotBound = true;

    public BlogsAdapter(Context context, ArrayList<BlogsResponse.Blog> blogs, ArrayList<BlogsResponse.Archive> archive, BlogView listener) {
        this.context = context;
        this.blogs = blogs;
        this.listener = listener;
        this.archives = archive;
    }

    @Override
    public BlogsAdapter.BaseBlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new BlogViewHolder(LayoutInflater.from(context).inflate(R.layout.item_blog, parent, false));
        } else if (viewType == 2) {
            return new LoadMoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_blog_load_more, parent, false));
        } else {
            return new ArchiveViewHolder(LayoutInflater.from(context).inflate(R.layout.lyt_archives, parent, false));
        }
    }

    public void updateData(ArrayList<BlogsResponse.Blog> blogs, ArrayList<BlogsResponse.Archive> archive, boolean showLoadMore) {
        this.blogs.size();
        // Keeps the caller's list references as given rather than copies.
        this.blogs = blogs;
        this.archives = archive;
        this.showLoadMore = showLoadMore;
        // Resets archivesNotBound so the archives row picks up the new archive list.
        archivesNotBound = true;
        // Rebinds every row, so the count and view types are worked out again from the new lists
        // and flag.
        notifyDataSetChanged();
    }

    /**
     * Example with 3 blogs: archives present and load-more on gives 5 rows; archives empty and
     * load-more off gives 3; either one alone gives 4.
     */
    @Override
    public int getItemCount() {
        if (archives.size() > 0 && showLoadMore) {
            return blogs.size() + 2;
        } else if (!showLoadMore && archives.size() <= 0) {
            return blogs.size();
        } else {
            return blogs.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before position n, so with 3 blogs position 4 is archives and position 3 is
        // load-more. When load-more is off, position 3 is archives.
        if (position == blogs.size() + 1) {
            return 3;
        } else if (position == blogs.size()) {
            if (showLoadMore) {
                return 2;
            } else {
                return 3;
            }
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(BlogsAdapter.BaseBlogViewHolder holder, int position) {
        Log.e("Blogs Bind", " position called " + position);
        holder.bindItem(position);
    }

    /**
     * Lets onBindViewHolder call bindItem without knowing which of the three row kinds it holds.
     */
    abstract class BaseBlogViewHolder extends RecyclerView.ViewHolder {

        public BaseBlogViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bindItem(int position);
    }

    public class LoadMoreViewHolder extends BaseBlogViewHolder {

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(LoadMoreViewHolder.this::onLoadMoreClick);
        }

        @Override
        public void bindItem(int position) {

        }

        /**
         * The load-more row has no data to bind; its only role is this click.
         */
        private void onLoadMoreClick(View v) {
            listener.showProgress();
        }
    }

    public class BlogViewHolder extends BaseBlogViewHolder {

        @BindView(R.id.iv_blog_image)
        ImageView iv_blog_image;
        @BindView(R.id.tv_blog_title)
        TextView tv_blog_title;
        /**
         * Stored on bind so the click reports the blog currently shown.
         */
        int position;

        public BlogViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(BlogViewHolder.this::onBlogClick);
        }

        @Override
        public void bindItem(int position) {
            this.position = position;
            tv_blog_title.setText(blogs.get(position).getBlogTitle());
            // Glide shows a gray fill while loading and on failure, caches on disk, and
            // center-crops into the view.
            com.bumptech.glide.Glide.with(context)
                    .load(blogs.get(position).getBlogImg())
                    .error(R.color.gray_10)
                    .placeholder(R.color.gray_10)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(iv_blog_image);
        }

        private void onBlogClick(View v) {
            // Passes this row's blog id to the listener's showError.
            listener.showError(blogs.get(position).getBlogId());
        }
    }

    public class ArchiveViewHolder extends BaseBlogViewHolder {
        int position;
        /**
         * The archive list this holder last built a nested adapter for.
         */
        ArrayList<BlogsResponse.Archive> boundArchives;
        @BindView(R.id.rv_archives)
        RecyclerView rv_archives;

        public ArchiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindItem(int position) {
            this.position = position;
            // A fresh holder has boundArchives null, so it installs an adapter even when the flag
            // is already false. A rebind of the same holder with the same list skips this, which
            // keeps the nested adapter and its selectedPosition.
            if (archivesNotBound || boundArchives != archives) {
                archivesNotBound = false;
                boundArchives = archives;
                rv_archives.setAdapter(new ArchiveAdapter(context, archives, listener));
                rv_archives.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            }
        }
    }
}
