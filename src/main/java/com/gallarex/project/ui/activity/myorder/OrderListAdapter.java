/*
 * Shows a list of order items as RecyclerView rows. onCreateViewHolder inflates the
 * order_recycler_item layout and caches its child views in an OrderViewHolder. onBindViewHolder
 * then fills each row from the Item at that position: the image goes to Glide, and the name,
 * quantity and rounded total go to text views. The date and arrow views are hidden on every bind.
 */
package com.gallarex.project.ui.activity.myorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.ui.model.myorderlist.Item;

import java.util.List;

class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    List<Item> items;
    Context context;
    String imageBaseUrl = "https://www.storefront.example/images/product-img/";
    private LayoutInflater inflater;

    /**
     * The activity is stored as a plain Context. It is used both to get the LayoutInflater service
     * and as the Glide.with argument.
     */
    public OrderListAdapter(List<Item> items,  MyOrderActivity context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding a recycled row does not
     * repeat findViewById.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {

        ImageView orderImage,arrow;
        TextView orderNo;
        TextView orderDate;
        TextView productName;
        TextView priceText;
        TextView flavourText;

        public OrderViewHolder(View itemView) {
            super(itemView);

            orderImage = itemView.findViewById(R.id.orderlistr_item_img);
            orderNo = itemView.findViewById(R.id.order_no_text);
            orderDate = itemView.findViewById(R.id.order_item_date);
            productName = itemView.findViewById(R.id.order_item_name);
            priceText = itemView.findViewById(R.id.order_item_flavour_price);
            flavourText = itemView.findViewById(R.id.order_item_flavour);
            arrow = itemView.findViewById(R.id.order_arrow);

        }

    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is fetched from the context on every call. attachToRoot is false because
        // RecyclerView attaches the returned view to the parent itself.
        inflater =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.order_recycler_item,parent,false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, final int position) {
        // Set on every bind rather than once, so a recycled holder always ends up with the date
        // hidden.
        holder.orderDate.setVisibility(View.GONE);
        // Link and image name are joined with no separator, so the link value must already end
        // where the file name begins.
        Glide.with(context).load(items.get(position).getLink() + items.get(position).getImageName()).into(holder.orderImage);
        holder.productName.setText(items.get(position).getProductName());
        // The quantity is written into the view named for flavour, prefixed with "Quantity ".
        holder.flavourText.setText("Quantity "+ items.get(position).getQty());
        // The total is rounded up before the int cast drops the fraction: 149.2 becomes 150.0 and
        // then 150, while 149.0 stays 149. The result follows the escaped symbol and a space.
        holder.priceText.setText("\u20B9 "+ (int) Math.ceil(items.get(position).getTotal()));
        holder.arrow.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
