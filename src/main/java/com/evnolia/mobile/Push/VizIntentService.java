/*
 * Handles the actions carried by notification PendingIntents on the service's worker thread. A
 * click collapses the notification shade, opens the deeplink or else the app's launch activity,
 * going through VizActivity when the keyguard is shown, and then sends a click receipt. Next and
 * previous presses compute a new position from the stored current frame and send the extras back
 * through PushHandler as a "df" push, which redraws the carousel. Any exception is logged and the
 * intent is dropped.
 */
package com.evnolia.mobile.Push;

import android.app.IntentService;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evnolia.mobile.ClientSettings;
import com.evnolia.mobile.HttpSender;
import com.evnolia.mobile.Logger;

/**
 * Intent service started from notifications when one is clicked, dismissed or a carousel button is pressed.
 * It runs on a worker thread, so the click receipt is sent synchronously.
 */
public class VizIntentService extends IntentService {

    public VizIntentService() {
        super("VizIntentService");
    }

    public void handleNotificationClicked(final Intent intent) {

        Intent startIntent;
        KeyguardManager myKM = (KeyguardManager) (getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE));
        // While the keyguard restricts input, the launch is handed to VizActivity with all the
        // extras; VizActivity shows over the lock screen and resolves the deeplink itself.
        if (myKM.inKeyguardRestrictedInputMode()) {
            Logger.debug("handleNotificationClicked.keyguard active");
            startIntent = new Intent(getApplicationContext(), VizActivity.class);
            startIntent.putExtras(intent.getExtras());
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            Logger.debug("handleNotificationClicked.keyguard not present");

            startIntent = new Intent(Intent.ACTION_VIEW);

            if (intent.hasExtra("deeplink") && !TextUtils.isEmpty(intent.getStringExtra("deeplink"))) {
                startIntent.setData(Uri.parse(intent.getStringExtra("deeplink")));
            }

            // The empty branch keeps the deeplink intent; only the else branch swaps in the app's
            // launch intent.
            if (startIntent.getData() != null && (startIntent.resolveActivity(getPackageManager()) != null)) {

            } else {
                Logger.error("Activity not present for intent " + startIntent);
                startIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(intent.getStringExtra("packageName"));
            }

            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            Logger.debug("VizIntentService.handleNotificationClicked. Deeplink is " + startIntent.getData());
        }

        // The click URL is built before the activity starts; a later send failure is only logged
        // and does not affect the launch.
        String clickUrl = buildClickUrl(intent);

        getApplicationContext().startActivity(startIntent);

        // send click receipt
        try {
            HttpSender.getInstance().send(clickUrl);
        } catch (Throwable t) {
            Logger.error("handleNotificationClicked. Exception while sending click data " + t.getMessage());
        }

    }

    /**
     * Uses the "click" template when present, replacing every "{deviceId}" with the advertising
     * id. Otherwise it builds a tracking URL from the banner, zone and notification ids, using an
     * empty string for any that are missing.
     */
    private String buildClickUrl(Intent intent) {
        String result;
        if(intent.hasExtra("click")){
            result = intent.getStringExtra("click").replace("{deviceId}", ClientSettings.getInstance(getApplicationContext()).getAdvertisingId());
        }else {
            String bannerId = intent.hasExtra("bannerid") ? intent.getStringExtra("bannerid") : "";
            String zoneId = intent.hasExtra("zoneid") ? intent.getStringExtra("zoneid") : "";
            String reqId = intent.hasExtra("notificationid") ? intent.getStringExtra("notificationid") : "";

            result = "http://www.push-tracker.example/server//www/delivery/ck.php?vizardPN=1&bannerid=" + bannerId
                    + "&zoneid=" + zoneId + "&deviceid=" + ClientSettings.getInstance(getApplicationContext()).getAdvertisingId() + "&reqid=" + reqId;
        }
        return result;
    }

    public void handleNotificationDeleted(final Intent intent) {


    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String action = intent.getAction();
            Bundle extras = intent.getExtras();

            Logger.debug("VizIntentService.onHandleIntent, with action " + action);

            // The click and delete actions are matched case-sensitively, while the frame actions
            // below ignore case.
            if (action.compareTo("notification_clicked") == 0) {
                // ACTION_CLOSE_SYSTEM_DIALOGS collapses the notification shade so the opened
                // screen is visible.
                Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                getApplicationContext().sendBroadcast(it);
                handleNotificationClicked(intent);
            } else if (action.compareTo("notification_deleted") == 0) {
                handleNotificationDeleted(intent);
            } else if (action.compareToIgnoreCase("nextFrame") == 0) {
                // nextFrame asks for currentframe minus 1 and prevFrame for plus 1, and
                // showCarouselFrame wraps the result into range; for example, with 4 frames and
                // current frame 0, nextFrame asks for -1 and frame 3 is shown.
                extras.putInt("position", extras.getInt("currentframe") - 1);
                // Marking the extras "df" makes createNotification redraw the existing carousel
                // and return false, so no impression receipt is sent for a button press.
                extras.putString("viz_push_type", "df");
                PushHandler.getInstance(getApplicationContext()).handleNotificationReceived(extras);
            } else if (action.compareToIgnoreCase("prevFrame") == 0) {
                extras.putInt("position", extras.getInt("currentframe") + 1);
                extras.putString("viz_push_type", "df");
                PushHandler.getInstance(getApplicationContext()).handleNotificationReceived(extras);
            }
        } catch (Throwable t) {
            Logger.error("VizIntentService.onHandleIntent" + t);
        }

        Logger.debug("VizIntentSevice. Finished onhandleIntent");
    }
}
