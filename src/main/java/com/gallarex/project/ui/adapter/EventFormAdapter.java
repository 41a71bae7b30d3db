/*
 * Turns a mixed list into a scrolling registration form. Category items become heading rows and
 * Form items become attendee form rows, and one extra row after the list holds a terms checkbox.
 * The first form of the first category gets a longer layout with two extra fields, and every other
 * form gets a shorter one. Text fields are checked when they lose focus and show an error on the
 * input. The date, gender, blood group and T-shirt choices write straight into the bound Form.
 * When the capacityInput field is filled, the form is marked as fetching, its row is refreshed and
 * the text goes to the listener with the row's position.
 */
package com.gallarex.project.ui.adapter;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.AttendeeFormBinding;
import com.gallarex.databinding.CategoryNameBinding;
import com.gallarex.databinding.EventFormBindingBase;
import com.gallarex.databinding.TermsConditionsBinding;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.constants.AppConstants;
import com.gallarex.project.ui.activity.events.RegistrationFormListener;
import com.gallarex.project.ui.activity.menu.MenuItemViewActivity;
import com.gallarex.project.ui.model.events.Category;
import com.gallarex.project.ui.model.events.Form;

import java.util.ArrayList;
import java.util.Calendar;

public class EventFormAdapter extends RecyclerView.Adapter<EventFormAdapter.FormViewHolderBase> {
    Context context;
    /**
     * Holds Category and Form objects in display order. Anything that is not a Form is treated as
     * a heading and later cast to Category, so any other type would throw a ClassCastException at
     * bind time.
     */
    ArrayList<?> items;
    RegistrationFormListener listener;
    final int VIEW_TYPE_HEADING=1,VIEW_TYPE_FORM_FIRST=2,VIEW_TYPE_FORM=3,VIEW_TYPE_TERMS=4;

    public EventFormAdapter(Context context, ArrayList<?> items, RegistrationFormListener listener) {
        this.context = context;
        this.items = items;
        this.listener =  listener;
    }

    @NonNull
    @Override
    public FormViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder below is given only the inflated root view. It then gets the same binding
        // back through DataBindingUtil.getBinding.
        LayoutInflater inflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (viewType == VIEW_TYPE_FORM_FIRST)
            return new FormWithPincodeViewHolder(DataBindingUtil
                    .inflate(inflater,
                            R.layout.item_event_form, parent, false).getRoot());
        else if (viewType == VIEW_TYPE_FORM)
            return new FormWithTshirtViewHolder(DataBindingUtil
                    .inflate(inflater,
                            R.layout.item_event_form_2, parent, false).getRoot());

