/*
 * Turns a list of Comments into user_comment_item rows for the comment RecyclerView, showing each
 * comment's text, author name and star rating. The list passed to the constructor is kept by
 * reference, so the item count and the bound rows follow whatever that list holds. Each holder
 * looks up its child views once when a row is created, and onBindViewHolder only fills them.
 */
package com.gallarex.project.ui.activity.Comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.ui.model.productDescription.Comments;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    Context context;
    ArrayList<Comments> comments;
    LayoutInflater inflater;


    /**
     * The activity serves only as the Context for fetching a LayoutInflater.
     */
    public CommentAdapter(CommentActivity commentActivity, ArrayList<Comments> comments) {
        this.context = commentActivity;
        this.comments = comments;
    }

    /**
     * Caching the child views here spares a findViewById for every bind as rows are recycled.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        RatingBar ratingBar;
        TextView reviewText, userName, verifiedLabel;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ratingBar=itemView.findViewById(R.id.ratingBar);
            reviewText=itemView.findViewById(R.id.review_text);
            userName=itemView.findViewById(R.id.review_user_name);
            verifiedLabel=itemView.findViewById(R.id.review_user_verified);


        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null; a null list makes this throw NullPointerException.
        return comments.size();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View cell;
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params, while the RecyclerView itself adds the row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        cell = inflater.inflate(R.layout.user_comment_item, viewGroup , false);
        CommentViewHolder holder = new CommentViewHolder(cell);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int i) {

        holder.reviewText.setText(comments.get(i).getContent());
        holder.userName.setText(comments.get(i).getName());
        // The rating text becomes stars; for example "3" shows 3.0, while text that is not a
        // number throws NumberFormatException.
        holder.ratingBar.setRating(Float.parseFloat(comments.get(i).getRating()));



    }
}
