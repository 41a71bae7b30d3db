/*
 * Shows free-item sections as a vertical list of rows, each with a title and its own nested list.
 * The outer adapter reads the shared sections list by position. Each row's holder builds a
 * FreeItemsAdapter2 over that section's selected products and passes down the same context and
 * CartActions listener, so actions from the nested rows reach the same receiver.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.FreeItemsRecyclerBinding;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.cart.CartActions;
import com.gallarex.project.ui.model.cartlist.FreeItems;

import java.util.List;

public class FreeItemsAdapter extends RecyclerView.Adapter<FreeItemsAdapter.FreeItemsViewHolder> {

    Context context;
    private List<FreeItems> sections;
    CartActions listener;

    public FreeItemsAdapter(Context context, List<FreeItems> sections, CartActions listener) {
        this.context = context;
        this.sections = sections;
        this.listener = listener;
    }

    @Override
    public FreeItemsAdapter.FreeItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through data binding, so the layout must produce a FreeItemsRecyclerBinding
        // exposing titleView and recyclerView. The false argument leaves attaching the view to
        // RecyclerView.
        FreeItemsRecyclerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_free_products_sections, parent, false);
        return new FreeItemsAdapter.FreeItemsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FreeItemsAdapter.FreeItemsViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public class FreeItemsViewHolder extends RecyclerView.ViewHolder {

        FreeItemsRecyclerBinding binding;

        public FreeItemsViewHolder(FreeItemsRecyclerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(int position) {
            binding.titleView.setText(sections.get(position).getTitle());
            // A fresh nested adapter and layout manager are set on every bind, so a recycled row
            // never keeps the previous section's products.
            binding.recyclerView.setAdapter(new FreeItemsAdapter2(context, sections.get(position).getProducts().getSelectedProducts(),listener));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
    }
}
