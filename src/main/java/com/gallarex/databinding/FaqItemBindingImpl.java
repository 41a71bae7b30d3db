/*
 * Binds one FAQ card. The faq variable supplies the question string, which is written to the one
 * data-bound TextView. The other views are only mapped into FaqBinding's fields. setFaq stores the
 * value, sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings
 * swaps the flags out under the lock and, when either bit is set, reads getQuestion once and
 * applies it.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.gallarex.project.R;

public class FaqItemBindingImpl extends FaqBinding  {

    /**
     * Slot 1 is absent from this table, so mapBindings finds that view by its binding tag rather
     * than by id. Slots 2 to 5 are found by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answerTv, 2);
        sViewsWithIds.put(R.id.questionLayout, 3);
        sViewsWithIds.put(R.id.headeImg, 4);
        sViewsWithIds.put(R.id.arrowImg, 5);
    }
    // views
    private final androidx.cardview.widget.CardView rootCardView;

    public FaqItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the CardView root at 0, the tagged text view at 1 and the four ids at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FaqItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: the two ImageViews are slot 5 (arrowImg) and then
        // slot 4 (headeImg), and the question layout is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        // Only the question view (slot 1, held in tvAnswer) is data-bound, so it is the only child
        // whose tag is cleared; tvQuestion holds the answer view, which FaqAdapter fills.
        this.tvAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone forces a full refresh, since the 0x3 mask in executeBindings
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFaq(com.gallarex.project.ui.model.productDescription.Faq Faq) {
        this.faq = Faq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, so they can read the new faq at
        // once, while the text view updates later in executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.gallarex.project.BR.faq == variableId) {
            setFaq((com.gallarex.project.ui.model.productDescription.Faq) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block means a setFaq during the pass leaves a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallarex.project.ui.model.productDescription.Faq faq = this.faq;
        java.lang.String faqQuestion = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null faq the text stays null, so setFaq(null) after a real question
                // leaves the bound view showing no text.
                if (faq != null) {
                    // read faq.getQuestion()
                    faqQuestion = faq.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, faqQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faq
        flag 1 (0x2L): null
    flag mapping end*/
}
