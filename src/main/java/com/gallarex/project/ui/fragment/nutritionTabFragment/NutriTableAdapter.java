/*
 * Shows a table of nutrition rows in a RecyclerView. Each row is a list of strings: the key, a
 * value, and an optional second value. onCreateViewHolder inflates one row layout and wraps it in
 * a ViewHolder that finds the four views once. onBindViewHolder fills those views by position,
 * shades alternate rows, and treats a row with an empty second string as a heading. The adapter
 * keeps the caller's list rather than a copy, and getItemCount reads that list's size.
 */
package com.gallarex.project.ui.fragment.nutritionTabFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;

import java.util.List;

public class NutriTableAdapter extends RecyclerView.Adapter<NutriTableAdapter.ViewHolder> {
    LayoutInflater inflater;
    Context context;
    List<List<String>> rows;


    public NutriTableAdapter(Context context, List<List<String>> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false leaves attaching to RecyclerView, which adds each item view to itself.
        View contactView = inflater.inflate(R.layout.nutri_tab_items, parent, false);
        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Odd positions are white and even positions get the other colour, so rows 0, 1 and 2 come
        // out shaded, white, shaded.
        if (position % 2 == 1) {
            holder.rowLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.rowLayout.setBackgroundColor(Color.parseColor("#FFFAF8FD"));
        }

        holder.keyText.setText(rows.get(position).get(0));
        Typeface answer_font;
        // An empty (not null) second string marks a heading row, which gets the semibold key font
        // and hides the value view. Null or non-empty values get the regular font and a visible
        // value. Both branches set visibility because holders are recycled; a view hidden for a
        // heading would otherwise stay hidden for the next row bound into it.
        if (rows.get(position).get(1)!=null && rows.get(position).get(1).isEmpty()) {
            answer_font = Typeface.createFromAsset(context.getAssets(), "font/montserrat_semibold.ttf");
            holder.valueText.setVisibility(View.GONE);
        } else {
            answer_font = Typeface.createFromAsset(context.getAssets(), "font/montserrat_regular.ttf");
            holder.valueText.setVisibility(View.VISIBLE);
        }
        if (answer_font != null) {
            holder.keyText.setTypeface(answer_font);
        }

        // This also runs for heading rows, where the empty text is not seen because the view is
        // GONE.
        holder.valueText.setText(rows.get(position).get(1));

        // The third string is optional. The else branch hides the view again when a recycled
        // holder previously showed a row with three strings.
        if (rows.get(position).size() > 2) {
            holder.valueText2.setVisibility(View.VISIBLE);
            holder.valueText2.setText(rows.get(position).get(2));
        } else {
            holder.valueText2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Looks up the row's views once per inflated item, so binding does not search the view tree
     * each time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout rowLayout;
        TextView keyText, valueText, valueText2;


        public ViewHolder(View itemView) {

            super(itemView);

            rowLayout = itemView.findViewById(R.id.item_main_lay);
            keyText = itemView.findViewById(R.id.key_value);
            valueText = itemView.findViewById(R.id.answer_value);
            valueText2 = itemView.findViewById(R.id.answer_value2);
        }

    }
}
