/*
 * Binds a linear layout with a title text view and a free-items RecyclerView to the fields of
 * FreeItemsRecyclerBinding. The constructor resolves the views through the id table, clears the
 * root's tag, attaches this binding to it and requests a rebind. Because no variable is accepted,
 * later passes only reset the dirty flag.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;

public class FreeItemsBinding extends FreeItemsRecyclerBinding {

    /**
     * The title id lands in slot 1 and the list id in slot 2; slot 0 is the root layout read in
     * the constructor.
     */
    private static final SparseIntArray sViewIndices;

    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.tv_title, 1);
        sViewIndices.put(R.id.rv_free_items, 2);
    }

    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FreeItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for three slots: the root plus the two views this binding keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIndices));
    }

    private FreeItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dependencies
        markDirty();
    }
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
        // Clearing under the same lock that markDirty uses keeps hasPendingBindings consistent
        // across threads.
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
