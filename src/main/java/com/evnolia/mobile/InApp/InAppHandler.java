package com.evnolia.mobile.InApp;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evnolia.mobile.ClientSettings;
import com.evnolia.mobile.ConfigManager;
import com.evnolia.mobile.ImageCache;
import com.evnolia.mobile.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores, validates, indexes and triggers in-app banner configs. Each prefs write is followed by
 * ConfigManager.clearKey on the same key; keep them paired.
 */
@SuppressWarnings("ConstantConditions")
public class InAppHandler {
    /**
     * Replaced by every constructor call and shared by all instances.
     */
    private static Context appContext;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    private static long oneDayMillis = 24 * 60 * 60 * 1000;
    private static Object impressionLock = new Object();
    private ClientSettings prefs;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss ZZ");

    public InAppHandler(Context context) {
        InAppHandler.appContext = context;
        dateFormat.setLenient(false);
        prefs= ClientSettings.getInstance(appContext);
    }

    /**
     * Returns true only when a process whose name equals the package name (ignoring case) is in
     * the foreground. Named secondary processes do not count. Any exception, including a null
     * process list, gives false.
     */
    private boolean isAppInForeground() {
        boolean isRunning = false;

        try {
            Logger.info("Checking applications running in foreGround");
            String packageName = appContext.getPackageName();
            // Get the Activity Manager
            ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Get a list of running app processes
            List<ActivityManager.RunningAppProcessInfo> runningTaskInfo = am.getRunningAppProcesses();

            for (ActivityManager.RunningAppProcessInfo info: runningTaskInfo) {
                if ((info.importance== ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) && packageName.equalsIgnoreCase(info.processName)) {
                    isRunning = true; // active in foreGround
                }
            }
        } catch (Exception e) {
            Logger.error("Error checking Applications running in foreGround");
        }
        return isRunning;
    }

    /**
     * check if In App message is to be shown
     * @param inAppConfig config of In App message which is to be checked
     * @return true if In App message is to be shown, else false
     */
    private boolean checkAndUpdateImpressionDetails(JSONObject inAppConfig) {
        // synchronized on class's object to block multiple parallel threads entering here, all threads must follow
        // impression logic one after other
        synchronized (impressionLock) {
            // The stored record is [count, lastDisplayTime]. Whenever the banner is refused,
            // nothing is written, and any exception also means it is not shown.
            try {
                String bannerId = inAppConfig.getString("BannerId");

                Logger.debug("MessageHandler.checkAndUpdateImpressionDetails started with BannerId : " + bannerId);

                AbstractInstant currentTime = new DateTime();

                JSONArray impressionDetails = ConfigManager.getInstance(appContext).getImpressionDetails(bannerId);
                int numImpressions;

                if (impressionDetails != null) {    // if details are available for banner id
                    String lastDisplayTime = impressionDetails.getString(1);
                    AbstractInstant lastImpressionTime = new DateTime(lastDisplayTime);

                    // "interval" is in minutes. For example, 30 requires 1,800,000 ms since the
                    // last display.
                    int interval = inAppConfig.getInt("interval"); // minutes

                    if (currentTime.getMillis() - lastImpressionTime.getMillis() < interval * 60 * 1000) { // if time diff is less than interval
                        return false;
                    }

                    int maxCap = inAppConfig.getInt("cap");

                    // The daily count resets only when the last display is a full day old, so the
                    // window rolls from the last display. For example, with a cap of 3, the 4th
                    // display inside that window is refused.
                    if (currentTime.getMillis() - lastImpressionTime.getMillis() >= oneDayMillis) { // if last display was a day or more ago
                        numImpressions = 0;
                    } else {
                        numImpressions = impressionDetails.getInt(0);
                    }

                    numImpressions++;  // increment impressions by 1, check if we still in range

                    if (numImpressions > maxCap) // if number of impressions per day already exceeded
                        return false;
                } else {
                    // First display of this banner: the count starts at 1 with no interval or cap
                    // check.
                    impressionDetails = new JSONArray();
                    numImpressions = 1;
                }
                impressionDetails.put(0, numImpressions);
                impressionDetails.put(1, currentTime);
                String key = "impressionDetails_" + bannerId;
                prefs.saveString(key,impressionDetails.toString());
                ConfigManager.getInstance(InAppHandler.appContext).clearKey(key);
            } catch (Exception e) {
                Logger.error("MessageHandler.checkAndUpdateImpressionDetails " + e.toString());
                return false;
            }
        }
        return true;
    }

