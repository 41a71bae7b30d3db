/*
 * Keeps one attendee entry's views and its Form in sync in both directions. For form to view,
 * setForm registers the Form in observable slot 1, and executeBindings registers the Form's
 * ErrorValues in slot 0. Change events reach onFieldChange, which sets one dirty bit per property,
 * and executeBindings then calls only the getters behind set bits and writes text, error
 * visibility and validation state. For view to form, seven InverseBindingListeners are attached as
 * text watchers on full rebinds and copy edited text into the matching Form setter. Every access
 * to mDirtyFlags happens under this object's lock.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallarex.project.R;
import com.gallarex.project.ui.model.events.ErrorValues;
import com.gallarex.project.ui.model.events.Form;

public class AttendeeFormBindingImpl extends AttendeeFormBinding {

    /**
     * Ids for views that carry no binding expression, which fill slots 12–21. Slots 0–11 are found
     * through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_gender, 12);
        sViewsWithIds.put(R.id.lbl_gender, 13);
        sViewsWithIds.put(R.id.lyt_blood_group, 14);
        sViewsWithIds.put(R.id.lbl_blood, 15);
        sViewsWithIds.put(R.id.rg_t_shirt_size, 16);
        sViewsWithIds.put(R.id.rb_s, 17);
        sViewsWithIds.put(R.id.rb_m, 18);
        sViewsWithIds.put(R.id.rb_l, 19);
        sViewsWithIds.put(R.id.rb_xl, 20);
        sViewsWithIds.put(R.id.rb_xxl, 21);
    }
    /**
     * Root LinearLayout in slot 0. It is kept so its binding tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every listener below follows one pattern. It reads the view's current text as a String and
     * writes it to the Form only when a Form is bound. With no Form, the edit is not stored
     * anywhere.
     */
    private InverseBindingListener altrMobileNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(altrMobileNoEt);
            Form form = mForm;
            boolean formJavaLangObjectNull = false;
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                form.setAltrMobileNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the date field's text into setDob. The reverse direction, from getDob into dobEt,
     * runs only under dirty mask 0x52.
     */
    private InverseBindingListener dobandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dobEt);
            Form form = mForm;
            boolean formJavaLangObjectNull = false;
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                form.setDob(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEt);
            Form form = mForm;
            boolean formJavaLangObjectNull = false;
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                form.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mobileNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileNoEt);
            boolean formJavaLangObjectNull = false;
            Form form = mForm;
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                form.setMobileNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEt);
            boolean formJavaLangObjectNull = false;
            Form form = mForm;
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                form.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The blood group TextView's text is written back through setBloadGroup, the setter name the
     * Form exposes.
     */
    private InverseBindingListener bloodGroupTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(bloodGroupTv);
            boolean formJavaLangObjectNull = false;
            Form form = mForm;
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                form.setBloadGroup(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The gender TextView's text goes to setGender. The forward write uses mask 0x4a.
     */
    private InverseBindingListener genderTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(genderTv);
            boolean formJavaLangObjectNull = false;
            Form form = mForm;
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                form.setGender(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public AttendeeFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots, indexes 0–21, the highest being the XXL radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private AttendeeFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is ErrorValues and slot 1 is Form, matching the cases in
        // onFieldChange. Slot 1 goes to attendeeDetailsTv, slot 6 to genderTv and slot 10 to
        // bloodGroupTv.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.bloodGroupErrorTv.setTag(null);
        this.dobErrorTv.setTag(null);
        this.altrMobileNoEt.setTag(null);
        this.dobEt.setTag(null);
        this.emailEt.setTag(null);
        this.mobileNoEt.setTag(null);
        this.nameEt.setTag(null);
        this.genderErrorTv.setTag(null);
        // Assigned here rather than in the base class because the root is not one of the base
        // fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bloodGroupTv.setTag(null);
        this.genderTv.setTag(null);
        this.attendeeDetailsTv.setTag(null);
        setRootTag(root);
        // Bit 0x40 appears in every mask in executeBindings. The first pass therefore writes every
        // value and attaches all text watchers.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40 alone, which still satisfies every mask.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * updateRegistration(1, ...) moves the change listener from the previous Form to this one.
     * Without it, property changes on the Form would never reach onFieldChange. Bit 0x2 then makes
     * every Form-dependent mask match.
     */
    @Override
    public void setForm(Form Form) {
        updateRegistration(1, Form);
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Only the form id is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.gallarex.project.BR.form == variableId) {
            setForm((Form) variable);
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 ErrorValues, 1 Form). A true return
     * makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorValues((ErrorValues) object, fieldId);
            case 1 :
                return onChangeForm((Form) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports a whole-object change and sets 0x1, so every error is re-read. fieldId 15
     * sets 0x4, which appears only in mask 0x4f, so only the gender error visibility is refreshed.
     * Any other id returns false and causes no rebind.
     */
    private boolean onChangeErrorValues(ErrorValues ErrorValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2 and refreshes everything. 14 sets 0x8 (masks 0x4f, 0x4a), refreshing the
     * gender error and genderTv. 5 sets 0x10 (masks 0x53, 0x52), refreshing the date error and
     * dobEt. 1 sets 0x20 (masks 0x63, 0x62), refreshing the blood group error and bloodGroupTv.
     */
    private boolean onChangeForm(Form Form, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps any bits set while this pass runs
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Dirty bits: 0x1 errorValues, 0x2 form, 0x40 full rebind; the other bits track single properties.
        com.gallarex.project.ui.model.events.ErrorValues errorValues = null;
        com.gallarex.project.ui.model.events.Form form = mForm;
        java.lang.String formDobError = null;
        java.lang.String formDob = null;
        int formIndex = 0;
        java.lang.String formGender = null;
        java.lang.String formEmailError = null;
        java.lang.String formAltrMobileNo = null;
        java.lang.String errorValuesGenderError = null;
        java.lang.String stringValueOfFormIndex1 = null;
        java.lang.String formBloadGroup = null;
        java.lang.String formMobileNo = null;
        java.lang.String errorValuesBloadGroupError = null;
        java.lang.String formEmail = null;
        java.lang.String formMobileNoError = null;
        java.lang.String formNameError = null;
        java.lang.String formName = null;

        // 0x7f matches any bit, so values are read only when something is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (form != null) {
                // ErrorValues is fetched from the Form on every pass. A replaced ErrorValues
                // object is picked up on the next pass for any reason.
                errorValues = form.getErrorValues();
            }
            // Re-registers slot 0 each pass. A new ErrorValues object takes over the listener, and
            // null (no Form, or no error object) removes it.
            updateRegistration(0, errorValues);

            // Each getter runs only if its mask matches. For example, a date change (0x10) passes
            // 0x53 but not 0x63, so the blood group locals stay null and are not written.
            if ((dirtyFlags & 0x53L) != 0 && errorValues != null) {
                formDobError = errorValues.getDob_error();
            }
            if ((dirtyFlags & 0x63L) != 0 && errorValues != null) {
                errorValuesBloadGroupError = errorValues.getBloadGroup_error();
            }
            if ((dirtyFlags & 0x43L) != 0 && errorValues != null) {
                formMobileNoError = errorValues.getMobileNo_error();
                formEmailError = errorValues.getEmail_error();
                formNameError = errorValues.getName_error();
            }
            if ((dirtyFlags & 0x4fL) != 0 && errorValues != null) {
                errorValuesGenderError = errorValues.getGender_error();
            }
            if ((dirtyFlags & 0x53L) != 0 && form != null) {
                formDob = form.getDob();
            }
            // Name, email, both phone numbers and the header respond only to whole-Form (0x2),
            // error-object or full rebinds. onFieldChange gives these properties no individual
            // bit.
            if ((dirtyFlags & 0x42L) != 0) {
                if (form != null) {
                    formAltrMobileNo = form.getAltrMobileNo();
                    formIndex = form.getFormPosition();
                    formName = form.getName();
                    formEmail = form.getEmail();
                    formMobileNo = form.getMobileNo();
                }
                // With form position 3 the header reads "3 Attendee Details". With no Form,
                // formIndex stays 0 and the header reads "0 Attendee Details".
                stringValueOfFormIndex1 = formIndex + " Attendee Details";
            }
            if ((dirtyFlags & 0x4fL) != 0 && form != null) {
                formGender = form.getGender();
            }
            if ((dirtyFlags & 0x63L) != 0 && form != null) {
                formBloadGroup = form.getBloadGroup();
            }
        }

        // The visibility adapter gets both the error text and the current value, and the call sits
        // under the same mask as both.
        if ((dirtyFlags & 0x63L) != 0) {
            com.gallarex.project.Utils.ViewBindingAdapters.setVisibilityIfEmpty(this.bloodGroupErrorTv, errorValuesBloadGroupError, formBloadGroup);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            com.gallarex.project.Utils.ViewBindingAdapters.setVisibilityIfValid(this.dobErrorTv, formDobError, formDob);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.altrMobileNoEt, formAltrMobileNo);
            TextViewBindingAdapter.setText(this.emailEt, formEmail);
            TextViewBindingAdapter.setText(this.mobileNoEt, formMobileNo);
            TextViewBindingAdapter.setText(this.nameEt, formName);
            TextViewBindingAdapter.setText(this.attendeeDetailsTv, stringValueOfFormIndex1);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are attached only on full rebinds (0x40). Other passes keep the ones
            // already attached. Only the after-change inverse listener is supplied; the other
            // three handlers are null.
            TextViewBindingAdapter.setTextWatcher(this.altrMobileNoEt, null, null, null, altrMobileNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dobEt, null, null, null, dobandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, emailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileNoEt, null, null, null, mobileNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, nameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bloodGroupTv, null, null, null, bloodGroupTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.genderTv, null, null, null, genderTvandroidTextAttrChanged);
        }
        // dobEt depends on the Form only, so its mask lacks 0x1. The date error above uses 0x53
        // because it also reads ErrorValues.
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.dobEt, formDob);
        }
        // The three validators receive only error strings. They run on error-object, whole-Form or
        // full rebinds.
        if ((dirtyFlags & 0x43L) != 0) {
            com.gallarex.project.Utils.ViewBindingAdapters.validateEmail(this.emailEt, formEmailError);
            com.gallarex.project.Utils.ViewBindingAdapters.validatePhone(this.mobileNoEt, formMobileNoError);
            com.gallarex.project.Utils.ViewBindingAdapters.validateRequired(this.nameEt, formNameError);
        }
        // Bit 0x4 (gender error change) and 0x8 (gender change) both lead here.
        if ((dirtyFlags & 0x4fL) != 0) {
            com.gallarex.project.Utils.ViewBindingAdapters.setVisibilityIfEmpty(this.genderErrorTv, errorValuesGenderError, formGender);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.bloodGroupTv, formBloadGroup);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.genderTv, formGender);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor. After that, no
     * code sets bits above 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
