/*
 * Lists category suggestions for a search and opens SearchProductsListActivity for the chosen one,
 * passing its id as search_key and its name as category_name. The list and the auto-select
 * settings arrive together through updateSuggestions, which redraws every row. When auto-select is
 * on, binding the row whose trimmed name equals the selected category opens that category at once
 * and turns auto-select off for the whole adapter.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallarex.project.R;
import com.gallarex.project.ui.activity.search.SearchProductsListActivity;
import com.gallarex.project.ui.model.search.SearchSuggision;

import java.util.List;

public class SearchSuggisionAdapter extends RecyclerView.Adapter<SearchSuggisionAdapter.MyViewHolder> {

    Context context;
    List<SearchSuggision.SuggistionData> suggestions;
    /**
     * Starts false, so nothing opens on its own until updateSuggestions enables it.
     */
    boolean autoSelect;
    String selectedCategory;

    public SearchSuggisionAdapter(Context context, List<SearchSuggision.SuggistionData> suggestions) {
        this.context = context;
        this.suggestions = suggestions;
    }

    /**
     * All three values are replaced as a set, so passing false clears any pending auto-open.
     */
    public void updateSuggestions(List<SearchSuggision.SuggistionData> suggestions,boolean autoSelect,String selectedCategory) {
        this.suggestions = suggestions;
        this.autoSelect = autoSelect;
        this.selectedCategory = selectedCategory;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_suggistions, parent, false));
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindItem(position,autoSelect,selectedCategory);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_suggistion_name)
        TextView tv_suggisionName;
        int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void openProducts(int position, View view) {
            Intent intent = new Intent(context, SearchProductsListActivity.class);
            intent.putExtra("search_key",suggestions.get(position).getId());
            intent.putExtra("category_name",suggestions.get(position).getCategoryName());
            context.startActivity(intent);
        }

        public void bindItem(int position2,boolean autoSelect,String selectedCategory) {
            position = position2;
            // The name is trimmed for display and for the match below. That match is exact and
            // case-sensitive against a selectedCategory that is not trimmed, so the name " Shoes "
            // matches "Shoes" but not "shoes". The extras still carry the untrimmed name.
            tv_suggisionName.setText(suggestions.get(position).getCategoryName().trim());

            // Opens the matching category right away when auto-selection is requested
            if (autoSelect && suggestions.get(position).getCategoryName().trim().equals(selectedCategory)){
                Intent intent = new Intent(context, SearchProductsListActivity.class);
                intent.putExtra("search_key",suggestions.get(position).getId());
                intent.putExtra("category_name",suggestions.get(position).getCategoryName());
                context.startActivity(intent);
                // Clearing the adapter-wide flag stops later binds, including a rebind of this
                // same row, from opening the screen again.
                SearchSuggisionAdapter.this.autoSelect = false;
            }

            // Captures this bind's position; each rebind replaces the listener.
            itemView.setOnClickListener(view -> openProducts(position2, view));
        }
    }

    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<SearchSuggision.SuggistionData> DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<SearchSuggision.SuggistionData>() {
        @Override
        public boolean areItemsTheSame(SearchSuggision.SuggistionData oldItem, SearchSuggision.SuggistionData newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(SearchSuggision.SuggistionData oldItem, SearchSuggision.SuggistionData newItem) {
            return oldItem.equals(newItem);
        }
    };
}
