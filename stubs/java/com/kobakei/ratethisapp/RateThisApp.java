// Stand-in for the unserved RateThisApp library (com.kobakei:ratethisapp), under the short names MainActivity calls:
// counts launches in SharedPreferences and asks for a rating in a plain AlertDialog once the criteria are met.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

/**
 * j counts a launch (onCreate), h sets the criteria and texts (init), l sets the callback
 * (setCallback), q shows the dialog if the criteria are met (showRateDialogIfNeeded).
 */
public class RateThisApp {

    private static final String PREF_NAME = "RateThisApp";
    private static final String KEY_INSTALL_DATE = "rta_install_date";
    private static final String KEY_LAUNCH_TIMES = "rta_launch_times";
    private static final String KEY_OPT_OUT = "rta_opt_out";

    private static long mInstallDate;
    private static int mLaunchTimes;
    private static boolean mOptOut;
    private static Config sConfig = new Config(7, 10);
    private static Callback sCallback;

    /**
     * Stores the install date on the first launch and counts this launch.
     */
    public static void j(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        if (pref.getLong(KEY_INSTALL_DATE, 0) == 0L) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, pref.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.apply();
        mInstallDate = pref.getLong(KEY_INSTALL_DATE, 0);
        mLaunchTimes = pref.getInt(KEY_LAUNCH_TIMES, 0);
        mOptOut = pref.getBoolean(KEY_OPT_OUT, false);
    }

    public static void h(Config config) {
        sConfig = config;
    }

    public static void l(Callback callback) {
        sCallback = callback;
    }

    /**
     * Due once the app was launched the configured number of times or installed the configured
     * number of days ago, unless the user already rated or declined.
     */
    public static boolean q(Context context, int themeId) {
        if (mOptOut) return false;
        if (mLaunchTimes >= sConfig.mCriteriaLaunchTimes
                || System.currentTimeMillis() - mInstallDate >= TimeUnit.DAYS.toMillis(sConfig.mCriteriaInstallDays)) {
            showRateDialog(context, themeId);
            return true;
        }
        return false;
    }

    /**
     * Yes opens the store page and no stops asking; cancel starts the count again.
     */
    private static void showRateDialog(final Context context, int themeId) {
        new AlertDialog.Builder(context, themeId)
                .setTitle(sConfig.mTitleId)
                .setMessage(sConfig.mMessageId)
                .setPositiveButton(sConfig.mYesButtonId, (dialog, which) -> {
                    if (sCallback != null) sCallback.a();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    }
                    setOptOut(context);
                })
                .setNegativeButton(sConfig.mNoButtonId, (dialog, which) -> {
                    if (sCallback != null) sCallback.b();
                    setOptOut(context);
                })
                .setNeutralButton(sConfig.mCancelButtonId, (dialog, which) -> {
                    if (sCallback != null) sCallback.c();
                    // Cancel only clears the stored count; the library also stores an ask-later
                    // date that holds the next dialog back by the install-day criterion.
                    clearCount(context);
                })
                .setOnCancelListener(dialog -> {
                    if (sCallback != null) sCallback.c();
                    clearCount(context);
                })
                .show();
    }

    private static void setOptOut(Context context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_OPT_OUT, true).apply();
        mOptOut = true;
    }

    private static void clearCount(Context context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(KEY_INSTALL_DATE).remove(KEY_LAUNCH_TIMES).apply();
    }

    /**
     * The criteria (days since install, number of launches) and the dialog's string resources:
     * m title, k message, n yes, l no, j cancel.
     */
    public static class Config {

        private final int mCriteriaInstallDays;
        private final int mCriteriaLaunchTimes;
        private int mTitleId;
        private int mMessageId;
        private int mYesButtonId;
        private int mNoButtonId;
        private int mCancelButtonId;

        public Config(int criteriaInstallDays, int criteriaLaunchTimes) {
            mCriteriaInstallDays = criteriaInstallDays;
            mCriteriaLaunchTimes = criteriaLaunchTimes;
        }

        public void m(int stringId) {
            mTitleId = stringId;
        }

        public void k(int stringId) {
            mMessageId = stringId;
        }

        public void n(int stringId) {
            mYesButtonId = stringId;
        }

        public void l(int stringId) {
            mNoButtonId = stringId;
        }

        public void j(int stringId) {
            mCancelButtonId = stringId;
        }
    }

    /**
     * a: yes clicked; b: no clicked; c: cancel clicked or the dialog cancelled.
     */
    public interface Callback {

        void a();

        void b();

        void c();
    }
}
