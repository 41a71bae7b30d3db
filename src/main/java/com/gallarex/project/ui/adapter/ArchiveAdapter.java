/*
 * Shows archive years as an accordion. Each row reads "year (count)" and, when expanded, holds a
 * nested ArchiveSubListAdapter of that year's months. Expansion is stored on each Archive model,
 * and selectedPosition records the last row clicked. Clicking a different row collapses the
 * previously clicked one, so clicks keep at most one row open. Clicks on month rows go straight to
 * the shared BlogView listener.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallarex.project.R;
import com.gallarex.project.ui.activity.blogs.BlogView;
import com.gallarex.project.ui.model.blogs.BlogsResponse;

import java.util.ArrayList;

public class ArchiveAdapter extends RecyclerView.Adapter<ArchiveAdapter.MyViewHolder> {

    Context context;
    ArrayList<BlogsResponse.Archive> archives;
    BlogView listener;
    /**
     * -1 means no row has been clicked yet, so the first click has nothing to collapse.
     */
    int selectedPosition = -1;

    public ArchiveAdapter(Context context, ArrayList<BlogsResponse.Archive> archives, BlogView listener) {
        this.context = context;
        this.archives = archives;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_archives, parent, false));
    }

    @Override
    public int getItemCount() {
        return archives.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_text)
        TextView tv_archive_title;
        @BindView(R.id.lyt_header)
        ConstraintLayout lyt_header;
        @BindView(R.id.iv_drop_down)
        TextView tv_dropDown;
        @BindView(R.id.lyt_sublist)
        LinearLayout lyt_subList;
        @BindView(R.id.list_sub_categories)
        RecyclerView rv_archive_sublist;

        /**
         * Set on every bind so the click handler acts on the row the holder currently shows.
         */
        int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is set once per holder; the nested adapter is replaced on each
            // expanded bind.
            rv_archive_sublist.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            itemView.setOnClickListener(ArchiveAdapter.MyViewHolder.this::onItemClick);
        }

        /**
         * Example: row 0 was opened, then row 2 is clicked. Row 0 is collapsed and refreshed,
         * selectedPosition becomes 2, and row 2 flips to expanded. Clicking row 2 again skips the
         * collapse and flips it back closed.
         */
        private void onItemClick(View v) {
            if (selectedPosition != -1 && selectedPosition != position) {
                archives.get(selectedPosition).setExpanded(false);
                notifyItemChanged(selectedPosition);
            }
            selectedPosition = position;
            // selectedPosition equals position here, so this flips the clicked row's own state.
            archives.get(selectedPosition).setExpanded(!archives.get(position).isExpanded());

            notifyItemChanged(position);
        }

        public void bind(int position) {
            this.position = position;
            BlogsResponse.Archive archive = archives.get(position);
            tv_archive_title.setText(archive.getYear() + " (" + archive.getCnt() + ")");
            if (archive.isExpanded()) {
                lyt_subList.setVisibility(View.VISIBLE);
                // The cast needs getBlogsCnt to return an ArrayList at runtime. A new nested
                // adapter is built on every expanded bind.
                ArchiveSubListAdapter listAdapter = new ArchiveSubListAdapter(context, (ArrayList<BlogsResponse.BlogsCnt>) archive.getBlogsCnt(), listener);
                rv_archive_sublist.setAdapter(listAdapter);
                // "-" marks an open row and "+" a closed one; both are reset on each bind because
                // holders are recycled.
                tv_dropDown.setText("-");
            } else {
                lyt_subList.setVisibility(View.GONE);
                tv_dropDown.setText("+");
            }
        }
    }
}
