/*
 * Finds the checkbox and link text through the id map and stores them in the base class. Since no
 * variables are bound, the dirty flag only signals that a binding pass is pending, and the pass
 * itself just resets it.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.gallarex.project.R;

public class TermsConditionsBindingImpl extends TermsConditionsBinding {

    /**
     * The checkbox goes to slot 1 and the link text to slot 2, which the constructor reads in that
     * order.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.chk_terms_conditions, 1);
        viewIdMap.put(R.id.tv_terms_conditions_link, 2);
    }
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so a binding pass is reported pending from construction on.
     */
    private long dirtyFlags = -1L;

    public TermsConditionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the LinearLayout root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is known to this binding, so false tells the caller the id was not
        // consumed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables, so only the dirty flags are cleared.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private TermsConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
