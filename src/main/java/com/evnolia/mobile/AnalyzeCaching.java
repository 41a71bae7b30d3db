/*
 * Keeps a stored JSON array of message URL fragments under the cacheMessages preference and
 * replays them later. cacheMessage appends to that array, up to 20 entries. sendCachedMessages
 * builds a base URL from ConfigManager and ClientSettings, appends each stored fragment, sends it
 * through HttpSender, and writes back only the sends that failed. Both methods lock on the single
 * shared instance, so an append cannot interleave with the read, send and rewrite cycle.
 */
package com.evnolia.mobile;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;

public class AnalyzeCaching{
    private ClientSettings storage;
    /**
     * Created once by getInstance; the first caller's context is kept for every later
     * ConfigManager lookup.
     */
    private static AnalyzeCaching instance;
    private Context context;

    private AnalyzeCaching(Context context){
        this.context = context;
        this.storage = ClientSettings.getInstance(context);
    }

    public static synchronized AnalyzeCaching getInstance(Context context){
        if(instance == null){
            instance = new AnalyzeCaching(context);
        }
        return instance;
    }

    void sendCachedMessages(){
        Logger.debug("AnalyzeCaching.sendCachedMessages");
        String analyzeURL = ConfigManager.getInstance(context).getAnalyzeURL();
        String packageId = ConfigManager.getInstance(context).getPackageId();
        String deviceId = ConfigManager.getInstance(context).getAnalyzeURL();
        // If any value is empty, the stored messages are left untouched for a later call.
        if(TextUtils.isEmpty(analyzeURL) || TextUtils.isEmpty(packageId) || TextUtils.isEmpty(deviceId)){
            Logger.error("Evnolia sdk not properly initialized");
            return;
        }
        // Each cached entry is concatenated straight after this prefix with no separator added, so
        // the entry's own text decides how the query continues.
        String finalURL = analyzeURL + "?account_id=VIZARD&vizard=1&vizard_pt=event";
        finalURL+="&package_id="+packageId;
        finalURL +="&adv_id="+storage.getAdvertisingId();
        finalURL +=storage.getDeviceParams();
        // The lock is taken only after the URL is built, so any configuration loading the getters
        // trigger runs outside it.
        synchronized (this) {
            String messages = storage.getString("cacheMessages");
            if (messages == null)
                return;
            try {
                JSONArray list = new JSONArray(messages);
                JSONArray failedList = new JSONArray();
                String url;
                for (int i = 0; i < list.length(); i++) {
                    String cm = list.getString(i);
                    url = finalURL + cm;
                    // Sends run one after another, and each failure keeps its entry; for example,
                    // three entries where only the second fails leave a one-entry array.
                    if (!HttpSender.getInstance().send(url))
                        failedList.put(cm);
                }
                // The failures are written back in their original order, and an all-success run
                // removes the key entirely.
                if (failedList.length() != 0)
                    storage.saveString("cacheMessages", failedList.toString());
                else
                    storage.removePreference("cacheMessages");

            } catch (Exception e) {
                // Because the save happens after the loop, a parse error or other exception leaves
                // the stored array as it was.
                Logger.error("Exception while sending cached messages " + e);
            }
        }
    }

    /**
     * Append the message to the cache (at most 20 messages are kept).
     * @param messages message to cache
     */
    void cacheMessage(String messages){
        Logger.debug("AnalyzeCaching. cacheMessage "+ messages);
        synchronized (this){
            try{
                String cacheMessages = storage.getString("cacheMessages");
                JSONArray list ;
                if(cacheMessages == null)
                    list = new JSONArray();
                else
                    list = new JSONArray(cacheMessages);
                // At 20 entries, new messages are dropped rather than rotated in, so the oldest
                // ones survive.
                if(list.length() <20 ) {
                    list.put(messages);
                    storage.saveString("cacheMessages", list.toString());
                }
            } catch (Exception e){
                Logger.error("Exception while caching messages "+e );
            }
        }
    }
}
