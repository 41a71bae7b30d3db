/*
 * Static helpers shared by screens: age and birth-date checks, routing of notification types to
 * the matching screen, single-toast display, and full-screen mode. isValidBirthDate builds on
 * getAgeDifference, which builds on getCalendar. Notification routing calls NetworkUtils and
 * showToast for the web-backed types. A static field holds the last toast, so each new toast
 * replaces the previous one.
 */
package com.gallarex.project.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import com.gallarex.project.R;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.myorder.MyOrderActivity;
import com.gallarex.project.ui.activity.profile.ProfileActivity;
import com.gallarex.project.ui.activity.search.SearchActivity;
import com.gallarex.project.ui.activity.store.SpecialOffersActivity;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.activity.webview.WebActivity;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.fragment.account.MyMemberShipActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppHelper {
    public static Toast currentToast;

    /**
     * The Calendar uses the device's default time zone; Locale.US only fixes locale-dependent
     * rules such as the first day of the week.
     */
    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

    /**
     * Returns the number of whole years from userDate to currentDate: the raw year difference,
     * minus one if userDate's month and day have not yet been reached in currentDate's year.
     */
    public static int getAgeDifference(Date userDate, Date currentDate) {
        Calendar userCalendar = getCalendar(userDate);
        Calendar currentCalendar = getCalendar(currentDate);

        int userYear = userCalendar.get(Calendar.YEAR);
        int currentYear = currentCalendar.get(Calendar.YEAR);

        int year = currentYear - userYear;

        // Example: the years differ by 6, userDate is month 5 day 10 and currentDate is month 5
        // day 9, so the result is 5. On month 5 day 10 the result is 6, because an equal month and
        // day counts as reached.
        if (userCalendar.get(Calendar.MONTH) > currentCalendar.get(Calendar.MONTH)
                || (userCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) && userCalendar.get(Calendar.DATE) > currentCalendar.get(Calendar.DATE))) {
            year--;
        }
        return year;
    }

    /**
     * Accepts a yyyy-MM-dd string only if it parses, is not in the future, and gives an age of at
     * least 6 full years. Any parse failure returns false.
     */
    public static boolean isValidBirthDate(String birthDateString) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date userDate = sdf.parse(birthDateString);
            // Round-trips today through the same format to drop the time of day, so the age is
            // computed from date to date.
            Date curentfdf = sdf.parse(sdf.format(new Date()));
            // Compares against the current instant. A birth date of today passes this check,
            // because its midnight is already past, and is then rejected by the age rule.
            if (Calendar.getInstance().before(userDate))
                return false;
            int differnce = AppHelper.getAgeDifference(userDate, curentfdf);
            // An age under 6 years fails: 5 is rejected and 6 is accepted.
            if (differnce < 6)
                return false;

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Opens the screen for a notification type and passes actionUrl on as an extra where the
     * target needs it. Matching is exact and case-sensitive. notificationType must not be null,
     * because switching on a null String throws NullPointerException. Any unlisted value, such as
     * "rating" in lower case, falls to the default branch and opens MainActivity.
     */
    public static void handleNotificationAction(Activity activity, String notificationType, String actionUrl) {
        switch (notificationType) {
            case "store_locator":
                // Only the store-locator and video pages check connectivity first. Without a
                // connection they show a toast and open nothing.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    Intent store = new Intent(activity, WebActivity.class);
                    store.putExtra("URL", actionUrl);
                    store.putExtra("title", "Store Locator");
                    activity.startActivity(store);
                } else {
                    AppHelper.showToast(activity, R.string.check_internet);
                }
                break;
            case "video":
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    Intent video = new Intent(activity, WebActivity.class);
                    video.putExtra("URL", actionUrl);
                    video.putExtra("title", "Videos");
                    activity.startActivity(video);
                } else {
                    AppHelper.showToast(activity, R.string.check_internet);
                }
                break;
            case "blog":
                // Blog and event pages open with no title extra and no connectivity check.
                Intent blog = new Intent(activity, WebActivity.class);
                blog.putExtra("URL", actionUrl);
                activity.startActivity(blog);
                break;
            case "event":
                Intent event = new Intent(activity, WebActivity.class);
                event.putExtra("URL", actionUrl);
                activity.startActivity(event);
                break;
            case "membership":
                // A non-empty membership value other than "no" (in any case) opens
                // MyMemberShipActivity; an empty value or "no" opens MemberShipActivity instead.
                if (!UserPreferences.getInstance(activity).getIsMembership().isEmpty() &&
                        !UserPreferences.getInstance(activity).getIsMembership().equalsIgnoreCase("no")) {
                    activity.startActivity(new Intent(activity, MyMemberShipActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, MemberShipActivity.class));
                }
                break;
            case "myprofile":
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                break;
            case "search":
                Intent searchIntent = new Intent(activity, SearchActivity.class);
                searchIntent.putExtra("searchValue", actionUrl);
                activity.startActivity(searchIntent);
                break;

            case "order":
                Intent orderIntent = new Intent(activity, MyOrderActivity.class);
                orderIntent.putExtra("order_notification", actionUrl);
                activity.startActivity(orderIntent);
                activity.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                break;

            case "cart":
                Intent cartIntent = new Intent(activity, MainActivity.class);
                // NEW_TASK with CLEAR_TOP closes any activities above an existing MainActivity in
                // the task, so MainActivity ends up on top with this intent and its cart extra.
                cartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                cartIntent.putExtra("cart_notification", actionUrl);
                activity.startActivity(cartIntent);
                break;

            case "product":
                Intent productIntent = new Intent(activity, StoreItemDetailActivity.class);
                productIntent.putExtra("productId", actionUrl);
                activity.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                activity.startActivity(productIntent);
                break;

            case "category":
                Intent categoryIntent = new Intent(activity, MainActivity.class);
                categoryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                categoryIntent.putExtra("category_notification", actionUrl);
                activity.startActivity(categoryIntent);
                break;

            case "others":
                activity.startActivity(new Intent(activity, SpecialOffersActivity.class));
                break;


            case "fupcoin":
                Intent fupcoinIntent = new Intent(activity, MainActivity.class);
                fupcoinIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The three fupcoin types all open MainActivity and differ only in this int extra:
                // 0 for "fupcoin", 1 for "fupcoin_earn" and 2 for "fupcoin_faq".
                fupcoinIntent.putExtra("FupCoin_notification", 0);
                activity.startActivity(fupcoinIntent);
                break;

            case "fupcoin_earn":
                Intent fupcoinEarnIntent = new Intent(activity, MainActivity.class);
                fupcoinEarnIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fupcoinEarnIntent.putExtra("FupCoin_notification", 1);
                activity.startActivity(fupcoinEarnIntent);
                break;
            case "fupcoin_faq":
                Intent fupcoinFaqIntent = new Intent(activity, MainActivity.class);
                fupcoinFaqIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fupcoinFaqIntent.putExtra("FupCoin_notification", 2);
                activity.startActivity(fupcoinFaqIntent);
                break;

            case "promotion":
                Intent promotionIntent = new Intent(activity, MainActivity.class);
                promotionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                promotionIntent.putExtra("promotion_notification", actionUrl);
                activity.startActivity(promotionIntent);
                break;

            case "Rating":
                // "Rating" only writes a log line; no screen opens.
                timber.log.Timber.d("Rating %s", "RATING_COMING");
                break;

            default:
                timber.log.Timber.d("NOTIFY_ME_02%s", "COMING");
                Intent intent = new Intent(activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                activity.startActivity(intent);
                break;
        }
    }

    /**
     * Cancels the previous toast first, so rapid calls replace it instead of queueing behind it.
     * The static field keeps that toast between calls, even across activities.
     */
    public static void showToast(Context context, int resId) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        currentToast.show();
    }

    /**
     * Works like showToast, but the String parameter is the message text itself, not a resource
     * id.
     */
    public static void showToastText(Context context, String resId) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        currentToast.show();
    }

    /**
     * Hides the status bar by setting FLAG_FULLSCREEN on the activity's window.
     */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }
}
