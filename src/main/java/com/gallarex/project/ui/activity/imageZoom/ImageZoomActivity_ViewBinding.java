/*
 * Fills the zoom activity's view fields with views found by id in the inflated layout and sends
 * taps on the close icon to onBack. Only that clickable view is kept, so that unbind can remove
 * its listener.
 */
package com.gallarex.project.ui.activity.imageZoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageZoomActivity_ViewBinding implements Unbinder {

    private ImageZoomActivity activity;

    private View backView;

    public ImageZoomActivity_ViewBinding(final ImageZoomActivity activity, View view) {
        this.activity = activity;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted field text goes into the message.
        activity.photoView = Utils.findRequiredViewAsType(view, R.id.image_view_inactive, "field 'photoView'", PhotoView.class);
        activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        View childView = Utils.findRequiredView(view, R.id.toolbar_close_img, "field 'back' and method 'onBack'");
        activity.back = Utils.castView(childView, R.id.toolbar_close_img, "field 'back'", ImageView.class);
        backView = childView;
        // The debouncing listener drops taps that arrive while an earlier tap is still being
        // handled.
        childView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View child) {
                activity.onBack();
            }
        });
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.img_zoom_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Call this only once, because a second call would dereference the already-cleared
        // backView.
        activity = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
