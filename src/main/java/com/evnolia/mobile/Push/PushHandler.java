/*
 * Receives push payloads, as a Bundle or as a string map, and routes them by the "viz_push_type"
 * extra. Silent pushes are ignored, in-app pushes have their config stored on a background thread,
 * and all other types go to one shared NotificationBuilder. An impression receipt is sent only
 * when the builder reports a new notification, so carousel frame redraws are not counted. A
 * payload with no type key is ignored. The handler is a process-wide singleton, and its builder is
 * created once and reused, which keeps the carousel layout between button presses.
 */
package com.evnolia.mobile.Push;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.evnolia.mobile.ClientSettings;
import com.evnolia.mobile.HttpSender;
import com.evnolia.mobile.InApp.InAppHandler;
import com.evnolia.mobile.Logger;

import java.util.Map;

/**
 * Singleton that handles received push payloads.
 * <p/>
 *
 * 1. On receiving a push notification, call the method {@link #handleNotificationReceived(android.os.Bundle)},
 * which dispatches on the push type.
 * 2. For displayable pushes the method {@link #showNotification(android.os.Bundle)} is called.
 * 3. When a notification was actually shown, method {@link #sendImpressionReceipt(android.os.Bundle)} reports
 * the impression.
 */

public class PushHandler {
    /**
     * Static and created lazily inside the synchronized showNotification, so every push shares one
     * builder and the state it accumulates.
     */
    private static NotificationBuilder notificationBuilder;
    /**
     * Set by the first getInstance call; the contexts passed in later calls are not used.
     */
    private static Context appContext;
    private static PushHandler instance;
    private ClientSettings settings;

    private PushHandler(Context context) {
        appContext = context;
        this.settings = ClientSettings.getInstance(context);
    }

    /**
     * Runs the task on the thread pool executor, logging any failure.
     */
    @TargetApi(11)
    private void executeInParallel(AsyncTask task) {
        try {
            // executeOnExecutor runs the task alongside other AsyncTasks instead of queuing it
            // behind them on the default serial executor; if the task fails to start, the failure
            // is logged and the config is not saved.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Throwable t) {
            Logger.error("Exception in parallelExecute " + t);
        }
    }

    /**
     * Synchronized, so pushes handled on different threads cannot create two builders or mix their
     * settings on the shared one.
     */
    private synchronized boolean showNotification(Bundle extras) throws Throwable {
        if (this.notificationBuilder == null)
            this.notificationBuilder = new NotificationBuilder(appContext);

        return this.notificationBuilder.createNotification(extras);
    }

    private void sendImpressionReceipt(Bundle extras) throws Throwable {
        Logger.debug("PushHandler.sendNotificationReceipt.");

        // The impression URL is built from the push extras; send failures are logged and not
        // rethrown.
        String impressionUrl = this.settings.buildAdUrl(extras);

        try {
            HttpSender.getInstance().send(impressionUrl);
        } catch (Throwable t) {
            Logger.error("sendNotificationReceipt. Exception while sending impression data " + t.getMessage());
        }


    }

    public static synchronized PushHandler getInstance(Context context) {
        if (instance == null) {
            instance = new PushHandler(context);
        }

        return instance;
    }

    public void handleInAppNotification(final Bundle bundle) {
        Logger.debug("PushHanddler.inAppNotification");

        executeInParallel(new AsyncTask() {
            @Override
            protected String doInBackground(Object[] params) {
                try {
                    InAppHandler inAppHandler = new InAppHandler(PushHandler.appContext);
                    // The stored value is passed on as its string form; any failure is logged on
                    // the worker thread.
                    inAppHandler.saveInAppConfigs(bundle.get("IN_APP_CONFIG").toString());
                } catch (Throwable t) {
                    Logger.error("Exception in inAppNotification " + t);
                }
                return null;
            }
        });

    }

    /**
     * Any error, including one from building the notification, is logged here and not passed on to
     * the caller.
     */
    public void handleNotificationReceived(Bundle extras) {
        Logger.debug("PushHandler.handleNotificationReceived.");
        try {
            Logger.debugTagged("PushHandler.handleNotificationReceived . check extras", extras.toString());
            if (extras.containsKey("viz_push_type")) {
                if (extras.getString("viz_push_type").compareToIgnoreCase("silent") == 0) {
                    Logger.debug("handleNotificationReceived. Acme Silent push. No action required");
                } else if (extras.getString("viz_push_type").compareToIgnoreCase("GCM_EVNOLIA_INAPP_PUSH") == 0) {
                    if (extras.containsKey("IN_APP_CONFIG"))
                        handleInAppNotification(extras);
                    else
                        Logger.debug("PushHandler.handleNotificationReceived : InApp Configuration missing");
                    Logger.debug("handleNotificationReceived. Acme Silent push. No action required");
                } else {
                    boolean notificationCreated = this.showNotification(extras);

                    // only send the receipt query if a notification is actually shown
                    if (notificationCreated)
                        this.sendImpressionReceipt(extras);
                }
            }
        } catch (Throwable throwable) {
            Logger.error("Error in PushHandler.handleNotificationReceived " + throwable);
            throwable.printStackTrace();
        }
    }

    /**
     * Copies every entry into a Bundle as a string value and handles it as a received push; a null
     * map does nothing.
     */
    public void handleNotificationMap(Map<String, String> map) {
        if (map == null)
            return;
        try {
            Bundle extras = new Bundle();
            for (String key : map.keySet())
                extras.putString(key, map.get(key));
            handleNotificationReceived(extras);
        } catch (Throwable throwable) {
            Logger.error("Error in PushHandler.handleNotificationReceived " + throwable);
        }
    }

}
