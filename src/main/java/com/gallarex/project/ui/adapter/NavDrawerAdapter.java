/*
 * Builds the navigation drawer: one row per NavDrawerItem, then one last row with a fixed version
 * label. Rows with sub-categories flip the item's expanded flag and rebind; an expanded row fills
 * its nested list with a new SubCategoryAdapter. A row without sub-categories, or a tap inside a
 * nested list, reports a menu index and a message to the MenuNavigator. selectedPosition is
 * static, so every instance shares it.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ResponseMessage;
import com.gallarex.project.ui.activity.menu.MenuNavigator;
import com.gallarex.project.ui.model.drawerItem.NavDrawerItem;

import java.util.Collections;
import java.util.List;

public class NavDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * The empty default is replaced by the constructor's list; the constructor's list is kept by
     * reference.
     */
    List<NavDrawerItem> items = Collections.emptyList();
    /**
     * Static: the adapter index of the last tapped row without sub-categories, shared by all
     * instances. It is written only in onRowClick.
     */
    public static int selectedPosition;
    private Context context;
    MenuNavigator listener;


    public NavDrawerAdapter(Context context, List<NavDrawerItem> items, MenuNavigator listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows that are not menu rows can only be the version row, so the cast holds.
        if (holder instanceof NavViewHolder)
            ((NavViewHolder) holder).bind(position);
        else
            ((VersionViewHolder) holder).versionText.setText("Version 1.5.4") ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for menu rows; any other type gets the version layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_drawer_item, parent, false);
            return new NavViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_version, parent, false);
            return new VersionViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the version label, so an empty item list still shows one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The row after the menu items shows the app version
        if (position != items.size()) {
            return 1;
        } else
            return 2;
    }


    /**
     * Nested list for one expanded drawer row. parentPosition is the parent item's getPosition()
     * value, not its adapter index, and it is the base for the indexes reported from here.
     */
    class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {
        Context context;
        List<ResponseMessage> subCategories;
        int parentPosition;

        SubCategoryAdapter(Context context, List<ResponseMessage> subCategories, int parentPosition) {
            this.context = context;
            this.subCategories = subCategories;
            this.parentPosition = parentPosition;
        }

        @NonNull
        @Override
        public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SubCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sub_categories, parent, false));
        }

        @Override
        public int getItemCount() {
            return subCategories.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SubCategoryViewHolder holder, int position) {
            holder.bind(position);
        }


        class SubCategoryViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            ImageView iconView;
            int position;

            SubCategoryViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.tv_sub_category);
                iconView = view.findViewById(R.id.iv_menu_icon);
                view.setOnClickListener(this::onItemClick);
            }

            private void onItemClick(View view) {
                // A code of 0 reports the parent's index unchanged. Otherwise it reports
                // parentPosition + the sub row's index: a parent at 4 and sub row 2 report 6.
                // Either way the sub-category's message goes along with it.
                if (subCategories.get(position).getCode() == 0) {
                    listener.onMenuItemSelected(parentPosition, subCategories.get(position).getMessage());
                } else
                    listener.onMenuItemSelected(parentPosition + position, subCategories.get(position).getMessage());

            }

            void bind(int position) {
                this.position = position;
                titleView.setText(subCategories.get(position).getTitle());
                // A non-zero code also serves as the drawable resource id for the icon; with code
                // 0 the icon is hidden.
                if (subCategories.get(position).getCode() != 0) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(subCategories.get(position).getCode());
                } else
                    iconView.setVisibility(View.GONE);

            }
        }
    }


    public class NavViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView iconView;
        TextView dropDownView;
        int position;
        NavDrawerItem item;
        RecyclerView subList;

        public NavViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title_text);
            iconView = view.findViewById(R.id.iv_menu_icon);
            subList = view.findViewById(R.id.list_sub_categories);
            dropDownView = view.findViewById(R.id.iv_drop_down);
            view.setOnClickListener(this::onRowClick);
            dropDownView.setOnClickListener(this::onDropDownClick);
        }

        /**
         * An expandable row only toggles and redraws itself. A leaf row stores its adapter index
         * in selectedPosition and reports that item's getPosition() value, not the index, with an
         * empty message.
         */
        private void onRowClick(View view) {
            if (item.isHasSubCatogeries()) {
                item.setExpanded(!item.isExpanded());
                notifyItemChanged(position);
            } else {
                selectedPosition = position;
                listener.onMenuItemSelected(items.get(selectedPosition).getPosition(), "");
            }

        }

        /**
         * Unlike the row tap, this never reports to the listener; on a leaf row the drop-down is
         * hidden anyway.
         */
        private void onDropDownClick(View view) {
            if (item.isHasSubCatogeries()) {
                item.setExpanded(!item.isExpanded());
                notifyItemChanged(position);
            }

        }


        public void bind(int position) {
            // Kept so the click handlers act on the item this recycled holder shows now.
            item = items.get(position);
            this.position = position;
            titleView.setText(item.getTitle());
            iconView.setImageResource(item.getImageId());
            if (item.isHasSubCatogeries()) {
                dropDownView.setVisibility(View.VISIBLE);
                if (item.isExpanded()) {
                    // A new nested adapter and layout manager are created on each bind while the
                    // row is expanded; a collapsed row just hides the list.
                    SubCategoryAdapter adapter = new SubCategoryAdapter(context, items.get(position).getSubCatagories(), items.get(position).getPosition());
                    subList.setAdapter(adapter);
                    subList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    dropDownView.setText("-");
                    subList.setVisibility(View.VISIBLE);
                } else {
                    dropDownView.setText("+");
                    subList.setVisibility(View.GONE);
                }
            } else {
                dropDownView.setVisibility(View.GONE);
                subList.setVisibility(View.GONE);
            }
        }
    }

    public static class VersionViewHolder extends RecyclerView.ViewHolder {
        TextView versionText;

        public VersionViewHolder(View view) {
            super(view);
            versionText = view.findViewById(R.id.tv_app_version);
        }
    }
}