        else if (viewType == VIEW_TYPE_HEADING)
            return new HeadingViewHolder(DataBindingUtil
                    .inflate(inflater,
                            R.layout.item_form_category_heading, parent, false).getRoot());
        else
            return new TermsViewHolder(DataBindingUtil
                    .inflate(inflater,
                    R.layout.item_terms_conditions_check, parent, false).getRoot());
    }

    @Override
    public int getItemViewType(int position) {
        // This index is one past the list and exists only because getItemCount adds one. It is the
        // terms row.
        if(position ==items.size())
            return VIEW_TYPE_TERMS;
        else if(items.get(position) instanceof Form) {
            Form form = (Form)items.get(position);
            // Positions look 1-based. A form with formPosition 1 and categoryPosition 1 gets the
            // longer layout, while formPosition 2 in category 1, or formPosition 1 in category 2,
            // gets the shorter one.
            if(form.getFormPosition()==1 && form.getCategoryPosition()==1)
                return VIEW_TYPE_FORM_FIRST;
            else
                return VIEW_TYPE_FORM;
        }else {
            return VIEW_TYPE_HEADING;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull FormViewHolderBase holder, int position) {
        Log.e("Blogs Bind"," position called " +position);
        holder.bind(position);
    }



    @Override
    public int getItemCount() {
        // The extra slot is the terms row, so an empty list still shows one row holding only the
        // terms checkbox.
        return items.size()+1;
    }

    /**
     * Holds the pickers both form layouts share. Each one writes the user's choice into the Form
     * it is given and hides or shows the error view it is handed.
     */
    abstract public class FormViewHolderBase extends RecyclerView.ViewHolder{

        public FormViewHolderBase(@NonNull View itemView) {
            super(itemView);
        }

        abstract public void bind(int position);

        /**
         * The chosen date is stored as year-month-day without zero padding. The month gets one
         * added because DatePicker months start at 0, so 5 March 2010 becomes "2010-3-5".
         */
        public void showDobPicker(Form form, View view, TextView errorText) {
            DatePickerDialog.OnDateSetListener date =
                    new DatePickerDialog.OnDateSetListener() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                            String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                            // AppHelper.isValidBirthDate decides whether the error text shows.
                            if(!AppHelper.isValidBirthDate(date)){
                                errorText.setVisibility(View.VISIBLE);
                                errorText.setText("Age should atleast 6 years");
                            }else {
                                errorText.setVisibility(View.GONE);
                            }
                            // The date is stored whether or not it passed the check. The error
                            // text is only a visual hint.
                            form.setDob(date);
                        }

                    };
            // getting the current  date from calendar.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, 0);

            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

            // Show the date picker preset to six years before today.
            new DatePickerDialog(context, R.style.DialogTheme, date, year - 6, month, dayOfMonth).show();
        }

        /**
         * The chosen item's title text becomes the form's gender value, so the menu titles are the
         * stored values.
         */
        public void showGenderMenu(Form form,View anchor, View errorView){
            PopupMenu popupMenu = new PopupMenu(context,anchor);
            popupMenu.getMenuInflater().inflate(R.menu.gender_menu,popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener((menuItem) -> onGenderItemSelected(errorView,form,menuItem));
            popupMenu.show();
        }

        /**
         * Returning true marks the menu click as handled.
         */
        private static boolean onGenderItemSelected(View errorView,Form form,MenuItem item) {
            errorView.setVisibility(View.GONE);
            form.setGender(item.getTitle().toString());
            return true;
        }

        /**
         * Works the same way as the gender menu, using the blood group menu resource and setter.
         */
        public void showBloadGroupMenu(Form form,View anchor,View errorView){
            PopupMenu popupMenu = new PopupMenu(context,anchor);
            popupMenu.getMenuInflater().inflate(R.menu.bload_group_menu,popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener((menuItem) -> onBloadGroupItemSelected(errorView,form,menuItem));
            popupMenu.show();
        }

        private static boolean onBloadGroupItemSelected(View errorView,Form form,MenuItem item) {
            errorView.setVisibility(View.GONE);
            form.setBloadGroup(item.getTitle().toString());
            return true;
        }

    }

    /**
     * Row for the first form of the first category, built from item_event_form, with three number
     * fields and the capacityInput lookup.
     */
    public class FormWithPincodeViewHolder extends FormViewHolderBase {
        EventFormBindingBase binding;
        /**
         * Set in bind. The focus handlers, which are attached once in the constructor, read it, so
         * they always act on the form last bound to this holder.
         */
        Form form;
        /**
         * Adapter position captured in bind; the pincode lookup reads the current position instead.
         */
        int position;

        public FormWithPincodeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.getBinding(itemView);
            // Each check runs only when focus leaves its field. Each one marks the input with
            // setError and does not change the Form.
            binding.descriptionInput.setOnFocusChangeListener((View v, boolean hasFocus) ->{onNameFocusChanged(v,hasFocus);});
            binding.cityInput.setOnFocusChangeListener(((v, hasFocus) -> onEmailFocusChanged(v,hasFocus)));
            binding.titleInput.setOnFocusChangeListener(((v, hasFocus) -> onPhoneFocusChanged(v,hasFocus)));
            binding.nameInput.setOnFocusChangeListener(((v, hasFocus) -> onAltPhoneFocusChanged(v,hasFocus)));
            binding.zipInput.setOnFocusChangeListener(((v, hasFocus) -> onLandlineFocusChanged(v,hasFocus)));
            binding.capacityInput.setOnFocusChangeListener(((v, hasFocus) -> onPincodeFocusChanged(v,hasFocus)));
        }

        private void onNameFocusChanged(View view, boolean hasFocus){
            if(!hasFocus){
                // Any non-empty text passes. Only a blank field gets the error.
                if(TextUtils.isEmpty(binding.descriptionInput.getText()))
                    binding.descriptionInput.setError("Enter valid name");
            }
        }

        private void onEmailFocusChanged(View view, boolean hasFocus){
            if(!hasFocus){
                // Needs one or more letters, digits or +_.- characters, then @, then at least one
                // character. So "a@b" passes, while "@b" and "ab" fail.
                if(!(binding.cityInput.getText().toString().matches("^[A-Za-z0-9+_.-]+@(.+)$")))
                    binding.cityInput.setError("Enter valid Email");
            }
        }

        private void onPhoneFocusChanged(View view,boolean hasFocus){
            if(!hasFocus){
                // Needs exactly ten digits with nothing else. "9876543210" passes, while "98765
                // 43210" and an empty field fail.
                if(!(binding.titleInput.getText().toString().matches("[0-9]{10}")))
                    binding.titleInput.setError("Enter valid Phone number");
            }
        }

        private void onAltPhoneFocusChanged(View view,boolean hasFocus){
            if(!hasFocus){
                if(!(binding.nameInput.getText().toString().matches("[0-9]{10}")))
                    binding.nameInput.setError("Enter valid Phone number");
            }
        }

        private void onLandlineFocusChanged(View view,boolean hasFocus){
            // Uses the same ten-digit rule, so leaving this field blank also shows the error.
            if(!hasFocus)
                if(!(binding.zipInput.getText().toString().matches("[0-9]{10}")))
                    binding.zipInput.setError("Enter valid Phone number");
        }

        private void onPincodeFocusChanged(View view,boolean hasFocus){
            // Runs the lookup only when focus leaves the field and the field has text.
            if(!hasFocus && !TextUtils.isEmpty(binding.capacityInput.getText())){
                // Reads the holder's current position rather than the one saved in bind.
                // NO_POSITION means the row is no longer laid out, so there is nothing to update.
                int currentPosition = getAdapterPosition();
                if(currentPosition == RecyclerView.NO_POSITION)
                    return;
                // The flag is set before the refresh so that the rebound row already sees it.
                form.setFetchingPincode(true);
                // Posting the change lets the current focus callback finish first, so the adapter
                // is not notified while RecyclerView may be in the middle of layout.
                itemView.post(() -> EventFormAdapter.this.notifyItemChanged(currentPosition));
                // Passes the entered text, the form object and the row's position, so the listener
                // can fill in the form and refresh the right row.
                listener.updateForm(binding.capacityInput.getText().toString(),form,currentPosition);
            }
        }

        @Override
        public void bind(int position) {
            this.position = position;
            // getItemViewType sends only Form items to this holder, so the cast holds.
            form = (Form)items.get(position);
            binding.setForm(form);
            binding.addressInput.setOnClickListener((v) -> onDobClick(v));
            binding.rightPanel.setOnClickListener((v) -> onGenderClick(v));
            binding.leftPanel.setOnClickListener((v) -> onBloadGroupClick(v));
            binding.optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Turns the checked radio id into a size label. An id not listed, including -1
                    // when the group is cleared, stores an empty string.
                    String size;
                    switch (i){
                        case R.id.rb_xxl:
                            size = "XXL";
                            break;
                        case R.id.rb_xl:
                            size = "XL";
                            break;
                        case R.id.rb_l:
                            size = "L";
                            break;
                        case R.id.rb_m:
                            size = "M";
                            break;
                        case R.id.rb_s:
                            size = "S";
                            break;
                        default:
                            size ="";
                            break;
                    }
                    form.setT_shirtSize(size);
                }
            });
        }

        private void onDobClick(View view) {
            showDobPicker(form,view,binding.statusText);
        }

        private void onGenderClick(View view) {
            showGenderMenu(form,view,binding.headerText);
        }

        private void onBloadGroupClick(View view) {
            showBloadGroupMenu(form,view,binding.labelText);
        }
    }

    /**
     * Row for every form except the first of the first category, built from item_event_form_2. It
     * has the same name, email and two phone checks but no third number field and no lookup.
     */
    public class FormWithTshirtViewHolder extends  FormViewHolderBase{
        AttendeeFormBinding binding;
        Form form;
        public FormWithTshirtViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.getBinding(itemView);
            binding.nameEt.setOnFocusChangeListener((View v, boolean hasFocus) ->{onNameFocusChanged(v,hasFocus);});
            binding.emailEt.setOnFocusChangeListener(((v, hasFocus) -> onEmailFocusChanged(v,hasFocus)));
            binding.mobileNoEt.setOnFocusChangeListener(((v, hasFocus) -> onPhoneFocusChanged(v,hasFocus)));
            binding.altrMobileNoEt.setOnFocusChangeListener(((v, hasFocus) -> onAltPhoneFocusChanged(v,hasFocus)));
        }

        private void onNameFocusChanged(View view, boolean hasFocus){
            if(!hasFocus){
                if(TextUtils.isEmpty(binding.nameEt.getText()))
                    binding.nameEt.setError("Enter valid name");
            }
        }

        private void onEmailFocusChanged(View view, boolean hasFocus){
            if(!hasFocus){
                if(!(binding.emailEt.getText().toString().matches("^[A-Za-z0-9+_.-]+@(.+)$")))
                    binding.emailEt.setError("Enter valid Email");
            }
        }

        private void onPhoneFocusChanged(View view,boolean hasFocus){
            if(!hasFocus){
                if(!(binding.mobileNoEt.getText().toString().matches("[0-9]{10}")))
                    binding.mobileNoEt.setError("Enter valid Phone number");
            }
        }

        private void onAltPhoneFocusChanged(View view,boolean hasFocus){
            if(!hasFocus){
                if(!(binding.altrMobileNoEt.getText().toString().matches("[0-9]{10}")))
                    binding.altrMobileNoEt.setError("Enter valid Phone number");
            }
        }

        @Override
        public void bind(int position) {
            // As in the other form holder, the cast holds because only Form items get this view
            // type.
            form = (Form)items.get(position);
            binding.setForm(form);
            binding.dobEt.setOnClickListener(this::onDobClick);
            binding.genderLayout.setOnClickListener(this::onGenderClick);
            binding.bloodGroupLayout.setOnClickListener(this::onBloadGroupClick);
            binding.tShirtSizeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Uses the same id-to-size mapping as the first form row, with "" for a
                    // cleared or unknown selection.
                    String size;
                    switch (i){
                        case R.id.rb_xxl:
                            size = "XXL";
                            break;
                        case R.id.rb_xl:
                            size = "XL";
                            break;
                        case R.id.rb_l:
                            size = "L";
                            break;
                        case R.id.rb_m:
                            size = "M";
                            break;
                        case R.id.rb_s:
                            size = "S";
                            break;
                        default:
                            size ="";
                            break;
                    }
                    form.setT_shirtSize(size);
                }
            });
        }

        private void onDobClick(View view) {
            showDobPicker(form,view,binding.dobErrorTv);
        }

        private void onGenderClick(View view) {
            showGenderMenu(form,view,binding.genderErrorTv);
        }

        private void onBloadGroupClick(View view) {
            showBloadGroupMenu(form,view,binding.bloodGroupErrorTv);
        }
    }

    /**
     * Heading row showing a category's name. Its position always holds a non-Form item, which is
     * cast to Category.
     */
    public class HeadingViewHolder extends FormViewHolderBase{
        CategoryNameBinding binding;

        public HeadingViewHolder(@NonNull View itemView) {
            super(itemView);
            binding =DataBindingUtil.getBinding(itemView);

        }

        @Override
        public void bind(int position) {
            binding.categoryNameText.setText(((Category)items.get(position)).getCategoryName());
        }
    }

    /**
     * Last row, at index items.size(). Its position is never used to read the list.
     */
    public class TermsViewHolder extends FormViewHolderBase {
        TermsConditionsBinding binding;
        public TermsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.getBinding(itemView);
        }

        @Override
        public void bind(int position) {
            binding.termsLinkText.setOnClickListener(this::openTermsConditions);
            binding.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Each check or uncheck goes straight to the listener, which keeps the
                    // accepted state. The adapter keeps none.
                    listener.setTermsAccepted(b);
                }
            });
        }

        /**
         * Opens MenuItemViewActivity with the terms page address, built from the API base URL, and
         * the localized title as extras.
         */
        private void openTermsConditions(View view){
            Intent intent = new Intent(context, MenuItemViewActivity.class);
            intent.putExtra("URL",AppConstants.apiBaseUrl + "events/termsandconditions");
            intent.putExtra("title",context.getString(R.string.terms_conditions));
            context.startActivity(intent);
        }
    }
}
