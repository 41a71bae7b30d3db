// Stand-in for the unserved SparkButton library (com.varunest:sparkbutton): a check button that toggles on click
// and reports to its SparkEventListener, drawn with the framework's star images and without the spark animation.
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the active image when checked and the inactive one when not; a click flips the state.
 */
public class SparkButton extends ImageView implements View.OnClickListener {

    private boolean isChecked;
    private SparkEventListener listener;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false);
        setOnClickListener(this);
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        setImageResource(checked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    /**
     * b reports every change with the new state; c and a (where the library starts and ends its
     * animation) follow only a change to checked.
     */
    @Override
    public void onClick(View v) {
        setChecked(!isChecked);
        if (listener != null) {
            listener.b(this, isChecked);
            if (isChecked) {
                listener.c(this, isChecked);
                listener.a(this, isChecked);
            }
        }
    }
}
