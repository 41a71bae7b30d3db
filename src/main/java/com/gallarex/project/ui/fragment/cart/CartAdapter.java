/*
 * Binds cart items into RecyclerView rows and turns row taps into cart actions. onCreateViewHolder
 * inflates a row, and CartItemViewHolder looks up its views once. onBindViewHolder fills the row
 * from the Item at that position, logs an analytics event and attaches the click handlers. A
 * quantity change is first written into the shared items list, then sent to
 * CartFragment.updateCartItemQuantity, and the row is rebound with notifyItemChanged. A removal
 * goes to CartFragment.removeCartItem with the cart id, position and gift box id.
 */
package com.gallarex.project.ui.fragment.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.model.cartItemList.Item;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnolia.mobile.Params;

import java.util.List;

import timber.log.Timber;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartItemViewHolder> {

    /**
     * Backing list for the rows. The constructor keeps the caller's reference, so quantity edits
     * made by the handlers show up in the caller's list too.
     */
    List<Item> items;
    Context context;
    int quantity;

    /**
     * Receives every action from the rows: quantity updates, removals and opening the membership
     * plans.
     */
    CartFragment cartFragment;
    String imageBaseUrl = "https://www.shop.example/images/single-product-images/";

    public CartAdapter(FragmentActivity context, List<Item> items, CartFragment cartFragment) {
        this.context = context;
        this.items = items;
        this.cartFragment = cartFragment;
    }

    @Override
    public CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_cart_item, parent, false);
        return new CartItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CartItemViewHolder holder, int position) {

        // The Params event is built and logged on every bind. Plus and minus taps call
        // notifyItemChanged, which rebinds the row, so each of those taps logs another event.
        Params params = new Params.Builder()
                .put("pid", items.get(position).getPrdId())
                .put("Page", "Cart Adapter")
                .put("price", "" + items.get(position).getPrice())
                .put("productname", "" + items.get(position).getPrice())
                .put("count", items.get(position).getPrdName())
                .build();

        com.evnolia.mobile.JobScheduler.getInstance(context).logEvent("Cart Adapter", params);

        Timber.d("IMG_LINK %s", items.get(position).getLink() + items.get(position).getImageName());
        // Gift box items show a fixed drawable. Every other item loads link plus image name
        // through Glide, and the gray color is shown if loading fails.
        if (items.get(position).getGift_box_id() != null) {
            holder.itemImage.setImageResource(R.drawable.ic_special_gift);
        } else {
            Glide.with(context)
                    .load(items.get(position).getLink() + items.get(position).getImageName())
                    .error(R.color.gray_10)
                    .into(holder.itemImage);
        }
        holder.productName.setText(items.get(position).getPrdName());
        Timber.d("ITEMLIST %s", items.get(position).getSize());

        // The second line shows the size when there is one, otherwise the HTML-rendered flavour
        // text for gift boxes. Otherwise it is hidden and cleared, so a recycled row keeps no old
        // text. getSize() must not be null, because isEmpty is called on it.
        if (!items.get(position).getSize().isEmpty()) {
            holder.flavourName.setVisibility(View.VISIBLE);
            holder.flavourName.setText(items.get(position).getSize());
        } else if (items.get(position).getGift_box_id() != null) {
            holder.flavourName.setVisibility(View.VISIBLE);
            holder.flavourName.setText(Html.fromHtml(items.get(position).getFlavour()));

        } else {
            holder.flavourName.setVisibility(View.GONE);
            holder.flavourName.setText("");
        }

        // chooseButton ends up hidden in both branches, so only addCartLayout depends on this
        // value. getMembership_product() must be non-null for equalsIgnoreCase.
        if (items.get(position).getMembership_product().equalsIgnoreCase("no")) {
            holder.chooseButton.setVisibility(View.GONE);
            holder.addCartLayout.setVisibility(View.VISIBLE);
        } else {
            holder.chooseButton.setVisibility(View.GONE);
            holder.addCartLayout.setVisibility(View.GONE);
        }

        // This check runs after the membership one and overwrites addCartLayout. Gift boxes
        // therefore never get quantity controls and every other item does, whatever its membership
        // value.
        if (items.get(position).getGift_box_id() != null) {
            holder.addCartLayout.setVisibility(View.GONE);
        } else {
            holder.addCartLayout.setVisibility(View.VISIBLE);
        }

        // The price is rounded up to a whole number before the rupee sign is added: 249.2 shows as
        // 250, while 249.0 stays 249.
        holder.totalCost.setText("\u20B9 " + (int) Math.ceil(items.get(position).getPrice()));

        holder.cartCount.setText(items.get(position).getQty());

        // The quantity is stored as a String, so each read and write below goes through
        // Integer.parseInt and String.valueOf. A non-numeric value throws NumberFormatException.
        quantity = Integer.parseInt(items.get(position).getQty());

        // The handlers capture this bind's position and look the item up again on each tap, so
        // they act on whatever Item sits at that index when clicked.
        holder.removeButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The remove_from_cart event carries the item's price, name and id, with INR as
                // the currency. It is logged before the removal request reaches the fragment.
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, items.get(position).getPrice());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, items.get(position).getPrdName());
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, items.get(position).getPrdId());
                mFirebaseAnalytics.logEvent("remove_from_cart", bundle);


                cartFragment.removeCartItem(items.get(position).getCartId(), position, items.get(position).getGift_box_id());
            }
        });

        holder.minusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap does nothing if the list has shrunk so that this index no longer exists.
                if (items.size() > position) {
                    // Above 1 the quantity drops by one: "3" becomes "2", is stored on the Item
                    // and sent to the fragment, and the row is rebound. At 1 the tap removes the
                    // item instead, logging the same event as the remove button.
                    if (Integer.parseInt(items.get(position).getQty()) > 1) {

                        Timber.d("itemList_pos_1 %s", items.get(position).getQty());
                        items.get(position).setQty(String.valueOf(Integer.parseInt(items.get(position).getQty()) - 1));
                        Timber.d("itemList_pos_2 %s", items.get(position).getQty());
                        cartFragment.updateCartItemQuantity(items.get(position).getCartId(), items.get(position).getQty());
                        notifyItemChanged(position);
                    } else {

                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                        bundle.putDouble(FirebaseAnalytics.Param.VALUE, items.get(position).getPrice());
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, items.get(position).getPrdName());
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, items.get(position).getPrdId());
                        mFirebaseAnalytics.logEvent("remove_from_cart", bundle);

                        cartFragment.removeCartItem(items.get(position).getCartId(), position, items.get(position).getGift_box_id());
                    }
                }
            }
        });

        holder.plusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity only grows from at least 1 and while it is below getMax_value().
                // With a max of 5, "4" becomes "5" and is sent to the fragment, while a tap at "5"
                // only shows the toast.
                if (Integer.parseInt(items.get(position).getQty()) >= 1) {
                    if (Integer.parseInt(items.get(position).getQty()) < items.get(position).getMax_value()) {
                        items.get(position).setQty(String.valueOf(Integer.parseInt(items.get(position).getQty()) + 1));
                        cartFragment.updateCartItemQuantity(items.get(position).getCartId(), items.get(position).getQty());
                        notifyItemChanged(position);
                    } else {
                        AppHelper.showToastText(context, "Max quantity reached for this product");
                    }
                }
            }
        });

        // Tapping the image opens the product detail screen and passes the product id as the
        // String extra productId.
        holder.itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoreItemDetailActivity.class);
                intent.putExtra("productId", String.valueOf(items.get(position).getPrdId()));
                context.startActivity(intent);
            }
        });


        holder.chooseButton.setOnClickListener((View view) -> {
            onChooseClick(view);


        });

        // Offer messages are bound last. Each one is hidden when empty, so a recycled row shows no
        // offers from a previous item.
        holder.bindOffers(items.get(position));

    }

    private void onChooseClick(View view) {
        cartFragment.openMembershipPlans();
    }


    /**
     * Swaps the backing list without notifying RecyclerView, so the caller must trigger a refresh
     * for the rows to change.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * Holds a row's views. They are found once when the row is inflated, so binds don't search the
     * layout again.
     */
    public static class CartItemViewHolder extends RecyclerView.ViewHolder {
        ImageView flavourImage, removeButton, minusImage, plusImage, itemImage;
        TextView flavourName, cartCount, totalCost, productName, itemName, offersInfoText, offersSuccessText, offersFailText;
        Button chooseButton;
        LinearLayout addCartLayout;

        public CartItemViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.cart_item_img);
            removeButton = itemView.findViewById(R.id.shopping_item_close);
            minusImage = itemView.findViewById(R.id.minus_img);
            flavourImage = itemView.findViewById(R.id.shopping_item_flavour_img);
            plusImage = itemView.findViewById(R.id.plus_img);
            itemName = itemView.findViewById(R.id.item_name);
            flavourName = itemView.findViewById(R.id.shopping_item_flavour_name);
            cartCount = itemView.findViewById(R.id.cart_count);
            totalCost = itemView.findViewById(R.id.total_cost_item);
            productName = itemView.findViewById(R.id.shopping_item_name);
            offersFailText = itemView.findViewById(R.id.tv_offers_fail);
            offersInfoText = itemView.findViewById(R.id.tv_offers_info);
            offersSuccessText = itemView.findViewById(R.id.tv_offers_success);
            chooseButton = itemView.findViewById(R.id.chooseButton);
            addCartLayout = itemView.findViewById(R.id.add_cart);
        }

        /**
         * Each of the three messages drives its own TextView. TextUtils.isEmpty treats null and ""
         * alike, so either one hides the view.
         */
        private void bindOffers(Item item) {
            if (!TextUtils.isEmpty(item.getOfferInfoMsg())) {
                offersInfoText.setVisibility(View.VISIBLE);
                offersInfoText.setText(item.getOfferInfoMsg());
            } else {
                offersInfoText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getOfferSuccessMsg())) {
                offersSuccessText.setVisibility(View.VISIBLE);
                offersSuccessText.setText(item.getOfferSuccessMsg());
            } else {
                offersSuccessText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getOfferWarningMsg())) {
                offersFailText.setVisibility(View.VISIBLE);
                offersFailText.setText(item.getOfferWarningMsg());
            } else {
                offersFailText.setVisibility(View.GONE);
            }

        }
    }
}
