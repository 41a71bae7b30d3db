/*
 * Opens the push target after a notification is clicked while the device is locked. Its window is
 * allowed to show over the keyguard, turn the screen on and keep it on. After a 500 ms delay it
 * starts the "deeplink" extra if some activity can handle it, and otherwise the launch intent of
 * the package named in "packageName". Errors during the launch are logged at debug level only.
 */
package com.evnolia.mobile.Push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import com.evnolia.mobile.Logger;

public class VizActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final Intent launchIntent = getIntent();

        int sleep_time = 500;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent startIntent = new Intent(Intent.ACTION_VIEW);
                    if (launchIntent.hasExtra("deeplink") && !TextUtils.isEmpty(launchIntent.getStringExtra("deeplink")))
                        startIntent.setData(Uri.parse(launchIntent.getStringExtra("deeplink")));

                    Logger.debug("VizActivity Deeplink is " + startIntent.getData());
                    // The empty branch keeps the deeplink intent; only the else branch swaps in
                    // the app's launch intent.
                    if (startIntent.getData() != null && (startIntent.resolveActivity(getPackageManager()) != null)) {

                    } else {
                        Logger.error("Activity not present for intent " + startIntent);
                        startIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(launchIntent.getStringExtra("packageName"));
                    }

                    // NEW_TASK is set so the target can start in a task of its own, with CLEAR_TOP
                    // bringing an existing instance of the target to the front.
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(startIntent);
                } catch (Throwable t) {
                    Logger.debug("Exception in handler of VizActivity " + t);
                }
            }
        }, sleep_time);

    }

}
