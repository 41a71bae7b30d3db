/*
 * Loads the host app's manifest meta-data into a static in-memory map and serves it to the rest of
 * the code. init runs loadConfig, which checks Play services and the required package id and
 * server URL. It then gets the Firebase instance token, resolves the notification icons, creates
 * the channels and may schedule a job. configLoaded records whether that run succeeded, and the
 * config getters call init(false) while it is false, so each read retries a failed load. Other
 * getters lazily copy banner, mapping and in-app data from ClientSettings into the same map, where
 * clearKey can evict an entry.
 */
package com.evnolia.mobile;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import com.evnolia.mobile.Push.PayloadCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {

    private static ConfigManager sInstance;
    private static Context appContext = null;
    /**
     * Written under init's lock but read by the getters without one, so it is synchronized.
     */
    private static Map<String,Object> cache = Collections.synchronizedMap(new HashMap<String,Object>());
    /**
     * Set only by init; it stays false after a failed load, so the getters keep retrying.
     */
    private static boolean configLoaded = false;
    /**
     * Written only through setGcmTokenSentToServer; registerGcmToken resets it to false for each
     * new token.
     */
    private static boolean tokenSentToServer = false;
    private static boolean dataCaching = false;
    /**
     * Stops a reload from scheduling the job a second time in the same process.
     */
    private static boolean schedulerStarted = false;
    /**
     * Turned off when any step of the Firebase, icon and channel block throws; nothing here sets
     * it back to true.
     */
    private static boolean notificationServiceEnabled = true;
    /**
     * Invoked by registerGcmToken when non-null; this class never assigns it.
     */
    private PayloadCallback gcmRegistrationListener;
    private ClientSettings prefs;

    /**
     * The context goes into a static field that loadConfig, the channel setup and registerGcmToken
     * all read.
     */
    private ConfigManager(Context context) {
        appContext = context;
        prefs = ClientSettings.getInstance(context);
    }

    /**
     * Fetches the application icon, used as a fallback notification icon.
     * @param context
     * @return the application icon resource id, or 0 if not found
     */
    private int getAppIcon(Context context) {
        int icon = 0;
        try {
            icon = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).icon;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("ConfigurationProvider:getAppIcon: nameNotFoundException" + e);
        }
        return icon;
    }

    /**
     * Returns false when the id names no resource. It throws for an adaptive icon on Android 8 and
     * later, and that exception reaches loadConfig's outer catch, which disables the notification
     * service instead of falling back to the app icon.
     */
    private boolean isValidResource(Context context, int id) throws Exception{
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Drawable img = appContext.getDrawable(id);
                if (img instanceof AdaptiveIconDrawable) {
                    Logger.warn("Resource is an AdaptiveIcon. This is not supported in android 8 notifications");
                    throw new Exception("Resource is an AdaptiveIcon. This is not supported in android 8 notifications.");
                }

            }
            // For an unknown id, such as the 0 that Bundle.getInt gives for a missing key, this
            // lookup or the drawable lookup throws NotFoundException, and false is returned.
            context.getResources().getResourceName(id);
            return true;
        } catch (Resources.NotFoundException e){
            Logger.error("Invalid resource Id "+ e);
        }
        return false;
    }

    /**
     * Runs only on Android 8 and later, where channels exist; it sets up a low-importance default
     * channel and a high-importance second channel.
     */
    private void createNotificationChannels(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channels to show notifications.
            Logger.info("createNotificationChannels");
            ClientSettings.getInstance(appContext).ensureNotificationChannel("fcm_default_channel", "Default", NotificationManager.IMPORTANCE_LOW);
            ClientSettings.getInstance(appContext).ensureNotificationChannel("viz_channel_id_0", "Recommendation", NotificationManager.IMPORTANCE_HIGH);
        }
    }
    /**
     * Synchronized so that concurrent first calls create a single instance; any later call ignores
     * the context it passes.
     */
    public static synchronized ConfigManager getInstance(Context context){
        if (sInstance == null) {
            sInstance = new ConfigManager(context);
        }
        return sInstance;
    }

    /**
     * Returns false at the first missing requirement, and values cached before that point stay in
     * the map.
     */
    private boolean loadConfig() {
        if(appContext == null) {
            Logger.error("ConfigManager.loadConfig. Context is null");
            return false;
        }
        ApplicationInfo appInfo;
        try {
            appInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("ConfigManager.NameNotFoundException. " + e.getMessage());
            return false;
        }
        Bundle metaData = appInfo.metaData;

        // Play services must be available before any other meta-data is read.
        if(!ClientSettings.getInstance(appContext).checkPlayServices()){
            Logger.error("ConfigManager.loadConfig. GooglePlayService Error");
            return false;
        }
        // The debug flag is applied before the remaining checks, so later logging in this method
        // follows it.
        if( metaData.containsKey("Evnolia.DEBUG_MODE")){
            boolean debugMode = metaData.getBoolean("Evnolia.DEBUG_MODE");
            Logger.debug("loadConfig : setting the debug mode to "+debugMode);
            DebugSettings.enableLogging = debugMode;
        }
        //load packageId if it is not set yet
        String packageId = metaData.get("Evnolia.VRM_ID") == null ? null : String.valueOf(metaData.get("Evnolia.VRM_ID"));
        // The package id and server URL are both mandatory; without either, the load fails and
        // configLoaded stays false.
        if(TextUtils.isEmpty(packageId)) {
            Logger.error("ConfigManager.loadConfig. packageId not found");
            return false;
        } else {
            cache.put("packageId", packageId);
        }
        // Only a non-empty advertising id is cached.
        String googleAdvertisingId = ClientSettings.getInstance(appContext).getAdvertisingId();
        if(!TextUtils.isEmpty(googleAdvertisingId))
            cache.put("advertisingId",googleAdvertisingId);

        String analyticsURL = metaData.getString("Evnolia.SERVER_URL");
        if(TextUtils.isEmpty(analyticsURL)) {
            Logger.error("ConfigManager.loadConfig. endPointURL not found");
            return false;
        } else
            cache.put("analyzeURL", analyticsURL);
        // An absent key leaves dataCaching at its previous value, which starts as false.
        if( metaData.containsKey("Evnolia.DATA_CACHING"))
            dataCaching = metaData.getBoolean("Evnolia.DATA_CACHING");
        try {
            // Everything from Firebase initialization to scheduling forms one unit: an exception
            // anywhere in it disables notifications, but the load can still succeed.
            com.google.firebase.FirebaseApp.initializeApp(appContext);
            Task<InstanceIdResult> result = FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }
                            InstanceIdResult result = task.getResult();
                            String token = result.getToken();
                        }
                    });
            // Tasks.await blocks the calling thread until the token task ends and throws if the
            // task failed or if called on the main thread, so init must run off the main thread.
            Tasks.await(result);
            String token = result.getResult().getToken();
            Logger.debug("Gcm Token from Task Result : " + (TextUtils.isEmpty(token) ? "empty" : "received"));
            // An empty fresh token falls back to the one saved earlier by registerGcmToken.
            if(TextUtils.isEmpty(token))
                token = ClientSettings.getInstance(appContext).getString("gcmToken");
            if(!TextUtils.isEmpty(token))
                cache.put("gcmToken", token);

            // getInt yields 0 when the key is missing, which fails validation and falls back to
            // the app icon.
            int icon = metaData.getInt("Evnolia.NOTIFICATION_ICON") ;
            //fall back to the app icon if it is not valid
            if(!isValidResource(appContext, icon))
                icon = getAppIcon(appContext);
            cache.put("notification_icon" , icon);

            int iconSmall = metaData.getInt("Evnolia.NOTIFICATION_ICON_SMALL");
            //fall back to the app icon if it is not valid
            if(!isValidResource(appContext, iconSmall))
                iconSmall = getAppIcon(appContext);
            cache.put("notification_icon_small" , iconSmall);
            createNotificationChannels();

            try{
                // The job is scheduled at most once per process, only when a token exists and the
                // DISABLE_SCHEDULER key is absent; a scheduling error is logged and does not
                // disable notifications.
                if(!TextUtils.isEmpty(token) && !metaData.containsKey("Evnolia.DISABLE_SCHEDULER") && !schedulerStarted) {
                    JobScheduler.getInstance(appContext).scheduleJob(appContext);
                    schedulerStarted = true;
                }
            } catch (Exception e){
                Logger.error("Not Scheduling "+e.getMessage());
            }
        } catch (Exception e) {
            Logger.error("Disabling notification service. "+e.getMessage());
            notificationServiceEnabled = false;
        }

        // Read after the Firebase block, so this value is cached even when notifications were
        // disabled.
        if(metaData.containsKey("Evnolia.APP_GCM_SERVICE")){
            String gcmService = metaData.getString("Evnolia.APP_GCM_SERVICE");
            cache.put("appGcmService", gcmService);
        }
        if(DebugSettings.enableLogging) {
            ClientSettings.printMap(cache);
        }
        Logger.info("configuration loading finished");
        return  true;
    }

    /**
     * URL to send the analyze data to server.
     * @return
     */
    String getAnalyzeURL() {
        // Returns null until a load gets as far as caching the server URL.
        if(!configLoaded) {
            //try to load the configuration first
            init(false);
        }
        return (String)cache.get("analyzeURL");
    }

    /**
     * The write holds the instance lock, while isTokenSentToServer reads the static field
     * directly.
     */
    void setGcmTokenSentToServer(boolean value){
        Logger.debug("setIsGCMTokenSentToServer to "+value);
        synchronized (this){
            tokenSentToServer = value;
        }
    }

    /**
     * Reads the token from the cache, loading the configuration first if it is not loaded yet.
     * @return the token, or an empty string
     */
    String getGcmToken(){
        if(!configLoaded) {
            init(false);
        }
        String token = (String) cache.get("gcmToken");
        if(!TextUtils.isEmpty(token)) {
            Logger.info("GCM token set");
            return token;
        } else
            return "";
    }

    /**
     * Package id aka VRM id
     * @return
     */
    String getPackageId() {
        if(!configLoaded) {
            //try to load the configuration first
            init(false);
        }
        return (String)cache.get("packageId");
    }

    /**
     *
     * @return list of active Banners
     */
    public HashSet<String> getActiveBanners() {
        // The first call copies the set from preferences into the map, and later calls return that
        // same set object until clearKey removes it; a null result is not cached, so preferences
        // are asked again on each call.
        if( cache.containsKey("activeBanners"))
            return (HashSet<String>)cache.get("activeBanners");
        HashSet<String> hashSet = (HashSet<String>) prefs.getStringSet("activeBanners");
        if(hashSet != null){
            cache.put("activeBanners", hashSet);
            return hashSet;
        }
        return null;
    }
    public int getNotificationIcon(){
        if(!configLoaded) {
            //try to load the configuration first
            init(false);
        }
        // If loading stopped before the icon was cached, 0 is returned.
        Integer icon = (Integer) cache.get("notification_icon");
        return icon != null ? icon : 0;
    }

    public int getNotificationIconSmall(){
        if(!configLoaded) {
            //try to load the configuration first
            init(false);
        }
        Integer icon = (Integer) cache.get("notification_icon_small");
        return icon != null ? icon : 0;
    }

    /**
     * This will store the mapping of notification to campaign related to the notification.
     * @return
     */
    public HashMap<String, List<String>> getReverseMapping(){
        // Same lazy pattern as getActiveBanners: a null from preferences is not cached, so the
        // lookup repeats on each call.
        if(cache.containsKey("reverseMapping"))
            return (HashMap<String, List<String>>)cache.get("reverseMapping");
        HashMap<String, List<String>> map = prefs.getCachedMap("reverseMapping");
        if(map != null){
            cache.put("reverseMapping", map);
            return map;
        }
        return null;
    }

    /**
     * Each banner has its own key; for example, banner 42 uses IN_APP_CONFIG_42. Stored text that
     * fails to parse is logged, null is returned, and it is parsed again on the next call.
     */
    public JSONObject getInAppConfig(String bannerId){
        String key = "IN_APP_CONFIG_"+bannerId;
        if(cache.containsKey(key))
            return (JSONObject)cache.get(key);
        String mapping = prefs.getString(key);
        if(mapping != null){
            try {
                JSONObject json = new JSONObject(mapping);
                cache.put(key, json);
                return json;
            } catch (JSONException e){
                Logger.error("Error Loading InAppConfig BannerId :"+bannerId +" , "+e.getMessage());
            }
        }
        return null;
    }

    /**
     * Same per-banner caching as getInAppConfig, using impressionDetails_ keys and parsing the
     * text as an array.
     */
    public JSONArray getImpressionDetails(String bannerId){
        String key = "impressionDetails_"+bannerId;
        if(cache.containsKey(key))
            return (JSONArray)cache.get(key);
        String mapping = prefs.getString(key);
        if(mapping != null){
            try {
                JSONArray json = new JSONArray(mapping);
                cache.put(key, json);
                return json;
            } catch (JSONException e){
                Logger.error("Error Loading InAppConfig BannerId :"+bannerId +" , "+e.getMessage());
            }
        }
        return null;
    }
    /**
     * All the logic and loading data related to the files and cache is done in loadConfig.
     * @return true if configuration is loaded successfully
     */
    public synchronized boolean init(boolean reloadConfig){
        Logger.debug("ConfigurationManger.init reloadConfig ="+ reloadConfig);
        try {
            // A prior success short-circuits unless reloadConfig is true. A failed reload sets
            // configLoaded back to false, while a Throwable from loadConfig is logged and leaves
            // the flag unchanged.
            if(!configLoaded || reloadConfig) {
                configLoaded = loadConfig();
            }
        } catch (Throwable e){
            Logger.error("Exception in ConfigManager.init with error "+ e);
        }
        return configLoaded;
    }

    /**
     * Store the token to SharedPreference for future use.
     * Set the isTokenSentToServer flag to false.
     * Update the listener if any.
     * @param token to be registered.
     */
    public void registerGcmToken(String token){
        // Saved to preferences so loadConfig can fall back to it, and to the map so getGcmToken
        // sees it without a reload.
        ClientSettings.getInstance(appContext).saveString("gcmToken", token);
        cache.put("gcmToken", token);
        ClientSettings.getInstance(appContext).saveInt("appversion", ClientSettings.getInstance(appContext).getAppVersionCode());
        // Cleared before the registration event is logged, so the new token counts as not yet
        // sent.
        setGcmTokenSentToServer(false);
        //schedule sending the token to the server
        JobScheduler.getInstance(appContext).logEvent("gcm_registration", new Params.Builder().build());
        if(gcmRegistrationListener != null) {
            Logger.debug("sending gcm token to GCMRegistrationListener");
            gcmRegistrationListener.onResult(token);
        }
    }

    boolean isDataCaching() {
        return dataCaching;
    }

    boolean isTokenSentToServer() {
        return tokenSentToServer;
    }

    public boolean isNotificationServiceEnabled(){
        return notificationServiceEnabled;
    }
    /**
     * Removes only the in-memory copy. The lazy getters then reread preferences, but values such
     * as the server URL return only through init(true).
     */
    public void clearKey(String key){
        cache.remove(key);
    }
}
