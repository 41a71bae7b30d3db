package com.gallarex.project.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's values and a few device flags, kept in one SharedPreferences file. One
 * instance serves the whole process. Text values that callers compare with "empty" read as
 * "empty" until they are set; a securecode of "empty" means nobody is signed in.
 */
public class UserPreferences {
    /**
     * Renaming the file or any key below makes stored values unreadable, which signs the user out.
     */
    private static final String PREF_NAME = "gallarex_user";

    private static final String KEY_SECURECODE = "securecode";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_FIRSTNAME = "firstname";
    private static final String KEY_LASTNAME = "lastname";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NUMBER = "number";
    private static final String KEY_DOB = "dob";
    private static final String KEY_OTP = "otp";
    private static final String KEY_TEMP_OTP = "temp_otp";
    private static final String KEY_REG_EMAIL = "reg_email";
    private static final String KEY_IS_MEMBERSHIP = "is_membership";
    private static final String KEY_DISPLAY_MEMBERSHIP = "display_membership";
    private static final String KEY_MEMBERSHIP_LOGO = "membership_logo";
    private static final String KEY_GIFT_VOUCHER_URL = "gift_voucher_url";
    private static final String KEY_SHIP_ID = "ship_id";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_ZIP_CODE = "zip_code";
    private static final String KEY_SAVE_CUPON = "save_cupon";
    private static final String KEY_LOAD_CART = "load_cart";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_ONBOARD = "onboard";
    private static final String KEY_FCM_TOKEN = "fcm_token";

    /**
     * Built once and kept for the process; see getInstance.
     */
    private static UserPreferences instance;

    private final SharedPreferences preferences;

