/*
 * Lists the categories a user registered for. Each row is bound to its RegisteredCategory, and an
 * attendee text is built from that category's details. Tapping a row flips the expanded flag
 * stored on the model item and rebinds it, so the flag survives when rows are recycled.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.RegisteredCategoryBinding;
import com.gallarex.project.R;
import com.gallarex.project.ui.model.events.MyEventInfoResponse;

import java.util.ArrayList;

public class MyEventPreviewAdapter extends RecyclerView.Adapter<MyEventPreviewAdapter.PreviewViewHolder> {
    Context context;
    /**
     * Public and shared by reference with whoever passed it in, so changes made elsewhere show at
     * the next bind.
     */
    public ArrayList<MyEventInfoResponse.RegisteredCategory> registeredCategories;

    public MyEventPreviewAdapter(Context context, ArrayList<MyEventInfoResponse.RegisteredCategory> registeredCategories) {
        this.context = context;
        this.registeredCategories = registeredCategories;
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PreviewViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_event_preview,parent,false));
    }

    @Override
    public int getItemCount() {
        return registeredCategories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
        holder.bind(position);
    }

    public class PreviewViewHolder extends RecyclerView.ViewHolder {
        RegisteredCategoryBinding binding;
        int position;
        public PreviewViewHolder(RegisteredCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            this.position = position;
            binding.setRegisteredCategory(registeredCategories.get(position));
            // Builds one line per detail as name, mobile and email joined by " - ". Two details
            // give "A - 1 - a@x\nB - 2 - b@y". trim removes the final newline, and null details
            // leave the text empty.
            StringBuilder detailsText = new StringBuilder();
            if(registeredCategories.get(position).getDetails()!=null)
                for (MyEventInfoResponse.Detail detail : registeredCategories.get(position).getDetails())
                    detailsText.append(detail.getPersonName()).append(" - ").append(detail.getMobile()).append(" - ").append(detail.getEmail()).append("\n");
            binding.expandedDetailsLayout.setText(detailsText.toString().trim());
            // The lambda keeps the position from this bind. A rebind replaces it, which keeps it
            // current for a recycled holder.
            binding.rootLayout.setOnClickListener((v) -> onToggleDetails(position,v));
        }

        /**
         * The flag is stored on the model, not the view, so when this row is scrolled away and
         * bound again it opens or closes the same way.
         */
        private void onToggleDetails(int position, View view) {
            registeredCategories.get(position).setDetailsExpanded(!registeredCategories.get(position).isDetailsExpanded());
            binding.setRegisteredCategory(registeredCategories.get(position));
        }
    }
}
