/*
 * Binds a linear layout of four payment radio buttons to the fields of PaymentMethodsBaseBinding.
 * Views are found by id, the root is tagged with this binding, and a rebind is requested. With no
 * variables or observed fields, executeBindings only clears the dirty word.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;

public class PaymentMethodBinding extends PaymentMethodsBaseBinding {

    /**
     * Slots 1 to 4 follow the ids Pay_u, paytm_text, juspay_text and cod_text; slot 0 is the root
     * layout.
     */
    private static final SparseIntArray sViewIndices;

    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.Pay_u, 1);
        sViewIndices.put(R.id.paytm_text, 2);
        sViewIndices.put(R.id.juspay_text, 3);
        sViewIndices.put(R.id.cod_text, 4);
    }

    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIndices));
    }

    private PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base parameters: slot 1 goes to payUButton, slot 4 to
        // codButton, slot 3 to juspayButton and slot 2 to paytmButton.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[2]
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
        // Every variable id is refused with false, since this layout declares no variables.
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
            // A nonzero word, including the initial -1, means a pass is still owed.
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
