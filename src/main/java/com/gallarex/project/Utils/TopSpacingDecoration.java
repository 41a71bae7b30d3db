/*
 * RecyclerView decoration that adds extra space above the first adapter item only; every other
 * item keeps its default offsets.
 */
package com.gallarex.project.Utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TopSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public TopSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A view being removed reports NO_POSITION rather than 0, so it never receives the gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top += spacing;
        }
    }
}
