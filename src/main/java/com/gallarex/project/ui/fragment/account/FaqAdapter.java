/*
 * Shows Faq items as expandable rows in a RecyclerView. Each bound row renders the item's answer
 * as HTML with clickable links and, when allowed, shows the item's image. Tapping the row layout
 * shows or hides the answer. Tapping the answer text calls the RefreshListener, but only when that
 * text contains the word Click.
 */
package com.gallarex.project.ui.fragment.account;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarex.databinding.FaqBinding;
import com.gallarex.project.R;
import com.gallarex.project.helpers.RefreshListener;
import com.gallarex.project.ui.model.productDescription.Faq;

import java.util.ArrayList;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's own list, so later changes to it appear only
     * after the caller notifies the adapter.
     */
    private List<Faq> faqs = new ArrayList<Faq>();
    private Context context;
    /**
     * When false, images stay hidden even for items that have one.
     */
    private boolean showImages;
    private RefreshListener listener;

    private class FaqViewHolder extends RecyclerView.ViewHolder {
        private FaqBinding binding;

        public FaqViewHolder(FaqBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

    }

    public FaqAdapter(List<Faq> items, Context context1, boolean showImage, RefreshListener listener1) {
        this.faqs = items;
        this.context = context1;
        this.showImages = showImage;
        this.listener = listener1;
    }

    /**
     * Flips tvQuestion between VISIBLE and GONE. GONE removes it from layout, so the row shrinks
     * instead of keeping blank space. The cast assumes the holder came from onCreateViewHolder.
     */
    private static void toggleAnswerVisibility( RecyclerView.ViewHolder v,View view) {
        FaqViewHolder holder = ((FaqViewHolder) v);
            if(holder.binding.tvQuestion.getVisibility() == view.VISIBLE) {
                holder.binding.tvQuestion.setVisibility(view.GONE);
            } else{
                holder.binding.tvQuestion.setVisibility(view.VISIBLE);
            }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding puts the answer HTML into tvQuestion with LinkMovementMethod so its links take
        // taps. Both click listeners are reset on every bind, so a recycled holder never keeps the
        // previous item's handlers.
        if (viewHolder instanceof FaqViewHolder) {

            ((FaqViewHolder) viewHolder).binding.setFaq(faqs.get(position));
            ((FaqViewHolder) viewHolder).binding.ivCollapse.setVisibility(showImages ? View.VISIBLE : View.GONE);
            ((FaqViewHolder) viewHolder).binding.tvQuestion.setText(Html.fromHtml(faqs.get(position).getAnswer()));
            ((FaqViewHolder) viewHolder).binding.tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
            ((FaqViewHolder) viewHolder).binding.tvQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text is read at click time, so a refresh happens only for an answer
                    // whose rendered text includes Click anywhere.
                    if (((FaqViewHolder) viewHolder).binding.tvQuestion.getText().toString().contains("Click")) {
                        listener.onRefresh();
                    }
                }
            });
                // This overrides the earlier visibility: a null or empty image string always hides
                // the view, and otherwise showImages decides.
                if(faqs.get(position).getImg() != null && faqs.get(position).getImg().length() > 0)
                    ((FaqViewHolder) viewHolder).binding.ivCollapse.setVisibility(showImages ? View.VISIBLE : View.GONE);
                else
                    ((FaqViewHolder) viewHolder).binding.ivCollapse.setVisibility(View.GONE);
                // Glide is asked to load even a null or empty image; the view is already hidden in
                // that case.
                Glide.with(context).load(faqs.get(position).getImg()).into(((FaqViewHolder) viewHolder).binding.ivCollapse);
                ((FaqViewHolder) viewHolder).binding.lytFaq.setOnClickListener(view -> toggleAnswerVisibility(viewHolder, view));
        }
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FaqBinding itemBinding = (FaqBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_membership_faq, viewGroup, false);
        return new FaqViewHolder(itemBinding);
    }

}