    /**
     * Fetches the bitmaps of all image views of the In App message
     * @param inAppConfig json attributes for In App message
     * @throws JSONException
     */
    private void downloadMessageImages(JSONObject inAppConfig) throws JSONException {
        Logger.debug("MessageHandler.downloadMessageImages started");

        // Prefetches images so they are cached before the config is saved. A view of type "image"
        // without "url" throws, and the config is then not saved. A null bitmap does not block
        // saving.
        JSONArray viewList = inAppConfig.getJSONArray("view");

        ImageCache cache = ImageCache.getInstance(appContext);
        for (int i = 0; i < viewList.length(); i++) {
            JSONObject jsonObj = viewList.getJSONObject(i);
            String type = jsonObj.getString("type");
            if (type.equalsIgnoreCase("image")) {
                String url = jsonObj.getString("url");
                cache.getImageBitmap(url, 0, appContext);
            }
        }
    }

    /**
     * launch In App message to be shown to user if the app is in foreground
     * @param activeBannerId banner id of In App message to be shown
     */
    void launchInAppMessage(String activeBannerId) {
        // NEW_TASK is needed to start an activity from a non-Activity context. When the app is not
        // in the foreground, the launch is dropped even though the impression was already counted.
        Intent inAppIntent = new Intent(InAppHandler.appContext, MessageBuilder.class);
        inAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        inAppIntent.putExtra("activeBanner", activeBannerId);
        if (isAppInForeground())
            InAppHandler.appContext.startActivity(inAppIntent);
    }

    /**
     * Determines the In App message to be shown for a triggered event.
     * @param eventName name of the event triggered
     */
    public void checkForInAppMessageTrigger(String eventName){
        try {
            Logger.debug("MessageHandler.checkForInAppMessageTrigger started with event " +eventName);
            org.joda.time.base.AbstractDateTime currentTime = new DateTime();

            HashMap<String,List<String>> reverseMapping = ConfigManager.getInstance(appContext).getReverseMapping();
            if(reverseMapping == null) {
                Logger.debug("MessageHandler.checkForInAppMessageTrigger , revereseMapping is null");
                return;
            }
            if(reverseMapping.containsKey(eventName)) {
                List<String> bannerIDs = reverseMapping.get(eventName);
                // Shuffling gives each matching banner an equal chance to be tried first. At most
                // one banner is shown per event, because the loop stops at the first one that
                // passes the impression check.
                Collections.shuffle(bannerIDs);
                Set<String> aBanners = ConfigManager.getInstance(appContext).getActiveBanners();
                boolean invalidBanners = false;
                Logger.debug("MessageHandler.checkForInAppMessageTrigger , Banner ID's for eventName " + bannerIDs);
                Logger.debug("MessageHandler.checkForInAppMessageTrigger , Active Banner ID's " + aBanners);
                for (int i = 0; i < bannerIDs.size(); i++) {
                    String activeBannerId = bannerIDs.get(i);
                    JSONObject inAppConfig = ConfigManager.getInstance(appContext).getInAppConfig(activeBannerId);  // config for current banner id

                    if(inAppConfig != null) {  // if config is available
                        // "end_date" is required. Missing it throws and ends the whole trigger
                        // check through the outer catch.
                        String endDate = inAppConfig.getString("end_date");
                        DateTime eDate = new DateTime(endDate);

                        if (currentTime.isAfter(eDate)) {  // if In App message is expired
                            aBanners.remove(activeBannerId);
                            removeInAppConfig(activeBannerId);
                            invalidBanners = true;
                        } else {
                            if (checkAndUpdateImpressionDetails(inAppConfig)) { // if impression checks is successful
                                // The loop stops here even if showInAppMessage does not launch
                                // because an image is missing.
                                showInAppMessage(inAppConfig, activeBannerId);
                                break;
                            }
                        }
                    }
                }

                // Expired banners are persisted as removed, and the event map is rebuilt, so they
                // are not matched again.
                if(invalidBanners) {    // if expired In App exist then update documents which contains active Banners
                    Logger.debug("updating active banners in Prefs to "+aBanners.toString());
                    prefs.saveStringSet("activeBanners",aBanners);
                    ConfigManager.getInstance(appContext).clearKey("activeBanners");
                    createReverseMappingOfBannerId();
                }
            } else {
                Logger.info("MessageHandler.checkForInAppMessageTrigger , No Banner ID's for eventName " +eventName);
            }
        }
        catch (Exception ex) {
            Logger.error("MessageHandler.checkForInAppMessageTrigger Error : "+ex.toString());
        }
    }

