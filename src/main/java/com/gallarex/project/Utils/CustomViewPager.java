/*
 * ViewPager whose height wraps its tallest attached page instead of filling the parent. It
 * remeasures whenever the selected page changes, so the height follows the pages currently
 * present.
 */
package com.gallarex.project.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPageChangeListener();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured with an unspecified height to get its natural height, and the
        // largest becomes an exact height for the pager. For example, children of 200 and 350
        // pixels give 350. With no children, the incoming spec is kept unchanged.
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, view.getMeasuredHeight());
        }
        if (getChildCount() > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Add an OnPageChangeListener to handle page changes
    private void setupPageChangeListener() {
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Forces onMeasure to run again, so the height is recomputed from the pages
                // attached after the change.
                requestLayout();
            }
        });
    }
}
