/*
 * Binds a relative layout holding a category name text view and a forms RecyclerView to the title
 * and list fields of RecyclerTitleBinding. Construction locates the views, tags the root with this
 * binding and requests a rebind. The bind pass has no values to apply and only resets the dirty
 * word.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;

public class CategoryFormsBinding extends RecyclerTitleBinding {

    /**
     * Puts the category name view in slot 1 and the forms list in slot 2 of the three-slot array;
     * slot 0 is the root layout.
     */
    private static final SparseIntArray sViewIndices;

    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.tv_category_name, 1);
        sViewIndices.put(R.id.rv_forms, 2);
    }

    private final RelativeLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CategoryFormsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIndices));
    }

    private CategoryFormsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is passed first and the text view second because RecyclerTitleBinding takes
        // recyclerView before titleView.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        // No observable fields are registered (the local field count is 0), so every change id is
        // ignored with false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
