package com.gallarex.project.Utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TopSpacingDecoration extends RecyclerView.o {

    private final int spacing;

    public TopSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void e(Rect outRect, View view, RecyclerView parent, RecyclerView.a0 state) {
        super.e(outRect, view, parent, state);

        if (parent.e0(view) == 0) {
            outRect.top += spacing;
        }
    }
}
