// Stand-in for the unserved LikeButton library (com.github.jd-alexander:LikeButton): a like button that toggles on
// click and tells its OnLikeListener, drawn with the framework's star images and without the animation.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the liked image when liked and the unliked one when not; a click flips the state.
 */
public class LikeButton extends ImageView implements View.OnClickListener {

    private boolean isChecked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLiked(false);
        setOnClickListener(this);
    }

    public void setLiked(Boolean status) {
        isChecked = status;
        setImageResource(status ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void onClick(View v) {
        setLiked(!isChecked);
        if (likeListener != null) {
            if (isChecked) {
                likeListener.a(this);
            } else {
                likeListener.b(this);
            }
        }
    }
}
