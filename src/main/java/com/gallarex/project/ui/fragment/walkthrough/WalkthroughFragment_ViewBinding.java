/*
 * Looks up the walkthrough image view by id when constructed and stores it in the fragment,
 * throwing if it is missing or not an ImageView. unbind nulls that field again.
 */
package com.gallarex.project.ui.fragment.walkthrough;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class WalkthroughFragment_ViewBinding implements Unbinder {
    private WalkthroughFragment target;

    @UiThread
    public WalkthroughFragment_ViewBinding(WalkthroughFragment target, View source) {
        this.target = target;

        target.walkthroughImage = Utils.findRequiredViewAsType(source, R.id.walkthrough_image, "field 'walkthroughImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind throw instead of passing silently.
        WalkthroughFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.walkthroughImage = null;
    }
}
