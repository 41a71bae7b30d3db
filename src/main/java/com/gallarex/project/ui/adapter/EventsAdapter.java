/*
 * Shows a list of events, each row with a title, date and place, a minimum price after the rupee
 * sign, and an image loaded by Glide. Tapping a row opens EventDetailsActivity with that event's
 * id. Tapping the share area sends the event's URL through the system share chooser. Both handlers
 * index the shared events list, so the list must still hold the bound index when a row is tapped.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.events.EventDetailsActivity;
import com.gallarex.project.ui.model.events.EventsResponse;

import java.util.ArrayList;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventsViewHolder> {
    Context context;
    /**
     * Public and held by reference; the adapter reads it on every count, bind and click.
     */
    public ArrayList<EventsResponse.Data> events;

    public EventsAdapter(Context context, ArrayList<EventsResponse.Data> events) {
        this.context = context;
        this.events = events;
    }

    @Override
    public void onBindViewHolder(EventsAdapter.EventsViewHolder holder, final int position) {
        Log.e("Blogs Bind", " position called " + position);
        holder.bind(position);
    }

    @Override
    public EventsAdapter.EventsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventsAdapter.EventsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_events, parent, false));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public class EventsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_event_image)
        ImageView iv_eventImage;
        @BindView(R.id.tv_event_title)
        TextView tv_eventTitle;
        @BindView(R.id.tv_event_date_Place)
        TextView tv_eventDatePlace;
        @BindView(R.id.tv_event_price)
        TextView tv_eventPrice;
        @BindView(R.id.lyt_share)
        LinearLayout lyt_share;
        int position;

        public EventsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Row taps go to openDetails, which reads the position field set by the latest bind.
            itemView.setOnClickListener(this::openDetails);
        }

        /**
         * Builds an ACTION_SEND plain-text intent carrying the event URL and wraps it in a chooser
         * with no title, so the user picks the app to share with.
         */
        private void shareEvent(int position, View view) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, events.get(position).getEvent_url());
            sendIntent.putExtra(Intent.EXTRA_TITLE, "Share this Event");
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, null);
            context.startActivity(shareIntent);
        }

        private void openDetails(View view) {
            Intent intent = new Intent(context, EventDetailsActivity.class);
            // The details screen gets only the id, under the "eventId" key, not the event object.
            intent.putExtra("eventId", events.get(position).getEventId());
            context.startActivity(intent);
        }

        public void bind(int position) {
            this.position = position;

            tv_eventTitle.setText(events.get(position).getEventName());
            tv_eventDatePlace.setText(events.get(position).getEventDate() + " | " + events.get(position).getEventPlace());
            // Example: a minimum amount of 499 shows as the rupee string, a space, then 499.
            tv_eventPrice.setText(String.valueOf(context.getResources().getString(R.string.rupee) + " " + events.get(position).getMinAmount()));
            // The gray color shows while loading and the splash drawable on failure;
            // DiskCacheStrategy.ALL keeps both the source and the transformed image in the disk
            // cache.
            Glide.with(context).load(events.get(position).getEventImage()).error(R.drawable.splash_screen_2).placeholder(R.color.gray_10).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(iv_eventImage);
            // Set again on each bind. The lambda uses the position argument of this bind, not the
            // field, though both hold the same value once bind has run.
            lyt_share.setOnClickListener(view -> {
                shareEvent(position, view);
            });
        }
    }
}
