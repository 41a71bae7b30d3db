/*
 * Holds one person's entries on an event form as a BaseObservable, so data binding can read and
 * write them, while Gson maps the entered fields to JSON keys of the same names. Transient fields
 * hold state that is never serialized: an ErrorValues instance, a fetching flag, and a category
 * name, id and two positions. Only the blood group, date of birth and gender setters notify
 * observers. Several setters call equals on their argument, so they need non-null input.
 */
package com.gallarex.project.ui.model.events;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Form extends BaseObservable implements Serializable {

   /**
    * Created by the field initializer, which runs under Gson through the implicit no-argument
    * constructor; Java deserialization skips field initializers of a Serializable class, so after
    * that route this field is null.
    */
   private transient  ErrorValues errorValues=new ErrorValues();

    @SerializedName("t_shirtSize")
    private String t_shirtSize;

    @SerializedName("name")
    private String name;

    @SerializedName("mobileNo")
    private String mobileNo;

    @SerializedName("altrMobileNo")
    private String altrMobileNo;

    /**
     * Transient, so Gson and Java serialization both skip it and it reads false after a round
     * trip.
     */
    private transient boolean isFetchingPincode;

    @SerializedName("dob")
    private String dob;

    @SerializedName("bloadGroup")
    private String bloadGroup;

    @SerializedName("gender")
    private String gender;

    @SerializedName("emergencyContacName")
    private String emergencyContacName;

    @SerializedName("emergencyContacNo")
    private String emergencyContacNo;

    @SerializedName("houseNo")
    private String houseNo;

    @SerializedName("town")
    private String town;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("pinCode")
    private String pinCode;

    @SerializedName("country")
    private String country;

    @SerializedName("nationality")
    private String nationality;

    /**
     * With no annotation here, Gson uses the field names partOfGroup and agreeTermsConditions as
     * keys.
     */
    private boolean partOfGroup;

    private boolean agreeTermsConditions;

    @SerializedName("email")
    private String email;

    @SerializedName("landmark")
    private String landmark;

    @SerializedName("runningGroupName")
    private String runningGroupName;

    @SerializedName("runningGroupCity")
    private String runningGroupCity;

    /**
     * These four are transient, so callers set them after parsing, and they fall back to null or 0
     * whenever an object is rebuilt by Gson or Java deserialization.
     */
    private transient String categoryName;
    private transient int categoryPosition;
    private transient int formPosition;
    private transient int categoryId;


    public String getAltrMobileNo() {
        return altrMobileNo;
    }

    public String getBloadGroup() {
        return bloadGroup;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryPosition() {
        return categoryPosition;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getEmergencyContacName() {
        return emergencyContacName;
    }

    public String getEmergencyContacNo() {
        return emergencyContacNo;
    }

    public ErrorValues getErrorValues() {
        return errorValues;
    }

    public int getFormPosition() {
        return formPosition;
    }

    public String getGender() {
        return gender;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getRunningGroupCity() {
        return runningGroupCity;
    }

    public String getRunningGroupName() {
        return runningGroupName;
    }

    public String getState() {
        return state;
    }

    public String getT_shirtSize() {
        return t_shirtSize;
    }

    public String getTown() {
        return town;
    }

    public boolean isAgreeTermsConditions() {
        return agreeTermsConditions;
    }

    public boolean isFetchingPincode() {
        return isFetchingPincode;
    }

    public boolean isPartOfGroup() {
        return partOfGroup;
    }

    public void setAgreeTermsConditions(boolean agreeTermsConditions) {
        this.agreeTermsConditions = agreeTermsConditions;
    }

    public void setAltrMobileNo(String altrMobileNo) {
        this.altrMobileNo = altrMobileNo;
    }

    /**
     * Calls equals on the argument, so null throws NullPointerException. A new value is stored and
     * observers are notified, while a repeated value skips the notification.
     */
    public void setBloadGroup(String bloadGroup) {
        if (!bloadGroup.equals(this.bloadGroup)) {
            this.bloadGroup = bloadGroup;
            // Binding id of the blood group property
            notifyPropertyChanged(1);
        }
        this.bloadGroup = bloadGroup;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPosition(int categoryPosition) {
        this.categoryPosition = categoryPosition;
    }

    /**
     * Throws NullPointerException for null and fires no property change, so a bound view does not
     * pick up a new city on its own.
     */
    public void setCity(String city) {
        if (!city.equals(this.bloadGroup)) {
            this.city = city;
        }
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Same guard as the blood group setter: a second call with unchanged text does nothing, and
     * null throws.
     */
    public void setDob(String dob) {
        if (!dob.equals(this.dob)) {
            this.dob = dob;
            // Binding id of the date of birth property
            notifyPropertyChanged(5);
        }
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmergencyContacName(String emergencyContacName) {
        this.emergencyContacName = emergencyContacName;
    }

    public void setEmergencyContacNo(String emergencyContacNo) {
        this.emergencyContacNo = emergencyContacNo;
    }

    /**
     * Installing an instance already held by another Form makes both forms report the same error
     * state.
     */
    public void setErrorValues(ErrorValues errorValues) {
        this.errorValues = errorValues;
    }

    /**
     * Stores only a changed value but never notifies, so bound views learn of it only through some
     * other notification.
     */
    public void setFetchingPincode(boolean fetchingPincode) {
        if (fetchingPincode!=isFetchingPincode) {
            isFetchingPincode = fetchingPincode;
        }

    }

    public void setFormPosition(int formPosition) {
        this.formPosition = formPosition;
    }

    /**
     * Notifies on change only; a null argument throws from equals, so clearing needs a non-null
     * value.
     */
    public void setGender(String gender) {
        if (!gender.equals(this.gender)) {
            this.gender = gender;
            // Binding id of the gender property
            notifyPropertyChanged(14);
        }
    }

    /**
     * Plain setters such as this one accept any value, null included, and never notify observers.
     */
    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;


    }

    public void setName(String name) {
        this.name = name;


    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPartOfGroup(boolean partOfGroup) {
        this.partOfGroup = partOfGroup;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setRunningGroupCity(String runningGroupCity) {
        this.runningGroupCity = runningGroupCity;
    }

    public void setRunningGroupName(String runningGroupName) {
        this.runningGroupName = runningGroupName;
    }

    /**
     * Follows the same null rule as setCity and also stores without notifying, so bound views must
     * be refreshed another way.
     */
    public void setState(String state) {
        if (!state.equals(this.state)) {
            this.state = state;
        }
    }

    public void setT_shirtSize(String t_shirtSize) {
        this.t_shirtSize = t_shirtSize;
    }

    public void setTown(String town) {
        this.town = town;
    }
}
