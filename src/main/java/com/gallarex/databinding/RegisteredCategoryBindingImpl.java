/*
 * Binds one RegisteredCategory record to its card. setRegisteredCategory or setVariable stores the
 * record and sets bit 0x1 of the dirty flags, while markDirty sets bit 0x2. executeBindings copies
 * and clears those flags under the lock, derives the texts, visibilities and image rotation from
 * the record, and writes them to the views only when either bit was set. The dirty flags are the
 * only state shared between a setter caller and the binding pass, which is why every access to
 * them is synchronized.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;
import com.gallarex.project.ui.model.events.MyEventInfoResponse;

import java.util.List;

public class RegisteredCategoryBindingImpl extends RegisteredCategoryBinding {

    /**
     * Only the detail title is located by id, at slot 7; slots 1 to 6 hold views found through
     * their binding tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_detail, 7);
    }
    /**
     * The card root and the image at slot 5 are kept privately because the base class has no field
     * for them; executeBindings sets the image's rotation.
     */
    private final androidx.cardview.widget.CardView mboundView0;
    private final ImageView mboundView5;
    private long dirtyFlags = -1L;

    public RegisteredCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    @Override
    public void setRegisteredCategory(MyEventInfoResponse.RegisteredCategory registeredCategory) {
        this.registeredCategory = registeredCategory;
        synchronized(this) {
            // Or-ing adds the record bit without dropping a pending full-rebind bit 0x2.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the property with id 20 from the generated property ids.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the registeredCategory variable id is accepted; a value of another non-null type
        // for that id makes the cast throw ClassCastException.
        if (com.gallarex.project.BR.registeredCategory == variableId) {
            setRegisteredCategory((MyEventInfoResponse.RegisteredCategory) variable);
            return true;
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind and is kept distinct from the record bit 0x1, so
            // both can be pending at once.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter call that arrives
            // during the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyEventInfoResponse.RegisteredCategory registeredCategory = this.registeredCategory;
        String categoryName = null;
        // This is non-zero when the record changed (0x1) or a full rebind was requested (0x2); in
        // both cases every value is recomputed.
        long changedFlags = dirtyFlags & 0x3L;
        int arrowRotation;
        int expandedVisibility;
        String categoryAmount;
        int detailsVisibility;
        String personAmount;

        if (changedFlags != 0L) {
            boolean detailsExpanded;
            String singlePersonAmount;
            String categoryBasedAmount;
            List<MyEventInfoResponse.Detail> details;
            String personCnt;
            // With a null record every text source is null and the details count as collapsed;
            // categoryName stays null from its initializer.
            if (registeredCategory != null) {
                personCnt = registeredCategory.getPersonCnt();
                singlePersonAmount = registeredCategory.getSinglePersonAmount();
                detailsExpanded = registeredCategory.isDetailsExpanded();
                categoryBasedAmount = registeredCategory.getCategoryBasedAmount();
                details = registeredCategory.getDetails();
                categoryName = registeredCategory.getCategoryName();
            } else {
                personCnt = null;
                singlePersonAmount = null;
                categoryBasedAmount = null;
                details = null;
                detailsExpanded = false;
            }
            if (changedFlags != 0L) {
                if (detailsExpanded) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Java string concatenation turns a null amount into the text null after the rupee
            // sign.
            String singlePersonPrice = this.personCountText.getResources().getString(R.string.rupee) + singlePersonAmount;
            // An expanded record gives rotation 180 and a VISIBLE detail text; a collapsed one
            // gives rotation 0 and GONE.
            arrowRotation = detailsExpanded ? 180 : 0;
            expandedVisibility = detailsExpanded ? View.VISIBLE : View.GONE;
            categoryAmount = this.categoryAmountText.getResources().getString(R.string.rupee) + categoryBasedAmount;
            // A null or empty detail list gives size 0, so hasDetails is false and rootLayout is
            // set to GONE below; for example, three details give VISIBLE.
            int detailsSize = details != null ? details.size() : 0;
            boolean hasDetails = detailsSize > 0;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDetails ? 0x20L : 0x10L;
            }
            // e.g. "<rupee><single amount> x <person count>"
            personAmount = singlePersonPrice + " x " + personCnt;
            detailsVisibility = hasDetails ? View.VISIBLE : View.GONE;
        } else {
            // These are placeholders only: on this path the views are not touched, because the
            // flag check below fails as well.
            personAmount = null;
            categoryAmount = null;
            expandedVisibility = 0;
            detailsVisibility = 0;
            arrowRotation = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.rootLayout.setVisibility(detailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameText, categoryName);
            this.expandedDetailsLayout.setVisibility(expandedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personCountText, personAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryAmountText, categoryAmount);
            // View.setRotation exists only from API level 11, so builds below that skip the
            // rotation.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView5.setRotation(arrowRotation);
            }
        }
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

    private RegisteredCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views; setRootTag then links the
        // root to this binding, and markDirty schedules the first pass.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.categoryNameText.setTag(null);
        this.expandedDetailsLayout.setTag(null);
        this.personCountText.setTag(null);
        this.categoryAmountText.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
