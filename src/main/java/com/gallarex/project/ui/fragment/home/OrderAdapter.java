/*
 * Shows the user's orders as rows with a coloured status marker, the order ID, a reformatted order
 * date and a details button. The details button opens MyOrderActivity with that order's ID. Status
 * strings are matched case-insensitively into three groups: yellow for in-progress states, green
 * for finished ones and red for failed or cancelled ones.
 */
package com.gallarex.project.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.ui.activity.myorder.MyOrderActivity;
import com.gallarex.project.ui.model.home.Order;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    Context context;
    /**
     * Filled lazily in onCreateViewHolder from the stored context, not from the parent view.
     */
    LayoutInflater inflater;
    List<Order> items;

    public OrderAdapter(Context context, List<Order> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.home_track_order, parent, false);
        return new OrderViewHolder(view);
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and rewrites it as day, abbreviated month and year
     * with 12-hour time, so a time of 14:05:00 comes out as 02:05 PM. Neither format is given a
     * Locale, so month names and the AM/PM marker follow the device default. If parsing fails, the
     * exception is printed and null is returned.
     */
    public String formatOrderDate(String date) {
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat targetFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aaa");
        Date Date = null;

        String formattedDate = null;
        try {
            Timber.d("check_format01 %s", "" + date);
            Date = originalFormat.parse(date);
            formattedDate = targetFormat.format(Date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Timber.d("check_format01 %s", "" + formattedDate);
        return formattedDate;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {

        // Each branch makes one marker visible and hides the other two. Holders are reused, so a
        // status change on a recycled row must not leave a stale marker behind.
        if (items.get(position).getOrderStatus().equalsIgnoreCase("dispatched49") || items.get(position).getOrderStatus().equalsIgnoreCase("pending") ||
                items.get(position).getOrderStatus().equalsIgnoreCase("processing")

                || items.get(position).getOrderStatus().equalsIgnoreCase("return672")) {
            holder.yellowStatusView.setVisibility(View.VISIBLE);
            holder.greenStatusView.setVisibility(View.GONE);
            holder.redStatusView.setVisibility(View.GONE);

        } else if (items.get(position).getOrderStatus().equalsIgnoreCase("hand-delivered") || items.get(position).getOrderStatus().equalsIgnoreCase("completed")) {
            holder.greenStatusView.setVisibility(View.VISIBLE);
            holder.yellowStatusView.setVisibility(View.GONE);
            holder.redStatusView.setVisibility(View.GONE);

        } else if (items.get(position).getOrderStatus().equalsIgnoreCase("failed") || items.get(position).getOrderStatus().equalsIgnoreCase("cancelled")) {
            holder.redStatusView.setVisibility(View.VISIBLE);
            holder.greenStatusView.setVisibility(View.GONE);
            holder.yellowStatusView.setVisibility(View.GONE);

        }


        // The view named quantityView receives the formatted order date, not a quantity.
        holder.orderNumberView.setText("ORDER ID: " + items.get(position).getOrderId());
        holder.statusView.setText(items.get(position).getOrderStatus());
        holder.quantityView.setText(formatOrderDate(items.get(position).getOrderDate()));
        Timber.d("ORDERIDdate %s", items.get(position).getOrderDate());

        // The listener captures the bind-time position and reads that item's ID when clicked. The
        // ID goes to MyOrderActivity under the "orderId" extra.
        holder.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyOrderActivity.class);
                intent.putExtra("orderId", items.get(position).getOrderId());
                Timber.d("ORDERID1 %s", items.get(position).getOrderId());

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds every child view once per holder so that binding avoids repeated findViewById calls.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        View yellowStatusView, redStatusView, greenStatusView;
        TextView orderNumberView, quantityView, statusView, detailsButton;

        public OrderViewHolder(View view) {
            super(view);

            orderNumberView = view.findViewById(R.id.order_detail_number);
            quantityView = view.findViewById(R.id.order_qty);
            detailsButton = view.findViewById(R.id.view_details);
            statusView = view.findViewById(R.id.order_text);
            yellowStatusView = view.findViewById(R.id.status_yellow);
            redStatusView = view.findViewById(R.id.status_red);
            greenStatusView = view.findViewById(R.id.status_green);
        }
    }
}
