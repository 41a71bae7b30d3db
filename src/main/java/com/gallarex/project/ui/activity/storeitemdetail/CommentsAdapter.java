/*
 * Feeds product comments into a RecyclerView, one user_comment_item row per comment, showing the
 * review text, the reviewer name and a star rating. The row count is fixed once in the
 * constructor, so the list must already hold its comments when the adapter is built.
 */
package com.gallarex.project.ui.activity.storeitemdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.ui.model.productDescription.Comments;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    Context context;
    List<Comments> comments;
    LayoutInflater inflater;
    /**
     * Number of rows reported to the RecyclerView; it is written only in the constructor and never
     * changed afterwards.
     */
    int itemCount = 0;

    public CommentsAdapter(StoreItemDetailActivity context, List<Comments> comments) {
        this.context = context;
        this.comments = comments;

        // Show at most four comments
        if(comments.size()>=4){
            // With seven comments only positions 0 to 3 are bound; with two comments both are
            // shown.
            itemCount = 4;
        }else {
            itemCount = this.comments.size();
        }

        timber.log.Timber.d("COMMENTSIZE %s",this.comments.size());
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater is fetched from the context's system service on each call and kept in the
        // field.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.user_comment_item, parent, false);

        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {

        holder.reviewText.setText(comments.get(position).getContent());
        holder.userNameText.setText(comments.get(position).getName());
        // The rating arrives as a string and is parsed here; text that is not a number makes
        // parseFloat throw NumberFormatException, and null makes it throw NullPointerException.
        holder.ratingBar.setRating(Float.parseFloat(comments.get(position).getRating()));
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Holds the row's view lookups so binding does not search the layout again for each position.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        TextView reviewText, userNameText, verifiedText;
        RatingBar ratingBar;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);

            ratingBar = itemView.findViewById(R.id.ratingBar);
            reviewText = itemView.findViewById(R.id.review_text);
            userNameText = itemView.findViewById(R.id.review_user_name);
            verifiedText = itemView.findViewById(R.id.review_user_verified);


        }
    }
}
