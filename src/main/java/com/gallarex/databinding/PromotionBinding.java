/*
 * Locates the promotion layout's root and its image view, and exposes the image through
 * PromotionBaseBinding. There are no variables or observers, so setVariable rejects every id and
 * executeBindings only clears the pending flag.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;

public class PromotionBinding extends PromotionBaseBinding {

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image view goes to slot 1. Slot 0 holds the root, found from its binding tag.
        sViewsWithIds.put(R.id.iv_promotion, 1);
    }

    public PromotionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1] /* promotionImage */
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        forceRebind();
    }

    public void forceRebind() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending. Apart from the initial -1, 0x2 is the
            // only value ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        forceRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id returns false.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view takes bound data.
            mDirtyFlags = 0;
        }
    }
}
