/*
 * Lists events in a RecyclerView, one card per event inflated from home_event_items. Each bind
 * takes the event date string and splits its first ten characters into year, month and day. It
 * maps the month number to a three-letter label and parses the same text to find the weekday name.
 * The card also gets the event name and an image loaded with Glide. A tap opens
 * EventDetailsActivity with the event id as a string extra, or shows a toast when no network is
 * available.
 */
package com.gallarex.project.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.ui.activity.events.EventDetailsActivity;
import com.gallarex.project.ui.model.home.Event;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {

    Context context;
    List<Event> events;
    LayoutInflater inflater;

    public EventAdapter(Context context, List<Event> events) {
        this.context = context;
        this.events = events;
    }

    public static class EventViewHolder extends RecyclerView.ViewHolder {
        TextView monthText;
        TextView dateText;
        TextView weekdayText;
        TextView cityName;
        TextView location;
        ImageView arrowImage;
        CardView cardView;
        ImageView eventImage;
        TextView eventNameText;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            monthText = itemView.findViewById(R.id.month_text);
            dateText = itemView.findViewById(R.id.date_text);
            weekdayText = itemView.findViewById(R.id.weekday_text);
            cityName = itemView.findViewById(R.id.city_name);
            location = itemView.findViewById(R.id.location);
            arrowImage = itemView.findViewById(R.id.arrow);
            cardView = itemView.findViewById(R.id.cardview_two);
            eventImage = itemView.findViewById(R.id.event_img);
            eventNameText = itemView.findViewById(R.id.tv_event_name);
        }
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.home_event_items, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        // Requires a date string of at least ten characters that starts with yyyy-MM-dd, and
        // anything after that, such as a time part, is dropped. A shorter string throws here, and
        // text without two dashes makes the index 1 or 2 lookups below throw.
        String DATE_EVENT = events.get(position).getEventDate().substring(0,10);
        Timber.d("DATE_EVENT %s", DATE_EVENT);
        // Splitting on dashes turns text whose first ten characters read YYYY-07-14 into the parts
        // YYYY, 07 and 14, so the card shows JUL and 14.
        String MONTH_YEAR = DATE_EVENT.split("-")[0];
        String MONTH = DATE_EVENT.split("-")[1];
        String MONTH_DATE = DATE_EVENT.split("-")[2];
        Timber.d("MONTH %s", MONTH);
        Timber.d("MONTH_DATE %s", MONTH_YEAR);
        Timber.d("MONTH_YEAR %s", MONTH_DATE);
        String month;
        // Matches the two-digit month text exactly, so a month written as 7 rather than 07 falls
        // to the default case and the label reads Invalid month.
        switch (MONTH) {
            case "01":
                month = "JAN";
                break;
            case "02":
                month = "FEB";
                break;
            case "03":
                month = "MAR";
                break;
            case "04":
                month = "APR";
                break;
            case "05":
                month = "May";
                break;
            case "06":
                month = "JUN";
                break;
            case "07":
                month = "JUL";
                break;
            case "08":
                month = "AUG";
                break;
            case "09":
                month = "SEP";
                break;
            case "10":
                month = "OCT";
                break;
            case "11":
                month = "NOV";
                break;
            case "12":
                month = "DEC";
                break;
            default:
                month = "Invalid month";
                break;
        }
        Timber.d("datetestoutput %s", DATE_EVENT);
        // This format reads the date in the default time zone, and the parsed value feeds only the
        // weekday label, not the day or month shown.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = inputFormat.parse(DATE_EVENT);
            Timber.d("datetest %s", date);
            // EEEE gives the full weekday name in the device locale, and its first three
            // characters become the label, so Friday shows as Fri.
            SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE");
            String weekdayFull = outputFormat.format(date);
            String weekday = weekdayFull.substring(0, 3);
            holder.weekdayText.setText(weekday);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        holder.dateText.setText(MONTH_DATE);
        holder.monthText.setText(month);
        // Shows a gray placeholder while the image loads, and the splash drawable if the load
        // fails.
        Glide.with(context)
                .load(events.get(position).getEventImage())
                .placeholder(R.color.gray_20)
                .error(R.drawable.splash_screen_2)
                .into(holder.eventImage);
        holder.eventNameText.setText(events.get(position).getEventName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check runs at tap time, not at bind time, so the same card opens
                // details or shows the check_internet toast depending on the connection at that
                // moment.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    Intent intent = new Intent(context, EventDetailsActivity.class);
                    // The id is sent as text under the key eventId, so the receiving screen must
                    // read a String extra.
                    intent.putExtra("eventId", events.get(position).getEventId().toString());
                    context.startActivity(intent);
                } else AppHelper.showToast(context, R.string.check_internet);
            }
        });
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
