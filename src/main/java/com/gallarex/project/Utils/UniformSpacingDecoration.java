/*
 * Decoration that gives every item the same inset, in the units passed to the constructor, on all
 * four sides.
 */
package com.gallarex.project.Utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UniformSpacingDecoration extends RecyclerView.ItemDecoration {
    int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces whatever super set. Neighbours end up 2 × spacing apart, for example 16 px
        // between items for a spacing of 8, but only 8 px at the list edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }



    public UniformSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }
}
