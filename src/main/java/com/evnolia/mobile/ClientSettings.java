/*
 * Builds the device, app and advertising details that the SDK adds to its request URLs, and stores
 * small values in the app-private "EVNOLIA" preferences. State lives in static fields: a context
 * that every instance shares, plus the package name and version values, which are looked up lazily
 * and cached. Advertising lookups go through fetchAdvertisingInfo, which returns null on failure.
 * getAdvertisingId turns that null into the last stored id, and the click, impression and ad URL
 * builders and getDeviceParams all depend on it. The context must be set through getInstance or
 * the constructor before any other method runs.
 */
package com.evnolia.mobile;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ClientSettings {
    /**
     * Name of the preferences file that every read and write here goes through;
     * PREF_ADVERTISING_ID is the key that holds the last non-empty advertising id.
     */
    private static final String APP_PREFS = "EVNOLIA";
    private static final String PREF_ADVERTISING_ID = "advId";

    /**
     * Shared by all instances and replaced by every constructor call, so a direct new
     * ClientSettings(ctx) also changes the context the singleton uses.
     */
    private static Context context;
    private static String packageName;
    private static String appVersionName;
    /**
     * -1 means the version code has not been read yet, and a failed lookup leaves it at -1 so the
     * next call tries again; packageName and appVersionName use null the same way.
     */
    private static int appVersionCode = -1;
    private static ClientSettings instance;

    public ClientSettings(Context context) {
        ClientSettings.context = context;
    }

    /**
     * Blocking lookup that returns null on any failure instead of throwing; callers read from the
     * result inside their own try blocks, so a null becomes their fallback value.
     */
    private AdvertisingIdClient.Info fetchAdvertisingInfo(){
        AdvertisingIdClient.Info info = null;

        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(context);

        } catch (IOException e) {
            // Unrecoverable error connecting to Google Play services (e.g.,
            // the old version of the service doesn't support getting AdvertisingId).
            Logger.warn("Unrecoverable error connecting to Google Play services (error.g.the old version of the service doesn't support getting AdvertisingId) " + e);

        } catch (GooglePlayServicesNotAvailableException e) {
            // Google Play services is not available entirely.
            Logger.warn("Google Play services is not available entirely. " + e);

        } catch (IllegalStateException e){
            // The Play services client raises this when it is called on the main thread, so calls
            // made there end up with the callers' fallback values.
            Logger.error("Google Play services Illegal State Exception " + e);

        } catch (GooglePlayServicesRepairableException e){
            Logger.error("GooglePlayServicesRepairableException " + e);

        } catch (Throwable t) {
            Logger.error(t.toString());
        }

        return info;
    }

    /**
     * Reads the default display's metrics, as the screen size methods do; only getDeviceParams
     * uses it.
     */
    private int getDensityDpi(){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display d = wm.getDefaultDisplay();
        d.getMetrics(dm);
        return dm.densityDpi;
    }

    /**
     * Lazily creates the shared instance, so the context argument only counts on the first call.
     */
    public static synchronized ClientSettings getInstance(Context context) {
        if (instance == null) {
            instance = new ClientSettings(context);
        }
        return instance;
    }

    /**
     * utility method for printing the HashMap for debugging purposes
     */
    public static void printMap(Map<String, Object> map){

        // Goes through Logger.debug, so nothing prints while DebugSettings.enableLogging is false.
        Logger.debug("Printing hashMap");
        for (Map.Entry entry : map.entrySet()) {
            Logger.debug( "Key = " + entry.getKey() + ", Value = " + entry.getValue());
        }
    }

    public void removePreference(String key) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getString right after sees the change; the other save methods work the same way.
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Stores the value as JSON under the given key.
     */
    public void saveObject(String keyFrag, Object value) {
        // getCachedMap can read this back when the value was a map from strings to string lists.
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(keyFrag, new Gson().toJson(value));
        editor.apply();
    }

    public void saveStringSet(String key, Set<String> value){
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    public void saveInt(String key, int value){
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void saveString(String keyFrag, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(keyFrag, value);
        editor.apply();
    }

    /**
     * check if play services is installed on the device
     * @return true if google play services, otherwise false
     */
    public boolean checkPlayServices() {

        // Without a context the availability check cannot run, so a missing context counts as no
        // Play services.
        if(context == null){
            Logger.error("Utils.CheckPlayService. Context is null");
            return false;
        }

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        // Every code other than SUCCESS returns false; the resolvable check only chooses the log
        // level and message.
        if (result != ConnectionResult.SUCCESS) {
            if(googleAPI.isUserResolvableError(result)) {
                Logger.infoTagged(Logger.DEFAULT_TAG, "Google play services error. Is user resolvable with resultcode " + result);
            } else {
                Logger.errorTagged(Logger.DEFAULT_TAG, "This device is not supported.");
            }

            return false;
        }
        return true;
    }


    /**
     * AndroidO
     * You must create a notification channel before posting any notifications on
     * Android 8.0 and higher. The channel is only created if it does not exist yet.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void ensureNotificationChannel(String id, String name, int imp) {

        // @TargetApi only silences lint, and NotificationChannel exists from API 26 on, so callers
        // must check the SDK level first. An existing channel is left as it is, so a new name or
        // importance for the same id has no effect here.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(mNotificationManager.getNotificationChannel(id) == null) {
            Logger.info("Creating notification channel with id = " + id + " name = " + name);
            NotificationChannel mChannel = new NotificationChannel(id, name, imp);
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * URL-encodes the trimmed value, or returns default_str if it is null or cannot be encoded.
     */
    public String urlEncode(String value, String default_str) {
        if (value == null) {
            return default_str;
        }

        try {
            // URLEncoder does form encoding: " a b&c " is trimmed to "a b&c" and becomes
            // "a+b%26c".
            return java.net.URLEncoder.encode(value.trim(), "UTF-8");
        } catch (Throwable e) {
            Logger.error(e.toString());
        }

        return default_str;
    }

    /**
     * Returns the URL-encoded advertising id, falling back to the last stored one.
     */
    public String getAdvertisingId() {

        String adId = null;
        AdvertisingIdClient.Info info = fetchAdvertisingInfo();
        try{
            // A null info throws here and lands in the catch, which sets the id to an empty
            // string.
            adId = info.getId();

        } catch (Exception e) {
            Logger.error("Null at Play Services/ Google Play Services SDK not Added " + e);
            //For Handling the Device Where Google Play Service is not available
            adId = "";
        }
        // Trace: the lookup fails and "abc" was stored earlier, so adId becomes "abc"; if nothing
        // was stored, getString gives null and urlEncode turns it into "". A fresh id overwrites
        // the stored one on every call.
        if(!TextUtils.isEmpty(adId)){
            getInstance(context).saveString(PREF_ADVERTISING_ID, adId);
        } else{
            adId = getInstance(context).getString(PREF_ADVERTISING_ID);
        }
        adId = urlEncode(adId, "");
        return adId;
    }

    public String getPackageName() {
        // The raw name is cached; encoding is applied again on each return.
        if(packageName == null) {
            packageName = context.getPackageName();
        }
        return urlEncode(packageName, "");
    }

    public String getAppVersion() {
        // After a failed lookup the name stays null, the empty default is returned, and the next
        // call looks it up again.
        if(appVersionName == null) {
            try {
                PackageInfo pInfo = ClientSettings.context.getPackageManager().getPackageInfo(ClientSettings.context.getPackageName(), 0);
                appVersionName = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error("DeviceManager.getAppVersion " + e);
            }
        }
        return urlEncode(appVersionName, "");
    }

    public int getAppVersionCode() {
        if(appVersionCode == -1) {
            try {
                PackageInfo pInfo = ClientSettings.context.getPackageManager().getPackageInfo(ClientSettings.context.getPackageName(), 0);
                appVersionCode = pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error("DeviceManager.getAppVersionCode " + e);
            }
        }

        return appVersionCode;
    }

    public String getClickUrl(JSONObject data){
        String clickUrl = null;

        try{
            // getString throws when "click" is missing, and the catch turns that into a null
            // return; replace fills every {deviceId} placeholder with the encoded advertising id.
            clickUrl = data.getString("click");
            clickUrl = clickUrl.replace("{deviceId}", getAdvertisingId());
        }
        catch (Exception e){
            Logger.error("Error while Getting CLICK URL : " + e);
        }

        return clickUrl;
    }

    public HashMap<String,List<String>> getCachedMap(String key){
        SharedPreferences prefs = getPreferences();
        String responseString = prefs.getString(key, null);

        // When the key is absent the string is null and Gson returns null, so callers get a null
        // map.
        HashMap<String, List<String>> resultMap = new Gson().fromJson(responseString, new TypeToken<HashMap<String,List<String>>>() {}.getType());

        return resultMap;
    }

    public String getImpressionUrl(JSONObject data){
        String impressionUrl = null;

        try{
            // Same steps as getClickUrl but reads "impr"; a missing key yields null.
            impressionUrl = data.getString("impr");
            impressionUrl = impressionUrl.replace("{deviceId}", getAdvertisingId());
        }
        catch (Exception e){
            Logger.error("Error while Getting CLICK URL : " + e);
        }

        return impressionUrl;
    }

    /**
     * Uses the impression url from the extras if present, otherwise builds one
     * from the banner, zone and notification ids.
     */
    public String buildAdUrl(Bundle extras){

        String impressionUrl = "";

        // A supplied impression URL takes priority; its placeholder is filled and none of the id
        // extras are read.
        if(extras.containsKey("impr")){
            impressionUrl = extras.getString("impr");
            impressionUrl = impressionUrl.replace("{deviceId}", getInstance(context).getAdvertisingId());
            return impressionUrl;
        }

        String bid = "";
        String zid = "";
        String reqId = "";

        // Missing ids stay empty: bannerid "7" and notificationid "n1" with no zoneid give
        // bannerid=7&zoneid=&deviceid=<id>&reqid=n1.
        if(extras.containsKey("bannerid")){
            bid = extras.getString("bannerid");
        }
        if(extras.containsKey("zoneid")){
            zid = extras.getString("zoneid");
        }

        if(extras.containsKey("notificationid")){
            reqId = extras.getString("notificationid");
        }

        impressionUrl = "http://www.adserver.example/campaign/showad.php?vizardPN=1&bannerid=" + bid +
                "&zoneid=" + zid + "&deviceid=" + getInstance(context).getAdvertisingId() + "&reqid=" + reqId;


        return impressionUrl;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public String getInstallDate(){
        PackageInfo pInfo;
        try {
            pInfo = ClientSettings.context.getPackageManager().getPackageInfo(ClientSettings.context.getPackageName(), 0);
            // firstInstallTime is in epoch milliseconds and is formatted in the device's default
            // time zone; an empty string means the package lookup failed.
            Date currentDate  = new Date(pInfo.firstInstallTime);
            return new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(currentDate);
        }
        catch (PackageManager.NameNotFoundException e) {
            Logger.error("DeviceManager.getInstallDate " + e.getMessage());
        }
        return "";
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public String getLastUpdatedDate(){
        PackageInfo pInfo;
        try {
            pInfo = ClientSettings.context.getPackageManager().getPackageInfo(ClientSettings.context.getPackageName(), 0);
            Date currentDate  = new Date(pInfo.lastUpdateTime);
            // Same pattern and empty-string fallback as getInstallDate, applied to lastUpdateTime.
            return new SimpleDateFormat("yyyyMMdd-HHmmss").format(currentDate);
        }
        catch (PackageManager.NameNotFoundException e) {
            Logger.error("DeviceManager.getLastUpdatedDate " + e.getMessage());
        }
        return "";
    }

    public int getScreenHeight(){
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public int getScreenWidth(){
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public Set<String> getStringSet(String key){
        SharedPreferences prefs = getPreferences();
        // Returns null when the key is absent; a set obtained from SharedPreferences must not be
        // modified by the caller.
        return prefs.getStringSet(key, null);
    }

    /**
     * Builds the device and app query parameters appended to event requests.
     */
    public String getDeviceParams(){
        // Every segment starts with "&", so the result is appended after a query string that
        // already exists.
        String params = "";
        try{
            // Each step extends params in place, so if a later step throws (getDensityDpi, say),
            // the catch keeps everything up to &app_ver and returns that.
            params = "&is_lat=" + isLimitAdTrackingEnabled().toString();
            params += "&app_name=" + getPackageName();
            // The package name and app version come back already encoded; only the two dates are
            // encoded here.
            params += "&i_dt=" + urlEncode(getInstallDate(), "");
            params += "&u_dt=" + urlEncode(getLastUpdatedDate(), "");
            params += "&api_ver=" + DebugSettings.apiVersion;
            params += "&app_ver=" + getAppVersion();
            params += "&density_dpi=" + getDensityDpi();
            params += "&vizurysdk=1&csm=3";
            params += "&sw=" + getScreenWidth();
            params += "&sh=" + getScreenHeight();
        }
        catch (Throwable t){
            //Do nothing
        }
        return params;
    }

    public String getString(String key) {
        SharedPreferences preferences = getPreferences();
        return preferences.getString(key, null);
    }

    public Boolean isLimitAdTrackingEnabled(){

        // Defaults to false; a null info throws on the next line and leaves that default in place.
        Boolean LAT = false;
        AdvertisingIdClient.Info info = fetchAdvertisingInfo();
        try{
            LAT = info.isLimitAdTrackingEnabled();

        } catch (Exception e) {
            Logger.error("Null at Play Services/ Google Play Services SDK not Added " + e);
        }

        return LAT;
    }

    /**
     * Checks if the push message data came from Evnolia
     */
    public boolean isPushFromEvnolia(Map<String, String> extras) {
        Logger.debug("Utils.isPushFromEvnolia");

        // The comparison ignores case, so "EVNOLIA" or "Evnolia" also counts as a match.
        if(extras == null) {
            return false;
        }else if(extras.containsKey("push_from") && extras.get("push_from").compareToIgnoreCase("evnolia") == 0) {
            //push from Evnolia
            return true;
        }
        return false;
    }



    public void executeParallel(AsyncTask task){
        try {
            // Uses the shared thread pool, so tasks run at the same time rather than one after
            // another; a task that cannot start, such as one already executed, is only logged.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        catch (Throwable t){
            Logger.error("Exception in parallelExecute " + t);
        }
    }

    private SharedPreferences getPreferences() {
        // Needs the static context to be set; Android keeps one SharedPreferences object per file
        // name, so fetching it on each call does not reopen the file.
        return context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
    }

}
