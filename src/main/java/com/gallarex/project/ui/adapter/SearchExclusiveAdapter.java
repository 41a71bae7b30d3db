/*
 * Shows exclusive products as cards with an image, a name, a rounded-up price and, when it
 * differs, a struck-through MRP. Tapping a card opens StoreItemDetailActivity for that product.
 * The add-to-cart button hands the product's id, discount, membership discount, price and name to
 * an OnExclusiveClickListener supplied by the caller. Each holder records its bound position, so
 * the click handlers, set once when the holder is made, read the current item.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.model.productheadersubitem.Datum;

import java.util.List;

import timber.log.Timber;

public class SearchExclusiveAdapter extends RecyclerView.Adapter<SearchExclusiveAdapter.MyViewHolder> {

    Context context;
    List<Datum> items;
    OnExclusiveClickListener listener;

    public SearchExclusiveAdapter(Context context, List<Datum> items, OnExclusiveClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exclusive, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindItem(position);
    }

    /**
     * Callback for the add-to-cart button; the adapter itself never changes a cart.
     */
    public interface OnExclusiveClickListener {
        void onAddToCart(String productId, Double discount , Integer membershipDiscountValue,Double price,String productName);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_exclusive_image)
        ImageView iv_exclusiveLogo;
        @BindView(R.id.tv_exclusive_name)
        TextView tv_exclusiveName;
        @BindView(R.id.tv_exclusive_price)
        TextView tv_exclusivePrice;
        @BindView(R.id.item_add_cart)
        Button btn_add_cart;
        @BindView(R.id.strike_mrp)
        TextView strikeMrp;
        /**
         * Set on every bind and read by both click handlers, so they act on whatever item the
         * holder last showed.
         */
        int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(SearchExclusiveAdapter.MyViewHolder.this::openDetail);
            btn_add_cart.setOnClickListener(SearchExclusiveAdapter.MyViewHolder.this::addToCart);
        }

        private void openDetail(View view) {
            Intent intent = new Intent(context, StoreItemDetailActivity.class);
            // The detail screen receives only the product id, under the key productId.
            intent.putExtra("productId", items.get(position).getPrdId());
            context.startActivity(intent);
        }

        public void bindItem(int position2) {
            position = position2;
            Datum data = items.get(position);
            Glide.with(context)
                    .load(data.getPrdImages().getLink() + data.getPrdImages().getImageName())
                    .placeholder(R.drawable.ic_no_data)
                    .into(iv_exclusiveLogo);
            tv_exclusiveName.setText(data.getPrdName());
            // The price is rounded up to a whole number and prefixed with the rupee string, so
            // 199.2 shows as 200.
            tv_exclusivePrice.setText(context.getString(R.string.rupee) + String.valueOf((int) Math.ceil(data.getPrdPrice())));

            // Compares MRP and price after the same rounding, so 249.1 and 249.6 both become 250
            // and the strike line stays hidden.
            if ((int) Math.ceil(data.getPrdMrp()) == (int) Math.ceil(data.getPrdPrice())) {
                Timber.d("COMING_STRIKE %s", "coming");
                strikeMrp.setVisibility(View.GONE);
            } else {
                Timber.d("COMING_STRIKE %s", "coming");
                strikeMrp.setVisibility(View.VISIBLE);

                strikeMrp.setText("\u20B9 " + (int) Math.ceil(data.getPrdMrp()));

                // Sets the strike flag alone, replacing the view's other paint flags.
                strikeMrp.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

        }

        private void addToCart(View view) {
            // Reads the five values at tap time, not at bind time.
            listener.onAddToCart(
                    items.get(position).getPrdId(),
                    items.get(position).getDiscount(),
                    items.get(position).getMembership_discount_value(),
                    items.get(position).getPrdPrice(),
                    items.get(position).getPrdName());
        }
    }
}