    public UserPreferences(Context context) {
        // The application context lives as long as this instance, so no activity is kept alive by
        // it.
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two first calls on different threads cannot make two instances; later
     * callers' contexts are ignored.
     */
    public static synchronized UserPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new UserPreferences(context);
        }
        return instance;
    }

    private String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    private void putString(String key, String value) {
        // apply writes to disk later, but a read straight after already returns the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Signs the user out: every value goes except the push token and the onboarding flag, which
     * belong to the device rather than the user.
     */
    public void clearAll() {
        // Both are read before clearing, because clear drops every key in the file.
        String fcmToken = getFcmToken();
        boolean onboard = getOnboard();
        // An editor applies clear before its puts whatever the call order, so the two kept values
        // survive.
        preferences.edit().clear()
                .putString(KEY_FCM_TOKEN, fcmToken)
                .putBoolean(KEY_ONBOARD, onboard)
                .apply();
    }

    /**
     * Same as clearAll; the home screen calls it when the session is no longer accepted.
     */
    public void clear() {
        clearAll();
    }

    public String getSecurecode() {
        // Compare with "empty", not null, to tell whether someone is signed in.
        return getString(KEY_SECURECODE, "empty");
    }

    public void setSecurecode(String securecode) {
        putString(KEY_SECURECODE, securecode);
    }

    /**
     * Other spelling of getSecurecode.
     */
    public String getSecureCode() {
        return getSecurecode();
    }

    /**
     * The securecode is the token the web pages (spin wheel, scratch card, lucky draw) take at the
     * end of their URL.
     */
    public String getAuthToken() {
        return getSecurecode();
    }

    public String getUrlSuffix() {
        return getSecurecode();
    }

    public String getUrlParams() {
        return getSecurecode();
    }

    public String getUserId() {
        // Null when unset, unlike the "empty" default of securecode; callers must check for null.
        return getString(KEY_USER_ID, null);
    }

    public void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    public String getCustomerId() {
        return getUserId();
    }

    /**
     * No notification id is ever stored; the reward claim sends this value as its "userid" part,
     * so it reads the user id.
     */
    public String getNotificationId() {
        // "" rather than null when unset, so the part still has a value.
        return getString(KEY_USER_ID, "");
    }

    public String getFirstname() {
        return getString(KEY_FIRSTNAME, "empty");
    }

    public void setFirstname(String firstname) {
        putString(KEY_FIRSTNAME, firstname);
    }

    /**
     * Other spelling of getFirstname.
     */
    public String getFirstName() {
        return getFirstname();
    }

    public String getUserName() {
        return getFirstname();
    }

    public String getLastname() {
        return getString(KEY_LASTNAME, null);
    }

    public void setLastname(String lastname) {
        putString(KEY_LASTNAME, lastname);
    }

    public String getEmail() {
        return getString(KEY_EMAIL, null);
    }

    public void setEmail(String email) {
        putString(KEY_EMAIL, email);
    }

    public String getNumber() {
        return getString(KEY_NUMBER, "empty");
    }

    public void setNumber(String number) {
        putString(KEY_NUMBER, number);
    }

    public String getPhone() {
        return getNumber();
    }

    public void setDob(String dob) {
        putString(KEY_DOB, dob);
    }

    public String getOtp() {
        return getString(KEY_OTP, null);
    }

    public void setOtp(String otp) {
        putString(KEY_OTP, otp);
    }

    /**
     * Stored as an int; reading this key as a string would throw ClassCastException.
     */
    public int getTempOtp() {
        return preferences.getInt(KEY_TEMP_OTP, 0);
    }

    public void setTempOtp(int tempOtp) {
        preferences.edit().putInt(KEY_TEMP_OTP, tempOtp).apply();
    }

    public String getRegEmail() {
        return getString(KEY_REG_EMAIL, "empty");
    }

    public void setRegEmail(String regEmail) {
        putString(KEY_REG_EMAIL, regEmail);
    }

    /**
     * "yes" for members; "" until the server has said.
     */
    public String getIsMembership() {
        return getString(KEY_IS_MEMBERSHIP, "");
    }

    public void setIsMembership(String isMembership) {
        // A null is stored as "", the same as the unset value, so this getter never returns null.
        putString(KEY_IS_MEMBERSHIP, isMembership == null ? "" : isMembership);
    }

    public String getMembership() {
        return getIsMembership();
    }

    public String getDisplayMembership() {
        return getString(KEY_DISPLAY_MEMBERSHIP, null);
    }

    public void setDisplayMembership(String displayMembership) {
        putString(KEY_DISPLAY_MEMBERSHIP, displayMembership);
    }

    public String getMembershipLogo() {
        return getString(KEY_MEMBERSHIP_LOGO, null);
    }

    public void setMembershipLogo(String membershipLogo) {
        putString(KEY_MEMBERSHIP_LOGO, membershipLogo);
    }

    public String getPrimeLogo() {
        return getMembershipLogo();
    }

    public String getGiftVoucherUrl() {
        return getString(KEY_GIFT_VOUCHER_URL, "");
    }

    public void setGiftVoucherUrl(String giftVoucherUrl) {
        putString(KEY_GIFT_VOUCHER_URL, giftVoucherUrl);
    }

    public String getShipId() {
        return getString(KEY_SHIP_ID, "");
    }

    public void setShipId(String shipId) {
        putString(KEY_SHIP_ID, shipId);
    }

    /**
     * The delivery address text the cart shows; "empty" until an address is chosen.
     */
    public String getLocation() {
        return getString(KEY_LOCATION, "empty");
    }

    public void setLocation(String location) {
        putString(KEY_LOCATION, location);
    }

    /**
     * The pincode of the chosen delivery address; empty until one is chosen.
     */
    public String getZipCode() {
        return getString(KEY_ZIP_CODE, "");
    }

    public void setZipCode(String zipCode) {
        putString(KEY_ZIP_CODE, zipCode);
    }

    public String getSaveCupon() {
        return getString(KEY_SAVE_CUPON, "empty");
    }

    public void setSaveCupon(String saveCupon) {
        putString(KEY_SAVE_CUPON, saveCupon);
    }

    /**
     * True when the cart must reload once it shows again (set when search opens from the cart).
     */
    public boolean getLoadCart() {
        return preferences.getBoolean(KEY_LOAD_CART, false);
    }

    public void setLoadCart(boolean loadCart) {
        preferences.edit().putBoolean(KEY_LOAD_CART, loadCart).apply();
    }

    public void setLogin(boolean login) {
        preferences.edit().putBoolean(KEY_LOGIN, login).apply();
    }

    /**
     * True until the walkthrough has been reached once; the splash screen reads it to decide
     * whether to show the intro pages.
     */
    public boolean getOnboard() {
        // Defaults to true, so a fresh install shows the intro; clearAll keeps it, so signing out
        // does not bring it back.
        return preferences.getBoolean(KEY_ONBOARD, true);
    }

    public void setOnboard(boolean onboard) {
        preferences.edit().putBoolean(KEY_ONBOARD, onboard).apply();
    }

    public String getFcmToken() {
        // Null until Firebase hands out a token; kept through sign-out.
        return getString(KEY_FCM_TOKEN, null);
    }

    /**
     * The push service stores the token here when Firebase hands out a new one.
     */
    public void setFcmToken(String fcmToken) {
        putString(KEY_FCM_TOKEN, fcmToken);
    }
}
