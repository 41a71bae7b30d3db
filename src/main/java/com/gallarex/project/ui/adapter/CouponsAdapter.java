/*
 * Lists coupons in a RecyclerView, each row bound to a Coupon through a data-bound layout. While
 * collapsed, at most three coupons are listed; setExpanded(true) shows them all and refreshes the
 * list. Binding fills the terms text from HTML and hides the description, terms-toggle and notify
 * lines whose strings are empty. It also wires three taps: the toggle shows or hides the terms,
 * the icon copies the coupon code, and the title passes the coupon to the CouponSelectListener.
 */
package com.gallarex.project.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.CartSummaryBinding;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.cart.models.Coupon;
import com.gallarex.project.ui.activity.cart.models.CouponSelectListener;

import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private CouponSelectListener listener;
    private boolean expanded;
    private Context context;
    private List<Coupon> coupons;


    public CouponsAdapter(Context context, List<Coupon> coupons, CouponSelectListener listener) {
        this.context = context;
        this.coupons = coupons;
        this.listener = listener;
    }

    /**
     * Refreshes the whole list because getItemCount depends on this flag.
     */
    public void setExpanded(boolean b) {
        this.expanded = b;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this check passes for all rows. The small
        // description, terms and notify message are read with length(), so each coupon must supply
        // non-null strings for them. The click lambdas capture the position passed to this bind
        // call.
        if (holder instanceof CouponViewHolder) {
            ((CouponViewHolder) holder).binding.setCartModel(coupons.get(position));
            // Html.fromHtml with a flags argument exists only from API 24 (N); older devices use
            // the one-argument form. toString drops the styling spans, and trim strips the
            // whitespace and line breaks that block tags can leave at the ends.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ((CouponViewHolder) holder).binding.discountText. setText(Html.fromHtml(coupons.get(position).getTermsAndConditions(),Html.FROM_HTML_MODE_COMPACT).toString().trim());

            } else {
                ((CouponViewHolder) holder).binding.discountText. setText(Html.fromHtml(coupons.get(position).getTermsAndConditions()).toString().trim());
            }

            ((CouponViewHolder) holder).binding.shippingText.setOnClickListener(view -> toggleDescription(holder, view));
            ((CouponViewHolder) holder).binding.taxText.setVisibility(coupons.get(position).getSmallDescription().length() > 0 ? View.VISIBLE : View.GONE);
            ((CouponViewHolder) holder).binding.shippingText.setVisibility(coupons.get(position).getTermsAndConditions().length() > 0 ? View.VISIBLE : View.GONE);
            ((CouponViewHolder) holder).binding.grandTotalText.setVisibility(coupons.get(position).getNotifyMsg().length() > 0 ? View.VISIBLE : View.GONE);

            ((CouponViewHolder) holder).binding.iconImage.setOnClickListener(view -> copyCoupon(position, view));
            ((CouponViewHolder) holder).binding.titleText.setOnClickListener(view -> onCouponSelected(position, view));
        }
    }

    private void onCouponSelected(int position, View view) {
        listener.onCouponSelected(coupons.get(position));
    }

    /**
     * The open or closed state lives only in the terms view's visibility, not in the Coupon. The
     * toggle's label shows the next action: "+ More" while hidden, "- Less" while shown.
     */
    private static void toggleDescription(RecyclerView.ViewHolder holder, View view) {
        CouponViewHolder couponViewHolder = ((CouponViewHolder) holder);
        if (couponViewHolder.binding.discountText.getVisibility() == View.VISIBLE) {
            couponViewHolder.binding.shippingText.setText("+ More");
            couponViewHolder.binding.discountText.setVisibility(View.GONE);
        } else {
            couponViewHolder.binding.discountText.setVisibility(View.VISIBLE);
            couponViewHolder.binding.shippingText.setText("- Less");
        }
    }

    private void copyCoupon(int position, View view) {
        // Puts the coupon code on the system clipboard as plain text under a fixed label, then
        // confirms with a short toast; the context must be able to supply the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("FUP", coupons.get(position).getCouponCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Coupon copied to clipboard", Toast.LENGTH_SHORT).show();
    }


    public boolean isExpanded() {
        return expanded;
    }


    @Override
    public int getItemCount() {
        // Collapsed list shows at most three coupons
        return expanded ? coupons.size() : Math.min(coupons.size(), 3);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, unlike the stored context that the copy action uses.
        return new CouponViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_coupons_codes,
                parent,
                false));
    }

    /**
     * Holds only the binding; all listeners are attached in onBindViewHolder because they depend
     * on the row's position.
     */
    private class CouponViewHolder extends RecyclerView.ViewHolder {
        private CartSummaryBinding binding;

        public CouponViewHolder(CartSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
