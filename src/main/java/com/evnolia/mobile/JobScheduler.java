/*
 * Runs SDK work on AsyncTask's thread pool (event sending, config loading and in-app message
 * checks) and registers a persisted periodic job. logEvent puts the event name into the parameter
 * map, dispatchEvent checks the context, and sendEventData builds a URL from ConfigManager values,
 * the ClientSettings advertising id and device params, and the encoded event pairs, then sends it
 * through HttpSender. A successful send marks the token as sent. When data caching is on, success
 * flushes cached messages and failure caches the event's pairs. One instance holds a static
 * appContext taken from the first getInstance call.
 */
package com.evnolia.mobile;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.evnolia.mobile.InApp.InAppHandler;

import java.util.HashMap;
import java.util.Iterator;

public class JobScheduler {

    /**
     * Sent as account_id in every event URL.
     */
    private static final String ACCOUNT_ID = "VIZARD";
    /**
     * 600000 ms is the 10-minute period of the scheduled job.
     */
    private static final long JOB_INTERVAL = 600000L;

    /**
     * Static and set only by the private constructor, so only the context passed to the first
     * getInstance is kept.
     */
    private static Context appContext;
    private static JobScheduler instance;

    /**
     * A null context is only logged; appContext then stays null, and dispatchEvent drops every
     * event.
     */
    private JobScheduler(Context context){
        if(context == null) {
            Logger.error("Context passed is null");
        }
        appContext = context;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void executeTask(AsyncTask task){
        try {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        catch (Throwable t){
            Logger.error("Exception in parallelExecute " + t);
        }
    }

    private void sendEventData(HashMap<String, String> dataMap){
        Logger.info("EvnoliaHelper.sendEventDataToServer");

        // The URL is built and sent on a pool thread, so this method returns before anything is
        // sent.
        executeTask(new AsyncTask() {
            @Override
            protected String doInBackground(Object[] params) {
                try {
                    String baseUrl = ConfigManager.getInstance(appContext).getAnalyzeURL();
                    String packageId = ConfigManager.getInstance(appContext).getPackageId();
                    String configUrl = ConfigManager.getInstance(appContext).getAnalyzeURL();

                    // If the analyze URL or package id is still empty, the event is dropped before
                    // the caching step, so it is not cached either.
                    if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(packageId) || TextUtils.isEmpty(configUrl)) {
                        Logger.error("Evnolia sdk not properly initialized");
                        return null;
                    }

                    baseUrl += "?account_id=" + ACCOUNT_ID + "&vizard=1&vizard_pt=event&package_id=" + packageId;
                    baseUrl += "&adv_id=" + ClientSettings.getInstance(appContext).getAdvertisingId() + ClientSettings.getInstance(appContext).getDeviceParams();

                    // The token goes out with each event until a send succeeds; after that the
                    // flag is set and later URLs leave out gcmid.
                    if(!ConfigManager.getInstance(appContext).isTokenSentToServer()){
                        Logger.debug("Will send config to server");
                        baseUrl += "&gcmid=" + ClientSettings.getInstance(appContext).urlEncode(ConfigManager.getInstance(appContext).getGcmToken(),"");
                    }

                    String dataString = "";
                    // Keys and values are encoded and pairs with null or empty values are skipped,
                    // e.g. {a:"1", b:""} gives "&a=1"; the pair order follows HashMap iteration.
                    Iterator iter = dataMap.keySet().iterator();
                    while (iter.hasNext()) {
                        String key = (String) iter.next();
                        if (dataMap.get(key) != null) {
                            if (!dataMap.get(key).equals("") ) {
                                dataString = dataString + "&" + ClientSettings.getInstance(appContext).urlEncode(key, "") + "=" + ClientSettings.getInstance(appContext).urlEncode(dataMap.get(key), "");
                            }
                        }
                    }

                    String url = baseUrl + dataString;

                    // The send's result decides both whether the token is marked as sent and what
                    // the caching step below does.
                    boolean result = HttpSender.getInstance().send(url);

                    if(result) {
                        if(!ConfigManager.getInstance(appContext).isTokenSentToServer()){
                            ConfigManager.getInstance(appContext).setGcmTokenSentToServer(true);
                        }
                    }
                    if(ConfigManager.getInstance(appContext).isDataCaching()){

                        // Empty only when every value was null or empty (a null event name with no
                        // params, for example); such events are neither cached nor used to flush.
                        if(TextUtils.isEmpty(dataString)) {
                            return null;
                        }

                        Logger.debug("Data caching enabled. Will check for cached data");
                        AnalyzeCaching analyzeCaching = AnalyzeCaching.getInstance(appContext);
                        // A success flushes earlier cached events; a failure caches only this
                        // event's pairs, not the base URL with the device params.
                        if(result){
                            analyzeCaching.sendCachedMessages();
                        }
                        else{
                            analyzeCaching.cacheMessage(dataString);
                        }
                    }
                }
                catch (Throwable e){
                    Logger.error("Exception in sendEventDataToServer " + e);
                }
                return null;
            }
        });
    }

    /**
     * forceLoad is passed on to ConfigManager.init: init() passes false and setGcmToken passes
     * true.
     */
    private void loadConfig(final boolean forceLoad){
        Logger.debug("EvnoliaHelper.loadConfigInBackground");

        executeTask(new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    ConfigManager.getInstance(appContext).init(forceLoad);
                } catch (Throwable e) {
                    Logger.error("Exception in loadConfigInBackground " + e);
                }
                return null;
            }
        });
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static synchronized JobScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new JobScheduler(context);
        }
        return instance;
    }

    public void sendInAppNotification(final String triggerName){
        Logger.debug("EvnoliaHelper.inAppNotification");

        executeTask(new AsyncTask() {
            @Override
            protected String doInBackground(Object[] params) {
                try {
                    // Builds a fresh handler on the pool thread for every trigger.
                    InAppHandler handler = new InAppHandler(appContext);
                    handler.checkForInAppMessageTrigger(triggerName);
                }
                catch (Throwable e){
                    Logger.error("Exception in inAppNotification " + e);
                }
                return null;
            }
        });
    }

    /**
     * Loads the configuration in the background.
     */
    public void init(){
        Logger.info("EvnoliaHelper.init");

        loadConfig(false);
    }

    /**
     * Sends the event with its parameters and checks for a matching in-app message.
     */
    public void logEvent(String event_name, Params params) {
        // Both the event send and the in-app check are queued asynchronously; a failure while
        // queueing is logged and not rethrown.
        try {
            HashMap<String, String> data;
            if (params != null) {
                data = params.getValues();
            } else {
                data = new HashMap<>();
            }
            // Written into the map returned by params.getValues(), next to the caller's
            // parameters.
            data.put("vizard_event_name", event_name);

            dispatchEvent(data);
            sendInAppNotification(event_name);

        } catch (Throwable t) {
            Logger.error("Exception in logEvent " + t);
        }
    }

    protected void dispatchEvent(HashMap<String, String> dataMap) throws Exception {
        if(appContext == null){
            Logger.error("logEvent. context is null");
            return;
        }

        sendEventData(dataMap);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void scheduleJob(Context context){
        Logger.debug("EvnoliaHelper.scheduleJob");
        ComponentName serviceName = new ComponentName(context, VizJobService.class);
        // The build number doubles as the job id, so scheduling again with the same id replaces
        // the earlier job.
        JobInfo.Builder builder = new JobInfo.Builder(DebugSettings.buildNumber, serviceName);
        builder.setPeriodic(JOB_INTERVAL);
        builder.setRequiresDeviceIdle(false);
        builder.setRequiresCharging(false);
        // Keeping the job across reboots needs the RECEIVE_BOOT_COMPLETED permission in the app
        // manifest.
        builder.setPersisted(true);
        android.app.job.JobScheduler scheduler = (android.app.job.JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(builder.build());
    }

    public void setGcmToken(String token){
        Logger.debug("EvnoliaHelper.setGCMToken");

        try {
            // The token is registered first, then the config is reloaded with forceLoad true.
            ConfigManager.getInstance(appContext).registerGcmToken(token);
            loadConfig(true);

        } catch (Throwable e) {
            Logger.error("Error in EvnoliaHelper.setGCMToken. " + e.getMessage());
        }
    }
}
