/*
 * Connects an attendee details layout to a Form model in both directions: Form values and their
 * ErrorValues are pushed into the views, and inverse listeners copy edited text and the checkbox
 * state back into the Form. Changes arrive through setForm or through property notifications.
 * onFieldChange routes those notifications to onChangeForm and onChangeErrorValues, which set bits
 * in mDirtyFlags. executeBindings later takes and clears those bits and updates only the views
 * whose masks match. Every mask includes the 0x200 bit set by invalidateAll, so a full invalidate
 * refreshes every view and also attaches the text watchers and the checkbox listener, which
 * happens in no other branch.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;
import com.gallarex.project.ui.model.events.ErrorValues;
import com.gallarex.project.ui.model.events.Form;

public class AttendeeDetailsBinding extends EventFormBindingBase {

    /**
     * Maps the layout ids of views that have no binding expression to slots 26 to 35 of the
     * 36-slot bindings array; mapBindings fills the lower slots from the layout's tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_gender, 26);
        sViewsWithIds.put(R.id.lbl_gender, 27);
        sViewsWithIds.put(R.id.lyt_blood_group, 28);
        sViewsWithIds.put(R.id.lbl_blood, 29);
        sViewsWithIds.put(R.id.rg_t_shirt_size, 30);
        sViewsWithIds.put(R.id.rb_s, 31);
        sViewsWithIds.put(R.id.rb_m, 32);
        sViewsWithIds.put(R.id.rb_l, 33);
        sViewsWithIds.put(R.id.rb_xl, 34);
        sViewsWithIds.put(R.id.rb_xxl, 35);
    }

    /**
     * The root view (slot 0) and the progress bar (slot 14) are kept here instead of being handed
     * to the base class.
     */
    private final LinearLayout rootLayout;
    private final ProgressBar progressBar;
    /**
     * Bitmask of pending updates, guarded by synchronized(this) after construction: 0x1 error
     * values as a whole, 0x2 form as a whole, 0x4 gender error, 0x8 gender, 0x10 bloadGroup, 0x20
     * fetchingPincode, 0x40 city, 0x80 state, 0x100 dob, 0x200 full invalidate.
     */
    private long mDirtyFlags;
    /**
     * Copies the checkbox state into form.partOfGroup when it toggles. If no form is set the
     * change is dropped, and the same null check guards every listener below.
     */
    private androidx.databinding.InverseBindingListener partOfGroupListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean partOfGroup = agreeCheckBox.isChecked();
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setPartOfGroup(partOfGroup);
            }
        }
    };
    /**
     * View names do not match the properties they carry: nameInput holds altrMobileNo. Every
     * listener reads the same view that executeBindings writes that property into, so the two
     * directions stay paired.
     */
    private androidx.databinding.InverseBindingListener altrMobileNoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String altrMobileNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setAltrMobileNo(altrMobileNo);
            }
        }
    };
    private androidx.databinding.InverseBindingListener cityListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String city = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setCity(city);
            }
        }
    };
    private androidx.databinding.InverseBindingListener countryListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String country = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setCountry(country);
            }
        }
    };
    /**
     * Stores the date as raw text from addressInput, with no parsing, so the form receives
     * whatever was typed.
     */
    private androidx.databinding.InverseBindingListener dobListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String dob = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setDob(dob);
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setEmail(email);
            }
        }
    };
    private androidx.databinding.InverseBindingListener emergencyContacNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String emergencyContacName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setEmergencyContacName(emergencyContacName);
            }
        }
    };
    private androidx.databinding.InverseBindingListener emergencyContacNoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String emergencyContacNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setEmergencyContacNo(emergencyContacNo);
            }
        }
    };
    private androidx.databinding.InverseBindingListener houseNoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String houseNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setHouseNo(houseNo);
            }
        }
    };
    private androidx.databinding.InverseBindingListener landmarkListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String landmark = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setLandmark(landmark);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mobileNoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String mobileNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setMobileNo(mobileNo);
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setName(name);
            }
        }
    };
    private androidx.databinding.InverseBindingListener nationalityListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String nationality = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setNationality(nationality);
            }
        }
    };
    /**
     * Pushes every keystroke of capacityInput into pinCode; any lookup the Form starts is reported
     * back through fieldId 10 and the progress bar.
     */
    private androidx.databinding.InverseBindingListener pinCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String pinCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(capacityInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setPinCode(pinCode);
            }
        }
    };
    private androidx.databinding.InverseBindingListener runningGroupCityListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String runningGroupCity = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setRunningGroupCity(runningGroupCity);
            }
        }
    };
    private androidx.databinding.InverseBindingListener runningGroupNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String runningGroupName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setRunningGroupName(runningGroupName);
            }
        }
    };
    private androidx.databinding.InverseBindingListener stateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String state = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(venueInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setState(state);
            }
        }
    };
    private androidx.databinding.InverseBindingListener townListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String town = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactInput);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setTown(town);
            }
        }
    };
    private androidx.databinding.InverseBindingListener bloadGroupListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String bloadGroup = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(summaryText);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setBloadGroup(bloadGroup);
            }
        }
    };
    /**
     * If Form notifies gender (fieldId 14) after this setter, bit 0x8 rebinds totalText with the
     * value just typed and re-runs headerText's visibility.
     */
    private androidx.databinding.InverseBindingListener genderListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String gender = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(totalText);
            Form form = AttendeeDetailsBinding.this.form;
            if ((form != null)) {
                form.setGender(gender);
            }
        }
    };

    /**
     * mapBindings walks root once and fills a 36-slot array with the views, using sViewsWithIds
     * for the views located by id.
     */
    public AttendeeDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    /**
     * The 2 given to the base class reserves two observable slots: slot 0 for ErrorValues and slot
     * 1 for the Form, matching updateRegistration and onFieldChange. Views are cast straight from
     * fixed slots, so a view of the wrong type at a slot throws ClassCastException.
     */
    private AttendeeDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[9]
                , (CheckBox) bindings[23]
                , (TextView) bindings[22]
                , (EditText) bindings[5]
                , (EditText) bindings[15]
                , (EditText) bindings[17]
                , (EditText) bindings[21]
                , (EditText) bindings[3]
                , (EditText) bindings[19]
                , (EditText) bindings[20]
                , (EditText) bindings[11]
                , (EditText) bindings[10]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[18]
                , (EditText) bindings[13]
                , (EditText) bindings[24]
                , (EditText) bindings[25]
                , (EditText) bindings[16]
                , (EditText) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[29]
                , (TextView) bindings[27]
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[26]
                , (RadioButton) bindings[33]
                , (RadioButton) bindings[32]
                , (RadioButton) bindings[31]
                , (RadioButton) bindings[34]
                , (RadioButton) bindings[35]
                , (RadioGroup) bindings[30]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        // -1 marks every bit as dirty until invalidateAll, at the end of the constructor, replaces
        // it with 0x200.
        this.mDirtyFlags = -1L;
        // Tags used only to find views during mapBindings are cleared for each bound view.
        this.labelText.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.statusText.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.stateInput.setTag(null);
        this.zipInput.setTag(null);
        this.countryInput.setTag(null);
        this.notesInput.setTag(null);
        this.titleInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.priceInput.setTag(null);
        this.capacityInput.setTag(null);
        this.dateInput.setTag(null);
        this.timeInput.setTag(null);
        this.venueInput.setTag(null);
        this.contactInput.setTag(null);
        this.headerText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[14];
        this.progressBar.setTag(null);
        this.summaryText.setTag(null);
        this.totalText.setTag(null);
        this.errorText.setTag(null);
        // setRootTag lets the binding be found from its root view; invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();

    }

    /**
     * Registers form in observable slot 1 before storing it, so its notifications reach
     * onChangeForm. It then sets bit 0x2, which every view mask except the listener block
     * contains. Swapping forms therefore rewrites all views without re-attaching listeners.
     */
    @Override
    public void setForm(Form form) {
        updateRegistration(1, form);
        this.form = form;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.gallarex.project.BR.form == variableId) {
            setForm((Form) variable);
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x200 rather than OR-ing it in; since every mask in executeBindings contains 0x200,
     * other pending bits are still covered by the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorValues((ErrorValues) object, fieldId);
            case 1:
                return onChangeForm((Form) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a Form property id into a dirty bit. A notification for a property with no branch here
     * returns false and sets nothing, so plain text fields such as name are refreshed only by
     * fieldId 0 or setForm.
     */
    private boolean onChangeForm(Form form, int fieldId) {
        // any property of the form
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        // form.gender
        } else if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        // form.bloadGroup
        } else if (fieldId == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        // form.fetchingPincode
        } else if (fieldId == 10) {
            synchronized (this) {
                // Bit 0x20 appears only in mask 0x222, so this change touches just the progress
                // bar.
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        // form.city
        } else if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        // form.state
        } else if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        // form.dob
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change (0x1) or gender_error (0x4) marks anything. Bit 0x4 lies in the
     * view mask 0x20f alone, so it updates only headerText.
     */
    private boolean onChangeErrorValues(ErrorValues ErrorsValues, int fieldId) {
        // any property of the error values
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        // errorValues.gender_error
        } else if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change reported while views are being
     * written sets fresh bits for another pass instead of being lost. With no form every text is
     * cleared, every error is passed as null, the checkbox is unchecked and the bar is hidden.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Form form = this.form;
        int partOfGroup = 0;
        int progressVisibility = 0;
        String formTitle = null;
        String landmark = null;
        String emergencyContacName = null;
        String country = null;
        String houseNo = null;
        String name = null;
        String runningGroupName = null;
        String email = null;
        String pinCode = null;
        String nationality = null;
        String runningGroupCity = null;
        String town = null;
        String altrMobileNo = null;
        String emergencyContacNo = null;
        String mobileNo = null;
        String dob = null;
        String bloadGroup = null;
        String city = null;
        String state = null;
        String gender = null;
        String stateError = null;
        String houseNoError = null;
        String nationalityError = null;
        String emergencyContacNameError = null;
        String mobileNoError = null;
        String emergencyContacNoError = null;
        String cityError = null;
        String pinCodeError = null;
        String emailError = null;
        String countryError = null;
        String nameError = null;
        String townError = null;
        String bloadGroupError = null;
        String dobError = null;
        String genderError = null;

        if ((dirtyFlags & 0x3ffL) != 0) {
            // These properties have no bits of their own, so they are read together only on a
            // whole-form change (0x2) or a full invalidate (0x200).
            if ((dirtyFlags & 0x202L) != 0) {
                int formPosition = 0;
                if (form != null) {
                    landmark = form.getLandmark();
                    emergencyContacName = form.getEmergencyContacName();
                    partOfGroup = form.isPartOfGroup() ? 1 : 0;
                    country = form.getCountry();
                    houseNo = form.getHouseNo();
                    name = form.getName();
                    runningGroupName = form.getRunningGroupName();
                    email = form.getEmail();
                    pinCode = form.getPinCode();
                    nationality = form.getNationality();
                    runningGroupCity = form.getRunningGroupCity();
                    town = form.getTown();
                    altrMobileNo = form.getAltrMobileNo();
                    formPosition = form.getFormPosition();
                    emergencyContacNo = form.getEmergencyContacNo();
                    mobileNo = form.getMobileNo();
                }
                // With no form, formPosition stays 0 and gives "0 Attendee Details"; position 3
                // gives "3 Attendee Details". The title is written into errorText.
                formTitle = formPosition + " Attendee Details";
            }
            if ((dirtyFlags & 0x31fL) != 0) {
                ErrorValues formErrorValues = null;
                if (form != null) {
                    formErrorValues = form.getErrorValues();
                }
                // Re-registers slot 0 each time this block runs, so after setForm the
                // notifications come from the current form's ErrorValues; with no form the slot
                // receives null.
                updateRegistration(0, formErrorValues);
                // The twelve field errors are read together on bits 0x1, 0x2 or 0x200; a
                // gender_error change (0x4) alone does not reach them.
                if ((dirtyFlags & 0x203L) != 0 && formErrorValues != null) {
                    stateError = formErrorValues.getState_error();
                    houseNoError = formErrorValues.getHouseNo_error();
                    nationalityError = formErrorValues.getNationality_error();
                    emergencyContacNameError = formErrorValues.getEmergencyContacName_error();
                    mobileNoError = formErrorValues.getMobileNo_error();
                    emergencyContacNoError = formErrorValues.getEmergencyContacNo_error();
                    cityError = formErrorValues.getCity_error();
                    pinCodeError = formErrorValues.getPinCode_error();
                    emailError = formErrorValues.getEmail_error();
                    countryError = formErrorValues.getCountry_error();
                    nameError = formErrorValues.getName_error();
                    townError = formErrorValues.getTown_error();
                }
                // Mask 0x213 includes bloadGroup's bit 0x10, so a value change re-reads its error
                // and labelText gets both current inputs.
                if ((dirtyFlags & 0x213L) != 0 && formErrorValues != null) {
                    bloadGroupError = formErrorValues.getBloadGroup_error();
                }
                if ((dirtyFlags & 0x303L) != 0 && formErrorValues != null) {
                    dobError = formErrorValues.getDob_error();
                }
                // Mask 0x20f includes both 0x4 and 0x8, so either gender or its error re-reads the
                // error for headerText.
                if ((dirtyFlags & 0x20fL) != 0 && formErrorValues != null) {
                    genderError = formErrorValues.getGender_error();
                }
            }
            // dob is read whenever statusText's mask 0x303 matches, which includes an error-only
            // change; addressInput's own text update uses 0x302 and skips that case.
            if ((dirtyFlags & 0x303L) != 0 && form != null) {
                dob = form.getDob();
            }
            // Mask 0x222 means the whole form, fetchingPincode or a full invalidate.
            long fetchingFlags = dirtyFlags & 0x222L;
            if (fetchingFlags != 0) {
                // With no form the flag stays false and the bar is hidden. progressVisibility
                // keeps 0, which is View.VISIBLE, only while fetching is true.
                boolean isFetchingPincode = false;
                if (form != null) {
                    isFetchingPincode = form.isFetchingPincode();
                }
                if (fetchingFlags != 0) {
                    dirtyFlags |= isFetchingPincode ? 2048L : 1024L;
                }
                // the progress bar is only shown while the pin code lookup runs
                if (!isFetchingPincode) {
                    progressVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x213L) != 0 && form != null) {
                bloadGroup = form.getBloadGroup();
            }
            if ((dirtyFlags & 0x242L) != 0 && form != null) {
                city = form.getCity();
            }
            if ((dirtyFlags & 0x282L) != 0 && form != null) {
                state = form.getState();
            }
            // gender is also read on a gender_error change (0x4) for headerText, even though
            // totalText's mask 0x20a does not rewrite its text then.
            if ((dirtyFlags & 0x20fL) != 0 && form != null) {
                gender = form.getGender();
            }
        }
        // labelText's visibility is passed both the bloadGroup error and the value, so it reruns
        // when either changes (0x1 or 0x10), and on 0x2 or 0x200.
        if ((dirtyFlags & 0x213L) != 0) {
            com.gallarex.project.Utils.ViewBindingAdapters.setVisibilityIfEmpty(this.labelText, bloadGroupError, bloadGroup);
        }
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches, so
        // a value that was just typed and echoed back through the Form does not reset the field.
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, partOfGroup != 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, altrMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, country);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateInput, emergencyContacName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipInput, emergencyContacNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryInput, houseNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesInput, landmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, mobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, nationality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacityInput, pinCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, runningGroupCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInput, runningGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInput, town);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, formTitle);
        }
        // Attached only when bit 0x200 is present, that is after invalidateAll; setForm and
        // property changes never re-attach them. Null before, on and after callbacks leave the
        // inverse listener as the only handler.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, partOfGroupListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, altrMobileNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, cityListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, countryListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, dobListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateInput, null, null, null, emergencyContacNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, emergencyContacNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, houseNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, landmarkListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, mobileNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, nationalityListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.capacityInput, null, null, null, pinCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateInput, null, null, null, runningGroupCityListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeInput, null, null, null, runningGroupNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.venueInput, null, null, null, stateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactInput, null, null, null, townListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.summaryText, null, null, null, bloadGroupListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalText, null, null, null, genderListener);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            com.gallarex.project.Utils.ViewBindingAdapters.setVisibilityIfValid(this.statusText, dobError, dob);
        }
        // mobileNo's field goes through validatePhone and cityInput, which shows email, through
        // validateEmail; the other ten fields use validateRequired.
        if ((dirtyFlags & 0x203L) != 0) {
            com.gallarex.project.Utils.ViewBindingAdapters.validateRequired(this.emailInput, cityError);
            com.gallarex.project.Utils.ViewBindingAdapters.validateRequired(this.phoneInput, countryError);
            com.gallarex.project.Utils.ViewBindingAdapters.validateEmail(this.cityInput, emailError);
            com.gallarex.project.Utils.ViewBindingAdapters.validateRequired(this.stateInput, emergencyContacNameError);
            com.gallarex.project.Utils.ViewBindingAdapters.validateRequired(this.zipInput, emergencyContacNoError);
            com.gallarex.project.Utils.ViewBindingAdapters.validateRequired(this.countryInput, houseNoError);
            com.gallarex.project.Utils.ViewBindingAdapters.validatePhone(this.titleInput, mobileNoError);
            com.gallarex.project.Utils.ViewBindingAdapters.validateRequired(this.descriptionInput, nameError);
            com.gallarex.project.Utils.ViewBindingAdapters.validateRequired(this.priceInput, nationalityError);
            com.gallarex.project.Utils.ViewBindingAdapters.validateRequired(this.capacityInput, pinCodeError);
            com.gallarex.project.Utils.ViewBindingAdapters.validateRequired(this.venueInput, stateError);
            com.gallarex.project.Utils.ViewBindingAdapters.validateRequired(this.contactInput, townError);
        }
        // city, dob and state each have their own bit, so a notification for one of them rewrites
        // only that field.
        if ((dirtyFlags & 0x242L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, city);
        }
        // Mask 0x302 omits 0x1, so an error-values change does not rewrite the date text even
        // though dob was read for statusText.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, dob);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venueInput, state);
        }
        if ((dirtyFlags & 0x20fL) != 0) {
            com.gallarex.project.Utils.ViewBindingAdapters.setVisibilityIfEmpty(this.headerText, genderError, gender);
        }
        // Uses the same mask 0x222 as the computation above, so the value written here was
        // computed in this pass.
        if ((dirtyFlags & 0x222L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Error bits (0x1, 0x4) are left out of this mask and the next, so error updates do not
        // rewrite summaryText or totalText.
        if ((dirtyFlags & 0x212L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, bloadGroup);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, gender);
        }
    }
}
