/*
 * Binds a linear layout that holds a subtitle text view and a border view, exposing both through
 * the inherited fields. The constructor finds the views, tags the root with this binding and marks
 * it dirty. executeBindings then only clears the dirty word, since there are no variables or
 * observed fields.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;

public class ArchiveSubTitleBinding extends ArchiveBaseBinding {

    /**
     * Maps the subtitle id to slot 1 and the border id to slot 2 of the array that mapBindings
     * fills; slot 0 holds the root layout.
     */
    private static final SparseIntArray sViewIndices;

    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.tv_archive_sub_title, 1);
        sViewIndices.put(R.id.boarder, 2);
    }

    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ArchiveSubTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIndices));
    }

    private ArchiveSubTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes boarderView and slot 1 becomes subTitleView, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dependencies
        markDirty();
    }
    /**
     * Overwrites the whole dirty word with one bit, so hasPendingBindings reports true until the
     * next executeBindings pass clears it.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Whether any bindings are still waiting to be executed.
     *
     * @return true if dirty flags are set
     */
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
