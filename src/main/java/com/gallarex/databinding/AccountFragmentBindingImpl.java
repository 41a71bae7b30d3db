/*
 * Fills three text views of the account screen from a Membership. The constructor maps the layout
 * into a 36-slot array, passes the slots by position to the base class, then calls invalidateAll
 * so a first rebind is requested. setAccount, or setVariable with the account id, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the dirty bits under this object's lock, and
 * when bit 0x1 or 0x2 is set it writes total savings, shipping savings and coin count. No
 * observable is registered, so changes made inside a Membership appear only after setAccount is
 * called again.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallarex.project.R;
import com.gallarex.project.ui.fragment.account.Membership;

public class AccountFragmentBindingImpl extends AccountFragmentBinding  {

    /**
     * Maps layout ids to slots 4–35. Slots 0–3 are absent because the root scroll view and the
     * three bound text views are found through their binding tags, which the constructor then
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 4);
        sViewsWithIds.put(R.id.bannerImg, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.datalayout, 7);
        sViewsWithIds.put(R.id.layoutOne, 8);
        sViewsWithIds.put(R.id.myProfileTv, 9);
        sViewsWithIds.put(R.id.myOrdersTv, 10);
        sViewsWithIds.put(R.id.layoutTwo, 11);
        sViewsWithIds.put(R.id.wishListTv, 12);
        sViewsWithIds.put(R.id.rewardsTv, 13);
        sViewsWithIds.put(R.id.layoutThree, 14);
        sViewsWithIds.put(R.id.usernameTv, 15);
        sViewsWithIds.put(R.id.headerOne, 16);
        sViewsWithIds.put(R.id.subTitileTv, 17);
        sViewsWithIds.put(R.id.consultantsLayout, 18);
        sViewsWithIds.put(R.id.bookConsultation, 19);
        sViewsWithIds.put(R.id.consultantsTv, 20);
        sViewsWithIds.put(R.id.fitnessconsultantsLayout, 21);
        sViewsWithIds.put(R.id.bookFitnessConsultation, 22);
        sViewsWithIds.put(R.id.fitnessconsultantsTv, 23);
        sViewsWithIds.put(R.id.expiryLayout, 24);
        sViewsWithIds.put(R.id.progress, 25);
        sViewsWithIds.put(R.id.expiryDate, 26);
        sViewsWithIds.put(R.id.expiryDays, 27);
        sViewsWithIds.put(R.id.renewbutton, 28);
        sViewsWithIds.put(R.id.planType, 29);
        sViewsWithIds.put(R.id.faqLayout, 30);
        sViewsWithIds.put(R.id.faqheadding, 31);
        sViewsWithIds.put(R.id.benifitsHeadding, 32);
        sViewsWithIds.put(R.id.faqsRV, 33);
        sViewsWithIds.put(R.id.benifitsRv, 34);
        sViewsWithIds.put(R.id.plansRV, 35);
    }

    public AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 36 is the slot count, one more than the highest index in sViewsWithIds (35).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching base parameter. For example, slot 2 becomes
        // balanceTv, slot 3 priceTv and slot 1 planNameTv. The local field count of 0 means
        // nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tags that mapBindings used to locate slots 0–3, so they do not stay on the
        // views.
        this.balanceTv.setTag(null);
        this.priceTv.setTag(null);
        this.planNameTv.setTag(null);
        this.scrollView.setTag(null);
        // Attaches this binding to the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Marks bit 0x2 so the first pass writes all three texts even before any setAccount call.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of ORing. A pending 0x1 is replaced, but mask 0x3
     * treats both bits alike, so the same writes happen.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the value before marking it dirty, so the requested rebind reads the new membership.
     * notifyPropertyChanged(16) tells listeners on this binding that the variable with id 16
     * changed.
     */
    @Override
    public void setAccount(Membership Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Generic entry point. Only the account id is routed to setAccount, and every other id returns
     * false so the caller knows this layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.gallarex.project.BR.account == variableId) {
            setAccount((Membership) variable);
            return true;
        }
        return false;
    }

    /**
     * Always false, because this binding registered no observable slots that could report a
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it in one locked step means bits set by another thread
        // during the writes below remain for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer accountShippingSavings = null;
        com.gallarex.project.ui.fragment.account.Membership account = mAccount;
        java.lang.String accountTotalSavings = null;
        java.lang.String stringValueOfShippingSavings1 = null;
        java.lang.String accountFupCoins1 = null;
        java.lang.String accountFupCoins = null;
        java.lang.String accountTotalSavings1 = null;

        // 0x3 covers both sources of work: setAccount (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (account != null) {
                    accountTotalSavings = account.getTotalSavings();
                    accountFupCoins = account.getFupCoins();
                    accountShippingSavings = account.getShippingSavings();
                }

                // String concatenation turns null into the text "null". With no account, balance
                // shows the escaped symbol followed by "null". With total savings "120" it shows
                // the symbol then "120". Shipping savings is an Integer, so 45 shows the symbol
                // then "45".
                accountTotalSavings1 = ("\u20b9") + (accountTotalSavings);
                // The coin count is passed through unchanged, including null, which goes to
                // setText as is.
                accountFupCoins1 = accountFupCoins;
                stringValueOfShippingSavings1 = ("\u20b9") + (accountShippingSavings);
        }
        // Same mask as above, so the views are written only on passes where the values were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.balanceTv, accountTotalSavings1);
            TextViewBindingAdapter.setText(this.priceTv, stringValueOfShippingSavings1);
            TextViewBindingAdapter.setText(this.planNameTv, accountFupCoins1);
        }
    }
    /**
     * The all-ones initial value is set right after super(...) returns and is then replaced by the
     * constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
