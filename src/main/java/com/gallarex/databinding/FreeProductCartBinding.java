/*
 * Renders one free product in the cart: a name, a second image and a list area tied to the
 * expanded state, an optional size row and a quantity line. setFreeProduct stores the model, ORs
 * bit 0x1 and schedules a rebind, while forceRebind sets bit 0x2. executeBindings takes and clears
 * these bits, reads the model once, derives text, visibility and rotation values, and writes them
 * to the views. Bits 0x4 and above exist only in the local copy and record which branch each
 * derived value took.
 */
package com.gallarex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;
import com.gallarex.project.ui.model.cartlist.FreeProduct;

import java.util.List;

public class FreeProductCartBinding extends FreeProductBinding {

    /**
     * Slots 8 to 11 are found through these ids. The remaining slots up to 7, including the root
     * at 0 and the items layout at 3, are filled by mapBindings without this table.
     */
    private static final SparseIntArray sViewIndices;

    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.shopping_card_item, 8);
        sViewIndices.put(R.id.cart_item_img, 9);
        sViewIndices.put(R.id.shopping_cart_name, 10);
        sViewIndices.put(R.id.total_cost_item, 11);
    }

    private final RelativeLayout rootLayout;
    private final LinearLayout itemsLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FreeProductCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIndices));
    }

    private FreeProductCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The twelve slots reach the base constructor in its parameter order, starting with slot 9
        // and ending with slot 4, so this list and that signature must change together.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Each view whose tag is cleared here is one that executeBindings later writes.
        this.secondImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsLayout = (android.widget.LinearLayout) bindings[3];
        this.itemsLayout.setTag(null);
        this.optionsRecyclerView.setTag(null);
        this.titleText.setTag(null);
        this.quantitySpinner.setTag(null);
        this.subtotalText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // rebind dependencies
        forceRebind();
    }
    @Override
    public void setFreeProduct(com.gallarex.project.ui.model.cartlist.FreeProduct FreeProduct) {
        // The field is set before the bit so the scheduled pass reads the new model; the OR keeps
        // any pending 0x2.
        this.freeProduct = FreeProduct;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the freeProduct id is accepted; for that id the cast requires a FreeProduct, and
        // any other type throws ClassCastException.
        if (com.gallarex.project.BR.freeProduct == variableId) {
            setFreeProduct((com.gallarex.project.ui.model.cartlist.FreeProduct) variable);
            return true;
        }
        return false;
    }
    /**
     * Replaces all bits with 0x2, discarding the initial -1 from the field initializer.
     * Overwriting a pending 0x1 changes nothing, since either bit triggers the same full pass.
     */
    public void forceRebind() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        forceRebind();
    }
    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a setFreeProduct during the pass leaves a new bit
        // and a new request rather than being cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FreeProduct freeProduct = this.freeProduct;
        List<FreeProduct.FreeProductFlavourItem> freeProductItems = null;
        List<FreeProduct.AvailableSize> freeProductAvailableSizes = null;
        String freeProductSize = null;
        String freeProductPrdName = null;
        String freeProductQty = null;
        boolean freeProductExpanded = false;
        boolean freeProductSizeEmpty = false;
        boolean freeProductQtyEmpty = false;
        boolean freeProductAvailableSizesEmpty = false;
        boolean freeProductHasItems = false;
        int freeProductItemCount = 0;
        int expandArrowRotation = 0;
        int expandArrowVisibility = 0;
        int optionsVisibility = 0;
        int sizeSpinnerVisibility = 0;
        int sizeLayoutVisibility = 0;
        int qtyVisibility = 0;
        String qtyText = null;
        String sizeText = null;

        // With a null model every getter is skipped and the defaults apply. The second image and
        // the quantity line are GONE, the spinner and size row are VISIBLE, the title is null and
        // the size text is "Size :".
        if ((dirtyFlags & 0x3L) != 0) {

                if (freeProduct != null) {
                    // read freeProduct.items
                    freeProductItems = freeProduct.getItems();
                    // read freeProduct.size
                    freeProductSize = freeProduct.getSize();
                    // read freeProduct.prdName
                    freeProductPrdName = freeProduct.getPrdName();
                    // read freeProduct.expanded
                    freeProductExpanded = freeProduct.isExpanded();
                    // read freeProduct.availableSizes
                    freeProductAvailableSizes = freeProduct.getAvailableSizes();
                    // read freeProduct.qty
                    freeProductQty = freeProduct.getQty();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (freeProductExpanded) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read freeProduct.items.size()
                if (freeProductItems != null) {
                    // A null item list counts as zero items, which hides secondImage at the end of
                    // this block.
                    freeProductItemCount = freeProductItems.size();
                }
                // read TextUtils.isEmpty(freeProduct.size)
                freeProductSizeEmpty = TextUtils.isEmpty(freeProductSize);
                // read freeProduct.expanded ? View.VISIBLE : View.GONE
                optionsVisibility = ((freeProductExpanded) ? (View.VISIBLE) : (View.GONE));
                // read freeProduct.expanded ? 180 : 0
                expandArrowRotation = ((freeProductExpanded) ? (180) : (0));
                // read "Qty : " + freeProduct.qty
                qtyText = ("Qty : " + freeProductQty);
                // read TextUtils.isEmpty(freeProduct.qty)
                freeProductQtyEmpty = TextUtils.isEmpty(freeProductQty);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (freeProductSizeEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (freeProductQtyEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read freeProduct.availableSizes.isEmpty()
                if (freeProductAvailableSizes != null) { freeProductAvailableSizesEmpty = freeProductAvailableSizes.isEmpty();}
            if ((dirtyFlags & 0x3L) != 0) {
                if (freeProductAvailableSizesEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (freeProductAvailableSizesEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read freeProduct.items.size() > 0
            freeProductHasItems = freeProductItemCount > 0;
            // read TextUtils.isEmpty(freeProduct.qty) ? View.GONE : View.VISIBLE
            qtyVisibility = ((freeProductQtyEmpty) ? (View.GONE) : (View.VISIBLE));
            // read freeProduct.availableSizes.isEmpty() ? View.GONE : View.VISIBLE
            sizeSpinnerVisibility = ((freeProductAvailableSizesEmpty) ? (View.GONE) : (View.VISIBLE));
            if ((dirtyFlags & 0x3L) != 0) {
                if (freeProductHasItems) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read freeProduct.items.size() > 0 ? View.VISIBLE : View.GONE
            expandArrowVisibility = ((freeProductHasItems) ? (View.VISIBLE) : (View.GONE));
        }
        // the size row follows the spinner only while no size is chosen
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, size "L" keeps the row VISIBLE whatever the list holds, while an empty
            // size with an empty list takes the spinner's GONE.
            sizeLayoutVisibility = ((freeProductSizeEmpty) ? (sizeSpinnerVisibility) : (View.VISIBLE));
        }
        // Bit 0x20 marks an empty size list, so the chosen size is appended: size "L" gives "Size
        // :L", and size null gives "Size :null".
        if ((dirtyFlags & 0x20L) != 0) {
            sizeText = ("Size :" + freeProductSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-empty list overrides that, leaving only the label "Size :" next to the visible
            // spinner.
            if (!freeProductAvailableSizesEmpty) {
                sizeText = "Size :";
            }
        }
        else {
            // This branch runs only when neither 0x1 nor 0x2 is set, and in that case the view
            // writes below are skipped too.
            sizeText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setRotation exists from API 11, hence the build check; visibility needs no
            // guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.secondImage.setRotation(expandArrowRotation);
            }
            this.secondImage.setVisibility(expandArrowVisibility);
            this.itemsLayout.setVisibility(sizeLayoutVisibility);
            this.optionsRecyclerView.setVisibility(optionsVisibility);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, freeProductPrdName);
            this.quantitySpinner.setVisibility(sizeSpinnerVisibility);
            this.subtotalText.setVisibility(qtyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, qtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, sizeText);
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
        // No observable fields are registered, so field changes never trigger a rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
