/*
 * Holds fixed references to the eight views of an events list screen: a toolbar with back button
 * and title, the list, an error panel with image and text, and a progress bar. It declares no
 * bound variables, so callers reach the views directly through the public fields.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyEventsBaseBinding extends ViewDataBinding {

    public final ImageView imgError;
    public final ImageView ivBack;
    public final LinearLayout lytError;
    public final ConstraintLayout lytToolbar;
    public final ProgressBar progressBar;
    public final RecyclerView rvMyEvents;
    public final TextView tvError;
    public final TextView tvTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding. MyEventsBinding passes 0, since it
     * observes nothing.
     */
    protected MyEventsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView imgError, ImageView ivBack, LinearLayout lytError, ConstraintLayout lytToolbar,
                                  ProgressBar progressBar, RecyclerView rvMyEvents, TextView tvError, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgError = imgError;
        this.ivBack = ivBack;
        this.lytError = lytError;
        this.lytToolbar = lytToolbar;
        this.progressBar = progressBar;
        this.rvMyEvents = rvMyEvents;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }

}
