/*
 * Connects the five view fields of a VideosListFragment to the views of its inflated layout, and
 * disconnects them again. The constructor looks each one up by id in the source view and stores it
 * in the fragment. unbind nulls the same fields so the fragment no longer holds the views.
 */
package com.gallarex.project.ui.fragment.videos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class VideosListFragment_ViewBinding implements Unbinder {
    private VideosListFragment target;

    @UiThread
    public VideosListFragment_ViewBinding(VideosListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given type, so a layout change surfaces here.
        target.rv_videosList = Utils.findRequiredViewAsType(source, R.id.rv_videos_list, "field 'rv_videosList'", RecyclerView.class);
        target.lyt_error = Utils.findRequiredViewAsType(source, R.id.lyt_error, "field 'lyt_error'", LinearLayout.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.lyt_swipeRefresh = Utils.findRequiredViewAsType(source, R.id.lyt_swipe_refresh, "field 'lyt_swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind call finds null and throws.
        VideosListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.rv_videosList = null;
        target.lyt_error = null;
        target.tv_error = null;
        target.progressBar = null;
        target.lyt_swipeRefresh = null;
    }
}
