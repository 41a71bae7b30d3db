/*
 * Binds a ConstraintLayout dialog with a logo, description and amount text, a content area and two
 * buttons to the fields of ActionDialogBinding. The constructor locates six views by id plus the
 * root, tags the root with this binding and requests a rebind. No variables are accepted, so each
 * bind pass only resets the dirty flag.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;

public class PlanDialogBinding extends ActionDialogBinding {

    /**
     * The six ids fill slots 1 to 6 as listed; slot 0 holds the ConstraintLayout root.
     */
    private static final SparseIntArray sViewIndices;

    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.logo, 1);
        sViewIndices.put(R.id.desTv, 2);
        sViewIndices.put(R.id.amountTv, 3);
        sViewIndices.put(R.id.planContent, 4);
        sViewIndices.put(R.id.yesButton, 5);
        sViewIndices.put(R.id.noButton, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PlanDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus one for each id in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIndices));
    }

    private PlanDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in ActionDialogBinding's parameter order (3, 2, 1, 6, 4, 5), not in
        // slot order. Changing one list without the other can pair a view with the wrong field or
        // fail a cast.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.Button) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dependencies
        markDirty();
    }
    /**
     * Sets, rather than ORs, a single bit so that hasPendingBindings reports work until
     * executeBindings runs.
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
