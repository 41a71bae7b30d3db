/*
 * Binds CommentActivity's annotated view fields to views found under a root view, wires the back
 * and write-review click handlers, and undoes all of it in unbind. Each lookup is required and
 * typed, so a missing id or a wrong view type fails at bind time with a message naming the field.
 * The two clickable views are kept in fields so unbind can remove their listeners. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.gallarex.project.ui.activity.Comment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View viewWriteReview;

  private View viewBackImg;

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.userCommentRecyclerview = Utils.findRequiredViewAsType(source, R.id.user_comment_recyclerview, "field 'userCommentRecyclerview'", RecyclerView.class);
    // The back image is looked up once as a plain View and then cast, because the same view both
    // fills backImg and receives the click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "field 'backImg' and method 'backPressed'");
    target.backImg = Utils.castView(view, R.id.toolbar_back_img, "field 'backImg'", ImageView.class);
    viewBackImg = view;
    // The debouncing listener ignores a further click that arrives before it re-enables itself on
    // the main thread, so a double tap calls backPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backPressed();
      }
    });
    target.home = Utils.findRequiredViewAsType(source, R.id.home_layout_main, "field 'home'", LinearLayout.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", SimpleRatingBar.class);
    target.tv_RatingNumber = Utils.findRequiredViewAsType(source, R.id.tv_rated_number, "field 'tv_RatingNumber'", TextView.class);
    // Same pattern as the back image: one lookup serves both btn_review and the openReviewScreen
    // click.
    view = Utils.findRequiredView(source, R.id.btn_write_review, "field 'btn_review' and method 'openReviewScreen'");
    target.btn_review = Utils.castView(view, R.id.btn_write_review, "field 'btn_review'", Button.class);
    viewWriteReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.openReviewScreen();
      }
    });
    target.tv_ProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_ProductName'", TextView.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and nulled before anything else, so a repeated unbind finds null and
    // throws instead of clearing twice.
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userCommentRecyclerview = null;
    target.backImg = null;
    target.home = null;
    target.tv_rating = null;
    target.ratingBar = null;
    target.tv_RatingNumber = null;
    target.btn_review = null;
    target.tv_ProductName = null;
    target.iv_product = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by the
    // views.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewWriteReview.setOnClickListener(null);
    viewWriteReview = null;
  }
}
