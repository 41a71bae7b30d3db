/*
 * Holds per-field validation state for a form as a BaseObservable, which lets data binding observe
 * it: a String slot for each text field and two boolean flags. Only the gender error setter
 * notifies observers. Every other setter just stores its value, so views bound to those properties
 * refresh only when some other notification reaches them. No field carries a serialization
 * annotation, and the class is not Serializable.
 */
package com.gallarex.project.ui.model.events;

import androidx.databinding.BaseObservable;

/**
 * Each Form builds its own instance in a field initializer, so error state is per form unless
 * setErrorValues installs a shared one; all fields start null or false.
 */
public class ErrorValues extends BaseObservable{


    private String name_error;
    private  String mobileNo_error;

    private String altrMobileNo_error;


    private  String dob_error;


    private String bloadGroup_error;

    private String gender_error;


    private String emergencyContacName_error;


    private String emergencyContacNo_error;


    private String houseNo_error;


    private String town_error;


    private  String city_error;



    private String state_error;



    private String pinCode_error;


    private String country_error;

    private String nationality_error;


    private  String t_shirtSize_error;


    /**
     * A boolean rather than a message, unlike the text-field slots; it starts false and changes
     * only through its setter.
     */
    private boolean agreeTermsConditions_error;


    private String email_error;


    /**
     * Same pattern as agreeTermsConditions_error: a flag with no message text, false until set.
     */
    private boolean partOfGroup_error;


    private String landmark_error;


    private String runningGroupName_error;


    private String runningGroupCity_error;

    /**
     * Getters return the stored value as is; a null slot means the setter was never called or was
     * given null.
     */
    public String getAltrMobileNo_error() {
        return altrMobileNo_error;
    }

    public String getBloadGroup_error() {
        return bloadGroup_error;
    }

    public String getCity_error() {
        return city_error;
    }

    public String getCountry_error() {
        return country_error;
    }

    public String getDob_error() {
        return dob_error;
    }

    public String getEmail_error() {
        return email_error;
    }

    public String getEmergencyContacName_error() {
        return emergencyContacName_error;
    }

    public String getEmergencyContacNo_error() {
        return emergencyContacNo_error;
    }

    public String getGender_error() {
        return gender_error;
    }

    public String getHouseNo_error() {
        return houseNo_error;
    }

    public String getLandmark_error() {
        return landmark_error;
    }

    public String getMobileNo_error() {
        return mobileNo_error;
    }

    public String getName_error() {
        return name_error;
    }

    public String getNationality_error() {
        return nationality_error;
    }

    public String getPinCode_error() {
        return pinCode_error;
    }

    public String getRunningGroupCity_error() {
        return runningGroupCity_error;
    }

    public String getRunningGroupName_error() {
        return runningGroupName_error;
    }

    public String getState_error() {
        return state_error;
    }

    public String getT_shirtSize_error() {
        return t_shirtSize_error;
    }

    public String getTown_error() {
        return town_error;
    }

    /**
     * Both boolean getters use the is-prefix, which data binding accepts as the property accessor
     * just as it does get-prefixed getters.
     */
    public boolean isAgreeTermsConditions_error() {
        return agreeTermsConditions_error;
    }

    public boolean isPartOfGroup_error() {
        return partOfGroup_error;
    }

    /**
     * Plain setters like this one change the value without notifyPropertyChanged, so a bound view
     * keeps showing the previous value until a notification arrives from elsewhere.
     */
    public void setAgreeTermsConditions_error(boolean agreeTermsConditions_error) {
        this.agreeTermsConditions_error = agreeTermsConditions_error;
    }

    public void setAltrMobileNo_error(String altrMobileNo_error) {
        this.altrMobileNo_error = altrMobileNo_error;
    }

    public void setBloadGroup_error(String bloadGroup_error) {
        this.bloadGroup_error = bloadGroup_error;
    }

    public void setCity_error(String city_error) {
        this.city_error = city_error;
    }

    public void setCountry_error(String country_error) {
        this.country_error = country_error;
    }

    public void setDob_error(String dob_error) {
        this.dob_error = dob_error;
    }

    public void setEmail_error(String email_error) {
        this.email_error = email_error;
    }

    public void setEmergencyContacName_error(String emergencyContacName_error) {
        this.emergencyContacName_error = emergencyContacName_error;
    }

    public void setEmergencyContacNo_error(String emergencyContacNo_error) {
        this.emergencyContacNo_error = emergencyContacNo_error;
    }

    /**
     * Calls equals on the argument, so null throws NullPointerException and callers must pass a
     * non-null value. Setting "Required" twice returns on the second call without notifying. A new
     * value is stored before the notification, so observers reading the getter see it.
     */
    public void setGender_error(String gender_error) {
        if (!gender_error.equals(this.gender_error)) {
            this.gender_error = gender_error;
            // Binding id of the gender error property
            notifyPropertyChanged(15);
        }
    }

    /**
     * Unlike setGender_error, this and the remaining String setters accept null without throwing,
     * since they compare nothing.
     */
    public void setHouseNo_error(String houseNo_error) {
        this.houseNo_error = houseNo_error;
    }

    public void setLandmark_error(String landmark_error) {
        this.landmark_error = landmark_error;
    }

    public void setMobileNo_error(String mobileNo_error) {
        this.mobileNo_error = mobileNo_error;
    }

    public void setName_error(String name_error) {
        this.name_error = name_error;
    }

    public void setNationality_error(String nationality_error) {
        this.nationality_error = nationality_error;
    }

    public void setPartOfGroup_error(boolean partOfGroup_error) {
        this.partOfGroup_error = partOfGroup_error;
    }

    public void setPinCode_error(String pinCode_error) {
        this.pinCode_error = pinCode_error;
    }

    public void setRunningGroupCity_error(String runningGroupCity_error) {
        this.runningGroupCity_error = runningGroupCity_error;
    }

    public void setRunningGroupName_error(String runningGroupName_error) {
        this.runningGroupName_error = runningGroupName_error;
    }

    public void setState_error(String state_error) {
        this.state_error = state_error;
    }

    public void setT_shirtSize_error(String t_shirtSize_error) {
        this.t_shirtSize_error = t_shirtSize_error;
    }

    public void setTown_error(String town_error) {
        this.town_error = town_error;
    }
}
