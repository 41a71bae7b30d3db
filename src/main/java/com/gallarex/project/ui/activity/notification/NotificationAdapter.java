/*
 * Shows notifications as RecyclerView rows and routes a tapped row to another screen.
 * onBindViewHolder sets the message, a reformatted creation date and a background chosen by the
 * read flag. It then installs a click listener that maps the notification type to an index, and
 * the index to an Intent. Every route except index 2 calls
 * NotificationActivity.markNotificationRead with the row's id, and some routes finish the activity
 * first.
 */
package com.gallarex.project.ui.activity.notification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.myorder.MyOrderActivity;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.model.notification.Datum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    Context context;
    List<Datum> notifications;
    private LayoutInflater inflater;
    NotificationActivity activity;
    /**
     * Overwritten on each bind, so it only ever holds the most recently bound row's date.
     */
    String formattedDate;

    public NotificationAdapter(Context context, List<Datum> notifications, NotificationActivity activity) {
        this.context = context;
        this.notifications = notifications;
        this.activity = activity;

        Timber.d("Notification %s", "coming2");
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {

        TextView messageText, dateText;
        View readStatusView;
        LinearLayout mainField;

        public NotificationViewHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.notification_message);
            dateText = itemView.findViewById(R.id.notiifcation_date);
            readStatusView = itemView.findViewById(R.id.read_status);
            mainField = itemView.findViewById(R.id.main_field);
        }

    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned row to the parent
        // itself.
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.notification_items, parent, false);
        return new NotificationViewHolder(view);
    }

    /**
     * Reparses a "yyyy-MM-dd HH:mm:ss" string into "dd-MMM-yyyy", a two-digit day, a month
     * abbreviation in the default locale, and the year. On ParseException it returns null, and the
     * row's date is set to null. Both formatters are created per call, so no SimpleDateFormat
     * instance is shared across calls.
     */
    public String formatDate(String input){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MMM-yyyy");

        Date date = null;
        String str = null;

        try {
            Timber.d("check_format01 %s",""+input);
            date = sdf.parse(input);
            str = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Timber.d("check_format01 %s",""+str);

        return str;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, final int position) {

        holder.messageText.setText(notifications.get(position).getMessage());
         formattedDate = formatDate(notifications.get(position).getCreated());
        holder.dateText.setText(formattedDate);

        Timber.d("customisedDate %s", formattedDate);
        // Both known flags hide readStatusView: "0" paints the row white and "1" paints it light
        // grey. Any other value leaves the recycled holder's previous background as it was.
        if (notifications.get(position).getReadFlag().equalsIgnoreCase("0")) {
            holder.readStatusView.setVisibility(View.GONE);
            holder.mainField.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else if (notifications.get(position).getReadFlag().equalsIgnoreCase("1")) {
            holder.readStatusView.setVisibility(View.GONE);
            holder.mainField.setBackgroundColor(Color.parseColor("#F2F2F2"));
        }

        // The listener captures the bind-time position and reads the list only when the row is
        // tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null type makes the String switch throw NullPointerException. That is caught
                // below, so the tap does nothing.
                try {
                    // Map the notification type to the screen it opens
                    int i = -1;
                    // A type matching none of these leaves i at -1, which falls to the default
                    // branch: mark read only. For example, "Order" gives 1 and opens
                    // MyOrderActivity.
                    switch(notifications.get(position).getNotiType()) {
                        case "Promotion": i = 4; break;
                        case "Order": i = 1; break;
                        case "Product lying in Cart": i = 3; break;
                        case "Rating": i = 2; break;

                        case "ProductLaunch": i = 0; break;
                    }
                    switch(i){

                        case 0:
                            // This Intent is built from the Context, while the other routes use
                            // the activity. finish only requests the close, so
                            // markNotificationRead still runs afterwards.
                            Intent intent = new Intent(context, StoreItemDetailActivity.class);
                            intent.putExtra("productId",notifications.get(position).getNotiId());
                            context.startActivity(intent);
                            activity.finish();
                            activity.markNotificationRead(notifications.get(position).getId());
                            break;
                        case 1:
                            // The order route passes notiId as "order_notification" and keeps the
                            // list screen open.
                            Intent ordernoti = new Intent(activity,
                                    MyOrderActivity.class);
                            ordernoti.putExtra("order_notification", notifications.get(position).getNotiId());
                            context.startActivity(ordernoti);
                            activity.markNotificationRead(notifications.get(position).getId());
                            break;
                        case 2:
                           // Rating taps neither navigate nor mark the notification read.
                           Timber.d("Rating %s","RATING_COMING");
                            break;
                        case 3:
                            // The cart and promotion routes both open MainActivity and finish this
                            // screen. They differ only in the extra key that carries notiId.
                            Intent cartnoti = new Intent(activity,
                                    MainActivity.class);
                            cartnoti.putExtra("cart_notification", notifications.get(position).getNotiId());
                            context.startActivity(cartnoti);
                            activity.finish();
                            activity.markNotificationRead(notifications.get(position).getId());
                            break;
                        case 4:
                            Intent promoNoti = new Intent(activity, MainActivity.class);
                            promoNoti.putExtra("promotion_notification", notifications.get(position).getNotiId());
                            context.startActivity(promoNoti);
                            activity.finish();
                            activity.markNotificationRead(notifications.get(position).getId());

                            break;
                        default:
                            // Unmatched types still mark the notification read, without
                            // navigating.
                            activity.markNotificationRead(notifications.get(position).getId());
                            Timber.d("NOTIFY_ME_02%s","COMING");
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
