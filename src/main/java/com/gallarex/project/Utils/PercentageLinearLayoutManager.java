/*
 * LinearLayoutManager that sizes item layout params to a fixed fraction of the RecyclerView's
 * inner width (horizontal) or inner height (vertical) each time it generates them. It reports
 * horizontal scrolling only. All three generateLayoutParams overrides run the default params
 * through the same percentage step.
 */
package com.gallarex.project.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PercentageLinearLayoutManager extends LinearLayoutManager {
    /**
     * Fraction of the available space, such as 0.8 for 80%. Values over 1 make items larger than
     * the visible area.
     */
    float percent;

    public PercentageLinearLayoutManager(Context context, int orientation, boolean reverseLayout, float percent) {
        super(context, orientation, reverseLayout);
        this.percent = percent;

    }

    private RecyclerView.LayoutParams applyPercentage(RecyclerView.LayoutParams params) {
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // Example: a width of 1080 with 40 px padding on each side leaves 1000, and percent
            // 0.8 gives 800. The cast truncates any fraction.
            params.width = (int) (getAvailableWidth() * percent);
        } else if (getOrientation() == LinearLayoutManager.VERTICAL) {
            params.height = (int) (getAvailableHeight() * percent);
        }
        return params;
    }

    private int getAvailableWidth() {
        // Read at the moment params are generated, so the result reflects the RecyclerView's size
        // at that time.
        return getWidth() - getPaddingRight() - getPaddingLeft();

    }

    private int getAvailableHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return applyPercentage(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return applyPercentage(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return applyPercentage(super.generateLayoutParams(lp));
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    /**
     * Fixed regardless of orientation, so a VERTICAL instance still reports horizontal scrolling
     * only.
     */
    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }


}
