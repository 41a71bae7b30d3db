/*
 * Binds a Coupon object's text fields into four TextViews of a coupon row, using the view
 * references held by CartSummaryBinding. setCartModel or setVariable stores the coupon and sets
 * dirty bit 0x1, and forceRebind sets bit 0x2. executeBindings later takes and clears the bits
 * under the object's lock. If either bit was set, it copies the four strings into the views. Views
 * that have ids but no bound values are found through sViewsWithIds during construction.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallarex.project.R;

public class CartCouponBinding extends CartSummaryBinding {

    /**
     * Maps layout view ids to slots 5 to 12 of the bindings array. Slots 0 to 4 are filled from
     * the views' binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout3;

    /**
     * Bit 0x1 means the coupon changed and bit 0x2 means a full rebind. Starting at -1 sets every
     * bit, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discountdevider, 5);
        sViewsWithIds.put(R.id.moreDesTv, 6);
        sViewsWithIds.put(R.id.availaLayout, 7);
        sViewsWithIds.put(R.id.moreTv, 8);
        sViewsWithIds.put(R.id.applyLayout, 9);
        sViewsWithIds.put(R.id.logoview, 10);
        sViewsWithIds.put(R.id.copyCouponTv, 11);
        sViewsWithIds.put(R.id.applyTv, 12);
    }

    public CartCouponBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 13 views from the hierarchy into an array indexed by slot, which the private
        // constructor then casts to each view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CartCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[9],
                (TextView) bindings[12],
                (ConstraintLayout) bindings[7],
                (ImageView) bindings[11],
                (TextView) bindings[4] /* grandTotalText */,
                (TextView) bindings[2] /* subtotalText */,
                (TextView) bindings[1] /* taxText */,
                (View) bindings[5],
                (View) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[3] /* totalText */
        );
        this.grandTotalText.setTag(null);
        this.subtotalText.setTag(null);
        this.taxText.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no coupon is ever set.
        forceRebind();
    }

    @Override
    public void setCartModel(com.gallarex.project.ui.activity.cart.models.Coupon cartModel) {
        this.cartModel = cartModel;
        synchronized (this) {
            // Synchronized because executeBindings reads and resets the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the cartModel variable id is accepted. Any other id returns false, so the caller
        // knows nothing was bound here.
        if (com.gallarex.project.BR.cartModel == variableId) {
            setCartModel((com.gallarex.project.ui.activity.cart.models.Coupon) variable);
            return true;
        }
        return false;
    }

    public void forceRebind() {
        synchronized (this) {
            // Assigns instead of ORing, which drops a pending coupon bit. Nothing is lost, because
            // the 0x3 mask in executeBindings treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        forceRebind();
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallarex.project.ui.activity.cart.models.Coupon cartModel = this.cartModel;
        java.lang.String carttotal = null;
        java.lang.String cartsubtotal = null;
        java.lang.String cartGetNotifyMsg = null;
        java.lang.String cartcurrencySign = null;

        // Mask 0x3 covers both the coupon bit and the rebind bit. With a null coupon the four
        // strings stay null, so the views below are cleared instead of keeping old text.
        if ((dirtyFlags & 0x3L) != 0 && cartModel != null) {

            carttotal = cartModel.getShortDescription();
            cartsubtotal = cartModel.getCouponCode();
            cartGetNotifyMsg = cartModel.getNotifyMsg();
            cartcurrencySign = cartModel.getSmallDescription();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The coupon code goes to grandTotalText, the small description to subtotalText, the
            // short description to taxText and the notify message to totalText.
            TextViewBindingAdapter.setText(this.grandTotalText, cartsubtotal);
            TextViewBindingAdapter.setText(this.subtotalText, cartcurrencySign);
            TextViewBindingAdapter.setText(this.taxText, carttotal);
            TextViewBindingAdapter.setText(this.totalText, cartGetNotifyMsg);
        }
    }
}
