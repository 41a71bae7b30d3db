/*
 * Lists the months of one archive year, each as "month (count)", with a separator under every row
 * except the last. A click passes that month's yearmonth value to the shared BlogView listener
 * through showWarning. The listener is the same one handed down from ArchiveAdapter.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallarex.project.R;
import com.gallarex.project.ui.activity.blogs.BlogView;
import com.gallarex.project.ui.model.blogs.BlogsResponse;

import java.util.ArrayList;

public class ArchiveSubListAdapter extends RecyclerView.Adapter<ArchiveSubListAdapter.MyViewHolder> {

    Context context;
    ArrayList<BlogsResponse.BlogsCnt> items;
    BlogView listener;

    public ArchiveSubListAdapter(Context context, ArrayList<BlogsResponse.BlogsCnt> items, BlogView listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_archive_sublist, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_archive_sub_title)
        TextView tv_sub_title;
        @BindView(R.id.boarder)
        View boarder;

        /**
         * Set on every bind so a click reports the month currently shown.
         */
        int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(ArchiveSubListAdapter.MyViewHolder.this::onItemClick);
        }

        public void bind(int position) {
            this.position = position;
            BlogsResponse.BlogsCnt blogsCnt = items.get(position);
            tv_sub_title.setText(blogsCnt.getMonth() + " (" + blogsCnt.getCnt() + ")");
            // Example: with three months, index 2 hides the separator and indices 0 and 1 show it.
            // Both branches are needed because recycled holders keep the old visibility.
            if (position == items.size() - 1) {
                boarder.setVisibility(View.GONE);
            } else {
                boarder.setVisibility(View.VISIBLE);
            }
        }

        private void onItemClick(View v) {
            listener.showWarning(items.get(position).getYearmonth());
        }
    }
}