    /**
     * Creates the mapping of event names to the active Banner IDs they trigger. This mapping is searched to detect
     * the In App message to be shown.
     */
    public void createReverseMappingOfBannerId() {
        // Maps each trigger event to the active banner ids that list it. A trigger repeated in one
        // config adds the id twice. Banners without a stored config are skipped.
        try {
            Logger.debug("MessageHandler.createReverseMappingOfBannerId started");
            Set<String> activeBanners = ConfigManager.getInstance(appContext).getActiveBanners();      // get all the active banner ID's
            Logger.debug("ActiveBanners started"+activeBanners);
            HashMap<String,List<String>> reverseMapping = new HashMap<String,List<String>>();

            for (String activeBannerId : activeBanners) {   // iterate through each banner id and store corresponding trigger list
                JSONObject inAppConfig = ConfigManager.getInstance(appContext).getInAppConfig(activeBannerId);
                if(inAppConfig != null) {
                    Logger.debug("MessageHandler.createReverseMappingOfBannerId ReverseMapping For" + inAppConfig);
                    // "trigger" is required. Missing it aborts the rebuild, and the previously
                    // stored map stays in place.
                    JSONArray triggerArray = inAppConfig.getJSONArray("trigger");
                    for (int i = 0; i < triggerArray.length(); i++) {    // for each trigger in trigger list
                        String triggerKey = triggerArray.getString(i);

                        if (reverseMapping.containsKey(triggerKey)) {    // if key is already present add banner id
                            List<String> bannerList = reverseMapping.get(triggerKey);
                            bannerList.add(activeBannerId);
                            reverseMapping.put(triggerKey, bannerList);
                        } else {                          // no key present, create new entry in map
                            List<String> bannerList = new ArrayList<String>();
                            bannerList.add(activeBannerId);
                            reverseMapping.put(triggerKey, bannerList);
                        }
                    }
                }
            }
            Logger.info("MessageHandler.createReverseMappingOfBannerId , Reverse Map of BannerIds and EventName : "+reverseMapping);
            prefs.saveObject("reverseMapping",reverseMapping);
            ConfigManager.getInstance(appContext).clearKey("reverseMapping");
        } catch(Exception ex) {
            Logger.error("MessageHandler.createReverseMappingOfBannerId , Exception "+ex);
        }
    }

    /**
     * @param inAppConfig attributes to be checked for validity
     * @return true if In App config is valid, else false
     * @throws Exception
     */
    public boolean isValidConfig(JSONObject inAppConfig) throws Exception {
        Logger.debug("MessageHandler.isValidConfig started");

        // Valid requires isActive == 1, a non-empty BannerId, non-empty start and end dates, and
        // an end date that passes the check below. A missing key throws to the caller instead of
        // returning false.
        String bannerId = inAppConfig.getString("BannerId");
        if (inAppConfig.has("isActive")  && inAppConfig.getInt("isActive") == 1) {
            if (TextUtils.isEmpty(bannerId)) {
                Logger.debug("Message Handler.isValidConfig , Empty bannerId");
                return false;
            }
            // config is invalid if start date or end date is not set, or end date has already passed
            String startDate = inAppConfig.getString("start_date");
            String endDate = inAppConfig.getString("end_date");

            org.joda.time.base.AbstractDateTime eDate = new DateTime(endDate);
            DateTime currentTime = new DateTime();

            if (startDate.isEmpty() || endDate.isEmpty())
                return false;

            if (eDate.isBefore(currentTime)) {
                return false;
            }
        } else {
            Logger.debug("MessageHandler.isValidConfig Invalid BannerId : "+bannerId);
            return false;
        }
        Logger.debug("MessageHandler.isValidConfig valid BannerId : "+bannerId);
        return true;
    }

    /**
     * Calculates InActive Banners and removes entries from sharedPrefs
     * @param receivedActiveBanners active Banners received from server
     */
    public void removeInActiveBanners(Set<String> receivedActiveBanners) {
        // Removes stored banners that are absent from the received set. For example, stored
        // {A,B,C} and received {B,D} remove A and C, then save {B,D}, even if D has no stored
        // config.
        try {
            Logger.info("MessageHandler.removeInActiveBanners ,receivedActiveBanners :  " + receivedActiveBanners);
            Set<String> inActiveBanners = ConfigManager.getInstance(appContext).getActiveBanners();
            if (inActiveBanners == null)
                inActiveBanners = new HashSet<String>();
            inActiveBanners.removeAll(receivedActiveBanners);
            Logger.debug("MessageHandler.removeInActiveBanners ,InActiveBanners :  " + inActiveBanners);
            for (String bannerId : inActiveBanners)
                removeInAppConfig(bannerId);
            prefs.saveStringSet("activeBanners",receivedActiveBanners);
            ConfigManager.getInstance(appContext).clearKey("activeBanners");
        } catch (Exception ex) {
            Logger.error("MessageHandler.removeInActiveBanners : Exception " + ex);
        }
    }

