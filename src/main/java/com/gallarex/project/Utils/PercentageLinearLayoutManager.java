package com.gallarex.project.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PercentageLinearLayoutManager extends LinearLayoutManager {
    float percent;

    public PercentageLinearLayoutManager(Context context, int orientation, boolean reverseLayout, float percent) {
        super(context, orientation, reverseLayout);
        this.percent = percent;

    }

    private RecyclerView.q applyPercentage(RecyclerView.q params) {
        if (n2() == LinearLayoutManager.HORIZONTAL) {
            params.width = (int) (getAvailableWidth() * percent);
        } else if (n2() == LinearLayoutManager.VERTICAL) {
            params.height = (int) (getAvailableHeight() * percent);
        }
        return params;
    }

    private int getAvailableWidth() {
        return o0() - f0() - e0();

    }

    private int getAvailableHeight() {
        return W() - d0() - g0();
    }

    @Override
    public RecyclerView.q D() {
        return applyPercentage(super.D());
    }

    @Override
    public RecyclerView.q E(Context c, AttributeSet attrs) {
        return applyPercentage(super.E(c, attrs));
    }

    @Override
    public RecyclerView.q F(ViewGroup.LayoutParams lp) {
        return applyPercentage(super.F(lp));
    }

    @Override
    public void Z0(RecyclerView.w recycler, RecyclerView.a0 state, int widthSpec, int heightSpec) {
        super.Z0(recycler, state, widthSpec, heightSpec);
    }

    @Override
    public boolean k() {
        return true;
    }

    @Override
    public boolean l() {
        return false;
    }

    @Override
    public boolean m(RecyclerView.q lp) {
        return super.m(lp);
    }


}
