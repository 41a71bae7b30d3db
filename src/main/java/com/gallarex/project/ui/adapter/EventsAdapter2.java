/*
 * Lists the user's events, binding each one to the item_myevents layout. Tapping a row opens
 * MyEventDetailsActivity and passes only that event's payment id, under the extra key "paymentId".
 * The list is kept by reference in a public field, so changes a caller makes to it are shown only
 * after that caller notifies the adapter.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.MyEventItemBinding;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.events.MyEventDetailsActivity;
import com.gallarex.project.ui.model.events.MyEventsResponse;

import java.util.ArrayList;

public class EventsAdapter2 extends RecyclerView.Adapter<EventsAdapter2.EventViewHolder> {

    public ArrayList<MyEventsResponse.MyEvent> events;
    Context context;

    public EventsAdapter2(Context context, ArrayList<MyEventsResponse.MyEvent> events) {
        this.context = context;
        this.events = events;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EventViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_myevents,
                parent,
                false)
        );
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        holder.bind(position);
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        MyEventItemBinding binding;
        /**
         * Written by bind and read by openDetails, so a tap always opens the event this recycled
         * holder currently shows.
         */
        int position;

        public EventViewHolder(@NonNull MyEventItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder, not once per bind; the position field
            // tells it which event to open.
            itemView.setOnClickListener(this::openDetails);
        }

        private void openDetails(View view) {
            // Starts the activity from the context given to the constructor, not from the clicked
            // view's context.
            Intent in = new Intent(context, MyEventDetailsActivity.class);
            in.putExtra("paymentId", events.get(position).getPaymentId());
            context.startActivity(in);
        }

        public void bind(int position) {
            this.position = position;
            binding.setEvent(events.get(position));
        }
    }
}
