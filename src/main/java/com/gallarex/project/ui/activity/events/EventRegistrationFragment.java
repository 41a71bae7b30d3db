/*
 * Shows one registration form per selected user, grouped under each chosen event category.
 * onViewCreated flattens the categories into the shared items list, with each Category followed by
 * its blank Form rows, and gives that list to EventFormAdapter with this fragment as its
 * RegistrationFormListener. Scrolling sets a title from the top row's category name. A pincode
 * lookup goes to the view model, and its pincodeForms result replaces one row and redraws it.
 * validateAndSubmit checks forms top to bottom, stops at the first invalid one, then needs terms
 * acceptance before handing categories to the host activity for preview.
 */
package com.gallarex.project.ui.activity.events;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.RecyclerTitleBinding;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.base.BaseViewModelFragment;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.adapter.EventFormAdapter;
import com.gallarex.project.ui.model.events.Category;
import com.gallarex.project.ui.model.events.ErrorValues;
import com.gallarex.project.ui.model.events.Form;
import com.gallarex.project.ui.viewmodels.EventViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public class EventRegistrationFragment extends BaseViewModelFragment<EventViewModel> implements RegistrationFormListener {
    /**
     * Empty by default, so the no-arg constructor gives a list with no rows. onViewCreated
     * attaches forms to these same Category objects, and those objects are what openPreview later
     * receives.
     */
    ArrayList<Category> categories = new ArrayList<>();
    RecyclerTitleBinding binding;
    /**
     * Raw mixed list of Category and Form objects in adapter order. Its indexes are the adapter
     * positions used by refreshItem, the scroll listener and validateAndSubmit.
     */
    private ArrayList items = new ArrayList();
    /**
     * Starts at -1, which no real row has, so the first scroll event always sets the title.
     */
    private int currentPosition = -1;
    /**
     * Set only through setTermsAccepted and false until then, so submission stops at the terms
     * check by default.
     */
    private boolean termsAccepted;
    public EventRegistrationFragment(){
    }

    public EventRegistrationFragment(ArrayList<Category> categories) {
        this.categories = categories;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frgament_event_registration_forms;
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.inject(this);
    }

    // The map holds a single entry: the adapter position and the updated form for it.
    private void refreshItem(HashMap map){
        // The key is cast from Object and unboxed, so it must be an Integer. Only the first key is
        // read, and an empty map throws here before anything changes.
        int pos = (int) map.keySet().toArray()[0];
        // Replacing the entry in items, not only redrawing the row, keeps later validation and
        // scroll lookups on the new object.
        items.set(pos,map.get(pos));
        binding.recyclerView.getAdapter().notifyItemChanged(pos);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        // onActivityCreated runs after onViewCreated, so binding is already set when refreshItem
        // uses it.
        viewModel.pincodeForms.observe(getViewLifecycleOwner(),(map)->{
           refreshItem((HashMap) map);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (RecyclerTitleBinding) DataBindingUtil.bind(view);

        // Counts categories from 1: it is incremented before that category's forms are built, so
        // the first category's forms get categoryPosition 1.
        int categoryItems = 0;

        // Flatten each category followed by one form per selected user into a single list.
        for (Category item : categories) {
            items.add(item);
            categoryItems++;

            int formItems = 0;
            ArrayList<Form> forms = new ArrayList<>();

            // For example, a category with 2 selected users adds the rows Category,
            // Form(formPosition 1), Form(formPosition 2). A count of 0 adds only the category row.
            while (formItems < item.getSelectedUsersCount()) {
                Form form = new Form();
                form.setCategoryId(item.getEventCategoryId());
                form.setCategoryName(item.getCategoryName());
                // The pre-increment both advances the loop and gives 1-based form positions.
                form.setFormPosition(++formItems);
                form.setCategoryPosition(categoryItems);
                forms.add(form);
                items.add(form);
            }

            // At this point the same Form objects sit in both the category and items.
            item.setForms(forms);
        }

        binding.recyclerView.setAdapter(new EventFormAdapter(getContext(), items, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // The title changes only when the top row changes, not on every scroll step.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                if (currentPosition != position){
                    currentPosition = position;
                    Object item = items.get(currentPosition);
                    // Both row types carry a category name, so the title always shows the section
                    // of the row at the top.
                    if(item instanceof Category){
                        binding.titleView.setText(((Category) items.get(currentPosition)).getCategoryName());
                    }else{
                        binding.titleView.setText(((Form) items.get(currentPosition)).getCategoryName());
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void proceedToPreview() {
        ((EventsActivityCallbacks)getActivity()).openPreview(categories);
    }

    public void validateAndSubmit(){
        Form form;
        // Category rows are skipped. Forms are checked in list order, and the first failure ends
        // the method without checking later forms.
        for(int i=0; i < items.size(); i++){
            if(items.get(i) instanceof Form) {
                form = (Form) items.get(i);
                // The first form of the first category also carries the address details.
                boolean result = (form.getCategoryPosition() == 1 && form.getFormPosition() == 1) ? validateAddress(form): validatePersonalDetails(form);

                if(!result){
                    // Redrawing the row lets the error texts just stored on the form show, and the
                    // scroll brings that form into view.
                    binding.recyclerView.getAdapter().notifyItemChanged(i);
                    binding.recyclerView.smoothScrollToPosition(i);
                    Toast.makeText(getContext(), "Please fill all Mandatory Data", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }

        if(!termsAccepted){
            // items.size() is one past the last index, so this scrolls to the end of the list.
            binding.recyclerView.smoothScrollToPosition(items.size());
            Toast.makeText(getContext(), "Please accept Terms And Conditions ", Toast.LENGTH_LONG).show();
            return;
        }
        proceedToPreview();
    }

    /**
     * validatePersonalDetails must run first: it puts a fresh ErrorValues on the form, and the
     * address errors below are added to that same object. Reversed, the personal check would
     * replace the address errors.
     */
    private boolean validateAddress(Form form){
        boolean validForm = validatePersonalDetails(form);
        ErrorValues errorValue  = form.getErrorValues();
        // Each check runs even after a failure, so every empty field gets its message in one pass.
        if (TextUtils.isEmpty(form.getHouseNo())) {
            errorValue.setHouseNo_error("house number shouldn't empty");
            validForm = false;
        }

        if (TextUtils.isEmpty(form.getTown())) {
            errorValue.setTown_error("town shouldn't empty");
            validForm = false;
        }

        if (TextUtils.isEmpty(form.getPinCode())) {
            errorValue.setPinCode_error("PinCode shouldn't empty");
            validForm = false;
        }

        if (TextUtils.isEmpty(form.getCity())) {
            errorValue.setCity_error("City shouldn't empty");
            validForm = false;
        }
        if (TextUtils.isEmpty(form.getState())) {
            errorValue.setState_error("State shouldn't empty");
            validForm = false;
        }
        if (TextUtils.isEmpty(form.getCountry())) {
            errorValue.setCountry_error("Country shouldn't empty");
            validForm = false;
        }
        if (TextUtils.isEmpty(form.getNationality())) {
            errorValue.setNationality_error("Nationality shouldn't empty");
            validForm = false;
        }

        if (TextUtils.isEmpty(form.getEmergencyContacName())) {
            errorValue.setEmergencyContacName_error("Emergency Name shouldn't empty");
            validForm = false;
        }

        if (TextUtils.isEmpty(form.getEmergencyContacNo())) {
            errorValue.setEmergencyContacNo_error("Emerrgency Number shouldn't empty");
            validForm = false;
        }

        return  validForm;
    }

    private boolean validatePersonalDetails(Form form){
        // A new ErrorValues on each call clears the messages from any earlier attempt.
        ErrorValues errorValues = new ErrorValues();
        boolean validForm = true;
        if (TextUtils.isEmpty(form.getName())) {
            errorValues.setName_error("Name should not be empty");
            validForm =  false;
        }
        // Needs one or more of the listed characters, then '@', then at least one character of any
        // kind. For example, "a@b" passes and "@b" fails.
        if (TextUtils.isEmpty(form.getEmail()) || !(form.getEmail().matches("^[A-Za-z0-9+_.-]+@(.+)$"))) {
            errorValues.setEmail_error("Enter Valid email");
            validForm =  false;
        }

        // String.matches tests the whole string, so exactly ten digits are needed. "9876543210"
        // passes, while "+919876543210" or nine digits fail.
        if (TextUtils.isEmpty(form.getMobileNo())    || !(form.getMobileNo().matches("[0-9]{10}"))) {
            errorValues.setMobileNo_error("Enter valid phone");
            validForm =  false;
        }

        if (TextUtils.isEmpty(form.getGender())) {
            errorValues.setGender_error("Select Gender");
            validForm =  false;
        }
        if (TextUtils.isEmpty(form.getBloadGroup())) {
            errorValues.setBloadGroup_error("Select Blood Group");
            validForm =  false;
        }
        if (TextUtils.isEmpty(form.getDob())) {
            errorValues.setDob_error("Select Date of birth");
            validForm =  false;
        }else{
            // The age rule lives in AppHelper.isValidBirthDate and runs only when a date is
            // present. The failure message names a minimum of 6 years.
            boolean isValidAge = AppHelper.isValidBirthDate(form.getDob());
            if(!isValidAge){
                errorValues.setDob_error("Age should at-least 6 years");
                validForm =  false;
            }
        }

        form.setErrorValues(errorValues);
        return validForm;
    }


    @Override
    public void updateForm(String pincode, Form form, int i) {
        // The lookup result comes back later through pincodeForms, where refreshItem uses it to
        // replace the row at position i.
        viewModel.lookupPincode(pincode, form, i);
    }

    @Override
    public void setTermsAccepted(boolean accepted) {
        termsAccepted = accepted;
    }
}
