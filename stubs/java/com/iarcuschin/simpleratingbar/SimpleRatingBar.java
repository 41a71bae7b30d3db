// Stand-in for the unserved SimpleRatingBar library (com.iarcuschin:simpleratingbar): the framework rating bar,
// which keeps, draws and returns its rating (getRating / setRating).
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * A star rating bar.
 */
public class SimpleRatingBar extends RatingBar {

    public SimpleRatingBar(Context context) {
        super(context);
    }

    /**
     * Library srb_ attributes are ignored.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
