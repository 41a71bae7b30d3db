/*
 * Profile editing screen: it loads the user's basic info through the presenter, fills the form,
 * lets the user pick a date of birth at least 18 years back, and saves the edited fields.
 * hideLoading does the first setup (read-only email, today's date, spinner adapter, status bar)
 * and starts the fetch when a network is available; showBasicInfo fills the form from the reply.
 * updateBasicInfo validates, formats the date and sends the profile to CleverTap and then to the
 * presenter, and onProfileUpdated returns to MainActivity. savedDob, set only from a loaded DOB,
 * locks the date picker.
 */
package com.gallarex.project.ui.activity.profile;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.clevertap.android.sdk.CleverTapAPI;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.model.basicInfo.Data;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ProfileActivity extends BaseActivity implements ProfileView, AdapterView.OnItemSelectedListener {

    @Inject
    ProfilePresenter presenter;

    @BindView(R.id.first_name)
    EditText firstName;

    @BindView(R.id.last_name)
    EditText lastName;

    @Inject
    UserPreferences userSession;

    @BindView(R.id.date)
    EditText dateOfBirth;

    @BindView(R.id.gender)
    EditText gender;

    @BindView(R.id.email)
    EditText email;

    @BindView(R.id.phone_number)
    EditText phoneNumber;

    @BindView(R.id.right_image)
    ImageView verifiedImg;

    @BindView(R.id.verify_txt)
    TextView verifyText;

    @BindView(R.id.date_layout)
    RelativeLayout dateLayout;

    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;

    @BindView(R.id.spinnerone)
    Spinner spinnerone;

    @BindView(R.id.save_address)
    Button saveProfile;

    @BindView(R.id.gender_txt )
    TextView genderTxt ;

    @BindView(R.id.spinner_lay)
    RelativeLayout spinnerLay ;

    @BindView(R.id.profile_main_layout)
    RelativeLayout profileMainLayout ;

    @BindView(R.id.empty_cart_lay_internet)
    RelativeLayout noInternetLayout ;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    Calendar calendar;
    /**
     * Date parts of the picker's start date, filled in showDate from a Calendar moved back 18
     * years; month is zero-based as Calendar gives it.
     */
    int year, month, dayOfMonth;
    /**
     * Today as yyyy-MM-dd, set by setCurrentDate during hideLoading.
     */
    String currentDate;
    /**
     * DOB last sent by updateBasicInfo after formatDate; null if parsing failed.
     */
    String formattedDob="";
    /**
     * Order matters: showBasicInfo maps "male" to index 0 and anything else to index 1.
     */
    String[] genderOptions = {"Male", "Female"};
    /**
     * Non-empty only after showBasicInfo loads a real DOB; while set, showDate shows a toast
     * instead of the picker, so a loaded DOB cannot be changed here.
     */
    String savedDob="";




    @OnClick(R.id.shop_now_btn_retry)
    void retry(){
        // Same network branching as hideLoading: with a connection the form is shown and the fetch
        // restarts, otherwise the offline layout replaces the form.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            profileMainLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            presenter.fetchBasicInfo(userSession);
            progressbar.setVisibility(View.VISIBLE);
        }
        else {
            progressbar.setVisibility(View.GONE);
            profileMainLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);

            AppHelper.showToast(this, R.string.check_internet);
        }

    }


    @OnClick(R.id.toolbar_back)
    void back(){
        onBackPressed();
    }



    @OnClick(R.id.save_address)
    void updateBasicInfo(){
        Timber.d("SELECTEDITEM %s", spinnerone.getSelectedItem());

        // Connectivity is checked before validation, so offline taps switch to the no-internet
        // layout without any field toast.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            profileMainLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
        if (validateInputs()) {

            // The picker writes unpadded parts, so day 7 of month 3 in year Y arrives as Y-3-7;
            // formatDate turns it into Y-03-07 before it is sent anywhere.
            formattedDob=formatDate(dateOfBirth.getText().toString().trim());
            Map<String, Object> carts = new HashMap();

            // CleverTap gets first and last name joined by one space, built from the same trimmed
            // values that go to the presenter.
            carts.put("Name", firstName.getText().toString().trim() + " " + lastName.getText().toString().trim());
            carts.put("Email",email.getText().toString().trim());
            carts.put("Phone",phoneNumber.getText().toString().trim());
            carts.put("Gender",spinnerone.getSelectedItem().toString());
            carts.put("DOB",formattedDob);


            CleverTapAPI.getDefaultInstance(getApplicationContext()).pushProfile(carts);
            presenter.updateBasicInfo(userSession,firstName.getText().toString().trim(),
                    lastName.getText().toString().trim(),spinnerone.getSelectedItem().toString(),
                    formattedDob,email.getText().toString().trim(),phoneNumber.getText().toString().trim());
        }
        }
        else {
            progressbar.setVisibility(View.GONE);
            profileMainLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);

            AppHelper.showToast(this, R.string.check_internet);
        }


        }


    /**
     * Checks first name, last name, then DOB, and stops at the first empty one with its own toast;
     * text is not trimmed here, so a field of only spaces passes.
     */
    private Boolean validateInputs() {
        if (firstName.getText().toString().isEmpty()){
            AppHelper.showToastText(this,"First Name is empty");
            return false;
        }
        else if (lastName.getText().toString().isEmpty()){
            AppHelper.showToastText(this,"Last Name is empty");
            return false;
        }
        else if (dateOfBirth.getText().toString().isEmpty()){
            AppHelper.showToastText(this,"Date Of Birth is empty");
            return false;
        }
        else return true;
    }

    @OnClick(R.id.date_layout)
    void showDate(){
        // A DOB loaded from the server blocks the picker; a DOB picked in this session does not,
        // since only showBasicInfo sets savedDob.
        if (!savedDob.isEmpty())
            Toast.makeText(ProfileActivity.this, "DOB is already updated ", Toast.LENGTH_SHORT).show();
        else {
            calendar = Calendar.getInstance();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                // currentDate comes from setCurrentDate in hideLoading; the parsed value is only
                // printed, and a ParseException is only logged.
                Date date = format.parse(currentDate + " " + "00:00");
                System.out.println(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // the picker opens at, and cannot go past, the date 18 years ago
            calendar.add(Calendar.YEAR, -18);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            Calendar cal = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener mDateSetListener;
            mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // DatePicker months are zero-based, hence month + 1; day and month are not
                    // zero-padded here, formatDate pads them later.
                    String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                    dateOfBirth.setText(date);
                }
            };

            DatePickerDialog dialog = new DatePickerDialog(this,R.style.DialogTheme,mDateSetListener,year,month,dayOfMonth);
            // calendar was moved back 18 years above, so no later birth date can be picked.
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            dialog.show();
        }
    }




    /**
     * Parses and re-formats with the same yyyy-MM-dd pattern, which turns unpadded input into
     * padded output; on a ParseException it logs the trace and returns null.
     */
    public String formatDate(String dateString) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd");
        String f = null;

        try {
            Timber.d("check_format01 %s", "" + dateString);
            Date d = input.parse(dateString);
            f = output.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Timber.d("check_format01 %s", "" + f);

        return f;
    }

    @Override
    protected void initViews() {
        presenter.onViewAttached(this);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.profile_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    public void showError(String message) {
        AppHelper.showToastText(this,message);
    }

    @Override
    public void showBasicInfo(Data data) {
        // Hides the progress bar that was shown when the fetch started, then fills the form from
        // the loaded data.
        progressbar.setVisibility(View.GONE);
        firstName.setText(data.getFirstname());
        lastName.setText(data.getLastname());
        phoneNumber.setText(data.getMobile());
        email.setText(data.getEmail());
        genderTxt.setVisibility(View.GONE);
        genderTxt.setText(data.getGender());
        // The phone field is editable only when the loaded number is empty; a number already on
        // record is locked.
        if (phoneNumber.getText().toString().trim().length() == 0) {
            phoneNumber.setFocusable(true);
            phoneNumber.setEnabled(true);
            phoneNumber.setCursorVisible(true);
        }
        else {
            phoneNumber.setFocusable(false);
            phoneNumber.setEnabled(false);
            phoneNumber.setCursorVisible(false);
        }

        // Any gender other than "male", in any case, selects index 1, the second entry of
        // genderOptions.
        if (data.getGender().equalsIgnoreCase("male"))
            spinnerone.setSelection(0);
        else
            spinnerone.setSelection(1);

        // The placeholder "0000-00-00" is treated as no DOB: the hint is shown and savedDob stays
        // empty, so the picker stays available.
        if (data.getDob().equalsIgnoreCase("0000-00-00")){
            dateOfBirth.setHint("DOB");
            dateOfBirth.setTextColor(Color.parseColor("#808080"));
        }

        else {
            dateOfBirth.setText(data.getDob());
            savedDob=data.getDob();
        }
        gender.setText(data.getGender());
        if (data.getIsMobileVerified()==1){
            verifiedImg.setVisibility(View.GONE);
            verifyText.setVisibility(View.GONE);
        }
        else {
            verifiedImg.setVisibility(View.GONE);
            verifyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // The email is made read-only; removing the key listener stops typing even if focus
        // reaches the field.
        email.setFocusable(false);
        email.setEnabled(false);
        email.setCursorVisible(false);
        email.setKeyListener(null);
        // Must run before showDate, which parses currentDate.
        setCurrentDate();
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            profileMainLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            presenter.fetchBasicInfo(userSession);
            progressbar.setVisibility(View.VISIBLE);
        }
        else {
            progressbar.setVisibility(View.GONE);
            profileMainLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);

            AppHelper.showToast(this, R.string.check_internet);
        }


        if (mainLayout != null) {
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            mainLayout.setSystemUiVisibility(0);
        }
        Window window = getWindow();
        window.addFlags(-0x80000000);
        window.setStatusBarColor(Color.parseColor("#FFFFFF"));
        spinnerone.setOnItemSelectedListener(this);
        // Both overrides recolor android.R.id.text1 in each row; getDropDownView builds its rows
        // through getView, so drop-down rows use the spinner_profile layout too.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.spinner_profile,genderOptions){
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv=(TextView)view.findViewById(android.R.id.text1);
                tv.setTextColor(Color.parseColor("#6E7583"));
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv=(TextView)view.findViewById(android.R.id.text1);
                tv.setTextColor(Color.parseColor("#6E7583"));
                return view;
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerone.setAdapter(adapter);
    }

    private void setCurrentDate() {
        Calendar cal = Calendar.getInstance();
        Date currentLocalTime = cal.getTime();
        DateFormat date = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = date.format(currentLocalTime);
    }

    @Override
    public void onProfileUpdated() {
        // MainActivity receives the extra "profile" set to "accountfrag"; finishAffinity closes
        // this activity and those below it in the same task.
        Intent intent=new Intent(this,MainActivity.class);
        intent.putExtra("profile","accountfrag");
        startActivity(intent);
        finishAffinity();

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
