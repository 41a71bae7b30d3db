package com.gallarex.project.Utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UniformSpacingDecoration extends RecyclerView.o {
    int spacing;

    @Override
    public void e(Rect outRect, View view, RecyclerView parent, RecyclerView.a0 state) {
        super.e(outRect, view, parent, state);
        outRect.set(spacing, spacing, spacing, spacing);
    }



    public UniformSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }
}
