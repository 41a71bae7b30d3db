/*
 * Shows one row per Category, where the user can change a count of selected users with minus, plus
 * and add buttons and can expand or collapse a details section. Each button writes the new count
 * straight into the Category object, rebinds the row and passes that category to the callbacks.
 * The expanded state lives on the Category objects. updateCategories therefore carries it over by
 * index when a fresh list replaces the old one.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.CategoryBaseBinding;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.events.EventsActivityCallbacks;
import com.gallarex.project.ui.model.events.Category;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    Context context;
    ArrayList<Category> categories;
    EventsActivityCallbacks callbacks;
    int selectedPosition = -1;

    public CategoryAdapter(Context context, ArrayList<Category> items, EventsActivityCallbacks callback) {
        this.context = context;
        this.categories = items;
        this.callbacks = callback;
    }

    /**
     * Copies each old item's expanded flag onto the new item at the same index, so open rows stay
     * open after a refresh. The loop runs over the old list's size, so the new list must hold at
     * least as many items or get(i) throws.
     */
    public void updateCategories(ArrayList<Category> categories){
        for(int i = 0;i < this.categories.size();i++){
            categories.get(i).setDetailsExpanded(this.categories.get(i).isDetailsExpanded());
        }
        // The adapter now keeps the caller's list itself, and redraws every row because items may
        // have changed anywhere.
        this.categories = categories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_event_category,parent,false));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.bind(position,categories.get(position));
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder{
        CategoryBaseBinding binding;
        int position;

        public CategoryViewHolder(CategoryBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Listeners are set again on every bind so that a recycled holder acts on the category it
         * now shows, not the one it held before.
         */
        public void bind(int position,Category category){
            this.position = position;
            binding.setCategory(category);
            binding.decreaseButton.setOnClickListener((v) -> onMinusClick(category,v));
            binding.increaseButton.setOnClickListener((v) -> onPlusClick(category,v));
            binding.actionButton.setOnClickListener((v) -> onAddClick(category,v));
            binding.descriptionLayout.setOnClickListener((v) -> onToggleDetails(category,v));
        }

        private void onMinusClick(Category category, View view){
            updateSelectedUsers(category.getSelectedUsersCount()-1,category);
            callbacks.onCategorySelected(category);
        }

        private void onPlusClick(Category category,View view){
            updateSelectedUsers(category.getSelectedUsersCount()+1,category);
            callbacks.onCategorySelected(category);
        }

        /**
         * Has the same effect as the plus button: the count goes up by one and the category is
         * reported.
         */
        private void onAddClick(Category category,View view){
            updateSelectedUsers(category.getSelectedUsersCount()+1,category);
            callbacks.onCategorySelected(category);
        }

        private void onToggleDetails(Category category,View view){
            category.setDetailsExpanded(!category.isDetailsExpanded());
            binding.setCategory(category);
        }

        /**
         * Writing the count to the model before rebinding keeps the model and the row in step, and
         * the next bind shows the same value.
         */
        private void updateSelectedUsers(int count,Category category){
            category.setSelectedUsersCount(count);
            binding.setCategory(category);
        }
    }
}
