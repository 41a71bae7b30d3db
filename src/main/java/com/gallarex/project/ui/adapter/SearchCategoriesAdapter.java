/*
 * Shows product categories as rows with a logo and a name. Tapping a row sends the user back into
 * MainActivity with that category's id. The logo URL is built by joining the category's image path
 * and image name, and the click handler picks the category by the position recorded in the latest
 * bind.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.model.productheader.Datum;

import java.util.List;

public class SearchCategoriesAdapter  extends RecyclerView.Adapter<SearchCategoriesAdapter.MyViewHolder> {
    Context context;
    List<Datum> categories;

    public SearchCategoriesAdapter(Context context, List<Datum> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_categories, parent, false));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(SearchCategoriesAdapter.MyViewHolder holder, int position) {
        holder.bind(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category_name)
        TextView tv_categoryName;
        @BindView(R.id.iv_category_logo)
        ImageView iv_categoryLogo;
        /**
         * Position from the latest bind, read by onItemClick.
         */
        int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            Intent intent = new Intent(context, MainActivity.class);
            // CLEAR_TOP removes any activities above an existing MainActivity so the intent
            // reaches it. NEW_TASK lets the start work from a context that is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // MainActivity receives the id under the "category_notification" key.
            intent.putExtra("category_notification", categories.get(position).getCategoryId());
            context.startActivity(intent);
        }

        public void bind(int position) {
            this.position = position;
            // Plain concatenation with no separator added: a path "images/" and a name "shoes.png"
            // give "images/shoes.png", so the path must already end with the separator.
            Glide.with(context).load(categories.get(position).getImagePath().toString() + categories.get(position).getImageName()).into(iv_categoryLogo);
            tv_categoryName.setText(categories.get(position).getCategoryName());
        }
    }
}
