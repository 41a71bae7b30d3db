/*
 * Renders product suggestion cards from a mixed list whose elements are either RecentPurchasedItem
 * or Datum. Each branch fills the holder's productId, productName and imageUrl fields, and shared
 * code after the branch then loads the image, sets the name and wires the tap that opens
 * StoreItemDetailActivity. Only Datum rows get pricing, stock state, membership pricing and an
 * add-to-cart button, whose clicks go to the SuggestionClickListener. Binding a Datum also writes
 * its membership flag into UserPreferences.
 */
package com.gallarex.project.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.model.home.RecentPurchasedItem;
import com.gallarex.project.ui.model.productheadersubitem.Datum;

import java.util.List;

import timber.log.Timber;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {

    Context context;
    LayoutInflater inflater;
    SuggestionClickListener listener;
    /**
     * A wildcard list, so one adapter can hold either item type. onBindViewHolder tells them apart
     * with instanceof.
     */
    List<?> items;
    UserPreferences session;

    public SuggestionAdapter(FragmentActivity context, List<?> items, SuggestionClickListener listener, UserPreferences session) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.session = session;
        Timber.d("recentPurchasedItems %s", items.size());
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.stor_suggestion_recycler_item, parent, false);
        return new SuggestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        // The membership block starts hidden on every bind, so RecentPurchasedItem rows never show
        // a membership price left over from a recycled Datum row.
        holder.membershipPriceLayout.setVisibility(View.GONE);
        if (items.get(position) instanceof RecentPurchasedItem) {
            holder.productId = ((RecentPurchasedItem) items.get(position)).getPrdId().toString();
            holder.productName = ((RecentPurchasedItem) items.get(position)).getProductName();
            // The image URL is the link and the image name joined with nothing in between.
            holder.imageUrl = ((RecentPurchasedItem) items.get(position)).getLink() + ((RecentPurchasedItem) items.get(position)).getImageName();
            // The offer badge appears only for a non-null, non-empty offer text, and is hidden
            // otherwise so recycled rows lose it.
            if (((RecentPurchasedItem) items.get(position)).getCustom_offer_text() != null && !((RecentPurchasedItem) items.get(position)).getCustom_offer_text().isEmpty()) {
                holder.offerView.setVisibility(View.VISIBLE);
                holder.offerView.setText(((RecentPurchasedItem) items.get(position)).getCustom_offer_text());
            } else {
                holder.offerView.setVisibility(View.GONE);
            }
        } else if (items.get(position) instanceof Datum) {
            Datum datum = (Datum) items.get(position);
            if (datum.getCustom_offer_text() != null && !datum.getCustom_offer_text().isEmpty()) {
                holder.offerView.setVisibility(View.VISIBLE);
                holder.offerView.setText(datum.getCustom_offer_text());
            } else {
                holder.offerView.setVisibility(View.GONE);
            }

            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.addCartButton.setVisibility(View.VISIBLE);

            // Stock is compared as the exact string "0". Only that value swaps the add-to-cart
            // button for the out-of-stock button.
            if (datum.getStock().equals("0")){
                holder.addCartButton.setVisibility(View.GONE);
                holder.outOfStockButton.setVisibility(View.VISIBLE);
            }else {
                holder.addCartButton.setVisibility(View.VISIBLE);
                holder.outOfStockButton.setVisibility(View.GONE);
            }
            // The shared preference is overwritten by each Datum bound, so the last row bound
            // decides the flag. MembershipAdapter.openMembership later reads this same flag.
            session.setIsMembership(datum.getIs_membership());
            // Non-members (an empty flag or "no") see the club price only when it is above zero.
            // INVISIBLE keeps the row height when it is zero, while members get GONE.
            if (datum.getIs_membership().isEmpty() || datum.getIs_membership().equalsIgnoreCase("no")) {
                if (datum.getMembership_price().intValue() > 0) {
                    holder.membershipTextView.setText("for Club Member ");
                    holder.membershipPriceLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.membershipPriceLayout.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.membershipPriceLayout.setVisibility(View.GONE);
            }
            String membershipPrice = "\u20B9" + datum.getMembership_price();
            holder.membershipPriceView.setText(membershipPrice);

            holder.membershipPriceLayout.setOnClickListener(view -> openMembership(view));

            // Both colours must be strings that Color.parseColor accepts, such as "#RRGGBB"; it
            // throws IllegalArgumentException for anything else.
            holder.mrpView.setTextColor(Color.parseColor(datum.getPrd_mrp_color()));
            holder.priceView.setTextColor(Color.parseColor(datum.getPrd_price_color()));
            // Prices are compared after rounding up, so an MRP of 499.2 and a price of 499.9 both
            // become 500 and the MRP is hidden. An MRP of 520 against 499.9 is shown as "₹ 520",
            // struck through.
            if ((int) Math.ceil(datum.getPrdMrp()) == (int) Math.ceil(datum.getPrdPrice())) {
                Timber.d("COMING_STRIKE %s", "coming");
                holder.mrpView.setVisibility(View.GONE);
            } else {
                Timber.d("COMING_STRIKE %s", "coming");
                holder.mrpView.setVisibility(View.VISIBLE);
                holder.mrpView.setText("\u20B9 " + (int) Math.ceil(datum.getPrdMrp()));
                // setPaintFlags replaces all paint flags with strike-through alone, rather than
                // adding to them.
                holder.mrpView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The discount is rounded up before display, so 12.3 shows "13% OFF" and 0.2 shows "1%
            // OFF". Only null or exactly zero hides the badge.
            if (datum.getPercentageDiscount() == null || (int) Math.ceil(datum.getPercentageDiscount()) == 0) {
                holder.discountView.setVisibility(View.GONE);
            } else {
                holder.discountView.setVisibility(View.VISIBLE);
                holder.discountView.setText((int) Math.ceil(datum.getPercentageDiscount()) + "% OFF");
            }

            // The selling price is rounded up the same way, so 499.01 displays as 500, prefixed
            // with the rupee string resource.
            holder.priceView.setText(context.getString(R.string.rupee) + (int) Math.ceil(datum.getPrdPrice()));
            holder.productId = datum.getPrdId().toString();
            holder.productName = datum.getPrdName();
            holder.imageUrl = datum.getPrdImages().getLink() + datum.getPrdImages().getImageName();
            // Only Datum rows get an add-to-cart listener. A Datum has the stock and price data
            // the listener needs.
            holder.addCartButton.setOnClickListener(view -> onAddToCartClicked(datum, view));
        }
        Glide.with(context)
                .load(holder.imageUrl)
                .into(holder.productImage);
        holder.nameView.setText(holder.productName);
        // The tap reads holder.productId when clicked, so it uses whatever the most recent bind
        // stored in this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StoreItemDetailActivity.class);
                intent.putExtra("productId", holder.productId);
                context.startActivity(intent);
            }
        });
    }

    private void openMembership(View view) {
        context.startActivity(new Intent(context, MemberShipActivity.class));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * A null listener makes the tap a no-op. The raw discount is passed, not the percentage shown
     * on the card.
     */
    private void onAddToCartClicked(Datum datum, View view) {
        if (listener != null) {
            listener.onAddToCart(datum.getPrdId(), datum.getPrdName(), datum.getPrdPrice(), datum.getDiscount());
        }
    }

    /**
     * The three String fields start empty and carry per-row data from the bind branches to the
     * shared image, name and click code.
     */
    public static class SuggestionViewHolder extends RecyclerView.ViewHolder {

        ImageView productImage;
        Button addCartButton, outOfStockButton;
        TextView nameView, priceView, mrpView, discountView;
        String productId = "";
        String imageUrl = "";
        String productName = "";
        LinearLayout priceLayout;
        TextView membershipPriceView;
        LinearLayout membershipPriceLayout;
        TextView membershipTextView, offerView;

        public SuggestionViewHolder(View view) {
            super(view);

            productImage = view.findViewById(R.id.item_image);
            addCartButton = view.findViewById(R.id.item_add_cart);
            outOfStockButton = view.findViewById(R.id.item_out_of_stock);
            nameView = view.findViewById(R.id.item_name);
            priceView = view.findViewById(R.id.item_price);
            mrpView = view.findViewById(R.id.strike_mrp);
            discountView = view.findViewById(R.id.percent_mrp);
            priceLayout = view.findViewById(R.id.lyt_price);
            membershipPriceView = view.findViewById(R.id.membershipAmount);
            membershipPriceLayout = view.findViewById(R.id.membershipPrice);
            membershipTextView = view.findViewById(R.id.membershipText);
            offerView = view.findViewById(R.id.offer_img);
        }
    }

    /**
     * Implemented by the hosting screen to perform the actual add-to-cart for a suggested product.
     */
    interface SuggestionClickListener {

        void onAddToCart(String productId, String productName, Double prdPrice, Double discount);

    }
}
