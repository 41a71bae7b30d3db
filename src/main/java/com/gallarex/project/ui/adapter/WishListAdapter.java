/*
 * Shows wish-list entries and routes their add-to-cart and remove actions to a
 * WishListActionListener, which gets the position plus the product and wish-list ids. Either
 * action records the row in the adapter-wide selectedPosition. When the caller later calls
 * removeItemAt for that position, the row rebinds, finds it is selected and plays a shrink
 * animation. Only when the animation ends is the item dropped from the list and the removal
 * notified; if the list is then empty, onWishListEmpty is called.
 */
package com.gallarex.project.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.WishListItemBinding;
import com.gallarex.project.R;
import com.gallarex.project.ui.model.WishListResponse;

import java.util.ArrayList;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.WishListViewHolder> {
    Context context;
    WishListActionListener listener;
    /**
     * The row waiting to be removed, or -1 for none. It is shared by every holder and set back to
     * -1 once the animated removal finishes or fails.
     */
    private int selectedPosition = -1;

    public interface WishListActionListener {
        void onAddToCart(int position, String prodId, String itemId);

        void onRemoveItem(int position, String prodId, String itemId);

        void onWishListEmpty();
    }

    private ArrayList<WishListResponse.WishListItem> items;

    public WishListAdapter(Context context, ArrayList<WishListResponse.WishListItem> items, WishListActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public WishListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WishListViewHolder((WishListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_wish_list, parent, false));
    }

    @Override
    public void onBindViewHolder(WishListViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Removes nothing itself: it only rebinds the row, and bind starts the removal animation when
     * the position matches selectedPosition.
     */
    public void removeItemAt(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class WishListViewHolder extends RecyclerView.ViewHolder {
        WishListItemBinding binding;
        /**
         * Position as of the last bind, compared with selectedPosition. The click handlers use
         * getAdapterPosition instead.
         */
        int position;

        public WishListViewHolder(WishListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once per holder, so they look up the current row at click time
            // rather than capturing a position.
            binding.deleteImage.setOnClickListener(this::onRemoveClick);
            binding.addToCartButton.setOnClickListener(this::onAddToCartClick);
        }

        public void bind(int position) {
            this.position = position;
            binding.setWishListItem(items.get(position));
            // The offer text is shown only when it is present and non-empty; otherwise the view is
            // taken out of the layout.
            if (items.get(position).getCustom_offer_text() != null && !items.get(position).getCustom_offer_text().isEmpty()) {
                binding.secondaryText.setVisibility(View.VISIBLE);
                binding.secondaryText.setText(items.get(position).getCustom_offer_text());
            } else {
                binding.secondaryText.setVisibility(View.GONE);
            }
            // When MRP and price match ignoring case, e.g. "499" and "499", the struck MRP is
            // hidden. A null MRP throws here.
            if (items.get(position).getMrp().equalsIgnoreCase(items.get(position).getPrice()))
                binding.mrpText.setVisibility(View.GONE);
            else
                binding.mrpText.setVisibility(View.VISIBLE);
            if (this.position == selectedPosition)
                animateRemoval(binding.getRoot());
        }

        private void onRemoveClick(View view) {
            showRemoveDialog();
        }

        private void showRemoveDialog() {
            // The No button takes a static method reference, since cancelling needs nothing from
            // the holder.
            new AlertDialog.Builder(context).setMessage("Are you sure you want to remove this item").setPositiveButton("Yes", this::onRemoveConfirmed).setNegativeButton("No", WishListAdapter.WishListViewHolder::onCancelRemove).show();
        }

        private void onRemoveConfirmed(DialogInterface dialog, int which) {
            // Read at confirmation time, so the row that was tapped is both the one passed to the
            // listener and the one later animated.
            selectedPosition = getAdapterPosition();
            listener.onRemoveItem(selectedPosition, items.get(selectedPosition).getProduct_id(), items.get(selectedPosition).getWishlist_id());
            dialog.dismiss();
        }

        private static void onCancelRemove(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

        private void onAddToCartClick(View view) {
            selectedPosition = getAdapterPosition();
            listener.onAddToCart(selectedPosition, items.get(selectedPosition).getProduct_id(), items.get(selectedPosition).getWishlist_id());
        }

        private void animateRemoval(final View view) {
            // Shrinks both axes from full size to zero around the view's centre over 1000 ms.
            Animation anim = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(1000);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        // The item is removed only after the animation, so the list and the
                        // adapter stay in step while it plays.
                        items.remove(selectedPosition);
                        WishListAdapter.this.notifyItemRemoved(selectedPosition);
                        selectedPosition = -1;
                        if (items.size() == 0)
                            listener.onWishListEmpty();
                    } catch (Exception e) {
                        e.printStackTrace();
                        selectedPosition = -1;
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(anim);
        }

    }
}