    /**
     * remove In App configuration from SharedPrefs
     * @param bannerId Banner id of In App configuration to be removed
     */
    public void removeInAppConfig(String bannerId) {
        // Impression history is removed together with the config, so a reused banner id starts
        // again from zero impressions.
        Logger.debug("MessageHandler.removeInAppConfig Started with BannerId : " + bannerId);
        String key =  "IN_APP_CONFIG_" + bannerId;
        prefs.removePreference(key);
        key = "impressionDetails_"+bannerId;
        prefs.removePreference(key);
        ConfigManager.getInstance(InAppHandler.appContext).clearKey("IN_APP_CONFIG_" + bannerId);
        ConfigManager.getInstance(InAppHandler.appContext).clearKey("impressionDetails_"+bannerId);
    }

    /**
     * Save In App configuration to shared prefs
     * @param receivedConfig In App config to be saved
     */
    public void saveInAppConfig(String receivedConfig) {
        Logger.debug("MessageHandler.saveInAppConfig , receivedConfig : " + receivedConfig);

        try {
            Logger.debug("MessageHandler.saveInAppConfig , receivedConfig : " + receivedConfig);

            JSONObject inAppConfig = new JSONObject(receivedConfig);
            String bannerId = inAppConfig.getString("BannerId");
            // BannerId is read before validation, so a config without it throws and is not saved.
            if(isValidConfig(inAppConfig))   // attributes of config are valid
            {
                // fetch the images of the message before saving its config
                downloadMessageImages(inAppConfig);
                String key = "IN_APP_CONFIG_" + bannerId;

                prefs.saveString(key,receivedConfig);
                ConfigManager.getInstance(InAppHandler.appContext).clearKey(key);
                Logger.debug("MessageHander.saveInAppConfig , saving inAppConfigs in shared prefs " + inAppConfig.toString());
            }
        } catch (Exception ex) {
            Logger.error("MessageHander.saveInAppConfig , Exception " + ex);
        }
    }

    /**
     * Handles multiple In App configurations at a time.
     * This function iterates and categories In App messages one by one and sends them for further processing.
     * @param inAppConfigs configuration of In App messages
     */
    public void saveInAppConfigs(String inAppConfigs) {
        try {
            Logger.debug("MessageHandler.saveInAppConfigs ,inAppConfigs :  " + inAppConfigs);
            JSONObject inAppJson = new JSONObject(inAppConfigs.trim());
            String receivedActiveBannersString;
            JSONArray receivedActiveBanners = new JSONArray();
            Iterator keysToCopyIterator = inAppJson.keys();
            Set<String> intersection = new HashSet<String>();
            while (keysToCopyIterator.hasNext()) {  // iterate keys and segregate object
                String key = (String) keysToCopyIterator.next();
                // Every top-level object value is treated as one banner config. Configs are saved
                // before the inactive sweep, so a config whose id is not in "activeBanners" is
                // deleted in the same call.
                if (inAppJson.get(key) instanceof JSONObject) {
                    saveInAppConfig(inAppJson.get(key).toString());
                } else if (key.equalsIgnoreCase("activeBanners")) {
                    // The value is parsed as JSON array text of banner ids.
                    receivedActiveBannersString = inAppJson.getString("activeBanners");
                    receivedActiveBanners = new JSONArray(receivedActiveBannersString);
                }
            }
            // Without an "activeBanners" key the set stays empty, and every stored banner is then
            // removed.
            for (int i = 0; i < receivedActiveBanners.length(); i++) {
                intersection.add(receivedActiveBanners.getString(i));
            }

            removeInActiveBanners(intersection);
            createReverseMappingOfBannerId();

        } catch (Exception ex) {
            Logger.error("MessageHandler.saveInAppConfigs : Exception " + ex);
        }
    }

    /**
     * Shows the In App message. It checks the image cache for all the images required
     * for In App and switches to MessageBuilder screen if all the images are available
     * @param inAppConfig config of In App message
     * @param activeBannerId Banner id of In App to be displayed
     * @throws Exception
     */
    public void showInAppMessage(JSONObject inAppConfig, String activeBannerId) throws Exception {
        Logger.debug("MessageHandler.showInAppMessage started");

        JSONArray viewList = inAppConfig.getJSONArray("view");

        boolean areAllImagesAvailable = true;
        for(int i = 0; i< viewList.length(); i++) {   // iterate through each view and check for image availability
            JSONObject jsonObj = viewList.getJSONObject(i);
            String type = jsonObj.getString("type");
            if(type.equalsIgnoreCase("image")) {    // check image only if view is image
                String url = jsonObj.getString("url");
                // Uses the same lookup arguments as the prefetch, on the calling thread. The
                // message launches only if every image view has a non-null bitmap.
                Bitmap imgBitmap = ImageCache.getInstance(appContext).getImageBitmap(url,0,appContext);
                if( imgBitmap==null) {
                    areAllImagesAvailable = false;
                    break;
                }
            }
        }
        if(areAllImagesAvailable)
            launchInAppMessage(activeBannerId);
    }
}
