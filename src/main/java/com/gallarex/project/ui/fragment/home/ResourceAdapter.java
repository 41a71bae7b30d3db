/*
 * Shows blog resources as cards with a banner image and a title. Tapping a card opens
 * BlogDetailActivity for that blog, but only when NetworkUtils reports a connection; otherwise it
 * shows the check-internet toast. The list passed in is held as given and read on every bind.
 */
package com.gallarex.project.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.ui.activity.blogs.BlogDetailActivity;
import com.gallarex.project.ui.model.home.Resource;

import java.util.List;

import timber.log.Timber;

public class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ResourceViewHolder> {

    Context context;
    List<Resource> items;
    LayoutInflater inflater;

    public ResourceAdapter(Context context, List<Resource> items) {
        this.context = context;
        this.items = items;
        // Calls size() on the list at once, so a null list fails in the constructor rather than
        // later.
        Timber.d("RESOURCE_SIZE %s", items.size());
    }

    @Override
    public ResourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.home_resource_items, parent, false);
        return new ResourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResourceViewHolder holder, int position) {
        // The banner image is loaded from the string returned by getBlogImageName, bound to the
        // adapter's context.
        Glide.with(context)
                .load(items.get(position).getBlogImageName())
                .into(holder.bannerImage);

        holder.titleView.setText(items.get(position).getBlogTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked at tap time, not at bind time, so a card bound while
                // online still shows the toast if the connection drops later.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    Intent intent = new Intent(context, BlogDetailActivity.class);
                    // The blog ID is converted with String.valueOf, so BlogDetailActivity receives
                    // it as a String extra named "blogId".
                    intent.putExtra("blogId", String.valueOf(items.get(position).getBlogId()));
                    context.startActivity(intent);
                } else {
                    AppHelper.showToast(context, R.string.check_internet);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ResourceViewHolder extends RecyclerView.ViewHolder {
        ImageView bannerImage;
        TextView titleView;

        public ResourceViewHolder(View view) {
            super(view);

            bannerImage = view.findViewById(R.id.img_bg_banner);
            titleView = view.findViewById(R.id.item_title);
        }
    }
}
