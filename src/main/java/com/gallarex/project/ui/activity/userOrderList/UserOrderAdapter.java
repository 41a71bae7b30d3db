/*
 * Shows the user's orders as rows with order id, formatted date, capitalized status and payment
 * method, plus an optional scratch card link. Tapping a row opens MyOrderActivity for that order
 * id. Tapping a visible scratch card text opens WebActivity with the card's URL followed by the
 * session's securecode. The list passed in is used as is, and the row count follows its current
 * size.
 */
package com.gallarex.project.ui.activity.userOrderList;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.activity.myorder.MyOrderActivity;
import com.gallarex.project.ui.activity.webview.WebActivity;
import com.gallarex.project.ui.model.home.ScratchCardResponse;
import com.gallarex.project.ui.model.userorderlist.Datum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UserOrderAdapter extends RecyclerView.Adapter<UserOrderAdapter.OrderViewHolder> {

    LayoutInflater inflater;
    Context context;
    List<Datum> orders;

    public UserOrderAdapter(UserPreferences session, UserOrderListActivity activity, List<Datum> data) {
        // The activity serves as the context for inflating rows, reading preferences and starting
        // other activities.
        this.context = activity;
        this.orders = data;


    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.userorderlistitems, parent, false);

        return new OrderViewHolder(view);
    }

    /**
     * Fetches UserPreferences from the context at click time rather than from a stored field.
     */
    private void openScratchCard(ScratchCardResponse scratchCard, View view) {
        UserPreferences session = UserPreferences.getInstance(context);

        String url = scratchCard.getUrl();

        // The securecode is appended to the end of the URL with no separator added here, so any
        // '=' or '/' before it has to come from the server's URL itself.
        url = url + session.getSecurecode();

        Intent intent = new Intent(context, WebActivity.class);

        intent.putExtra("URL", url);
        intent.putExtra("title", "Scratch Card");

        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder( OrderViewHolder holder,  int position) {
        timber.log.Timber.d("DATE %s", orders.get(position).getOrderDate());
        // formatDate returns null when parsing fails, and setText(null) leaves the date blank.
        holder.dateText.setText(formatDate(orders.get(position).getOrderDate()));


        // Capitalize the first letter of the order status
        if (!orders.get(position).getOrderStatus().isEmpty()) {
            String s = orders.get(position).getOrderStatus();
            s = s.substring(0, 1).toUpperCase() + s.substring(1);
            holder.flavourText.setText(s);
        } else {
            holder.flavourText.setText(orders.get(position).getOrderStatus());
        }
        holder.nameText.setText(orders.get(position).getPaymentMethodTitle());
        holder.orderNumberText.setText("Order ID :"+orders.get(position).getOrderId());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyOrderActivity.class);
                // The listener reads the order at the position captured when the row was bound.
                intent.putExtra("orderId", orders.get(position).getOrderId());
                context.startActivity(intent);
            }

        });


        final ScratchCardResponse scratchCard = orders.get(position).getScratchCard();
        // Every branch sets visibility because rows are recycled: a row that showed a card must be
        // hidden again when it is rebound to an order without one. The text shows only when a card
        // exists and its status is 1.
        if (scratchCard!=null) {
            if (scratchCard.getStatus() == 1) {
                holder.scratchCardText.setVisibility(View.VISIBLE);
                holder.scratchCardText.setText(scratchCard.getMsg());
                holder.scratchCardText.setOnClickListener((view)->openScratchCard(scratchCard,view));
            } else {
                holder.scratchCardText.setVisibility(View.GONE);

            }
        }else {
            holder.scratchCardText.setVisibility(View.GONE);

        }


    }



    /**
     * Converts server timestamps from "yyyy-MM-dd HH:mm:ss" to "dd-MMM-yyyy hh:mm aaa": the
     * 24-hour clock becomes 12-hour with an AM/PM marker and the month becomes its short name,
     * both in the default locale, so an hour of 14 prints as 02 with PM. Text that does not parse
     * is logged and null is returned; a null argument makes parse throw instead.
     */
    public String formatDate(String dates) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm aaa");
        String dateText = null;
        try {
            timber.log.Timber.d("check_format01 %s", "" + dates);
            date = formatter.parse(dates);
            dateText = sdf.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        timber.log.Timber.d("check_format01 %s", "" + dateText);
        return dateText;
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Looks up each row's views once when the holder is created, for reuse on every bind.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {

        TextView orderNumberText, dateText, nameText, flavourText, scratchCardText;
        ImageView arrowImage;

        public OrderViewHolder( View itemView) {
            super(itemView);

            orderNumberText = itemView.findViewById(R.id.order_no_text);
            dateText = itemView.findViewById(R.id.order_item_date);
            nameText = itemView.findViewById(R.id.order_item_name);
            flavourText = itemView.findViewById(R.id.order_item_flavour);
            arrowImage = itemView.findViewById(R.id.order_arrow);
            scratchCardText = itemView.findViewById(R.id.tv_scratch_card);
        }
    }
}
