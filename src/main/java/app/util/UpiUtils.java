/*
 * Helpers used around the UPI flow. They build result objects and analytics JSON, parse and
 * assemble ampersand-separated key=value strings, and report network type, package availability
 * and class availability. They also fill the UpiSdkManager singleton's config with service URLs
 * taken from manifest metadata, and write version strings into static fields of a class named at
 * run time. The gateway handlers use getParamValue to pull key and txnId out of post data, and
 * findPaymentOption builds on the same parser.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.Upi;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.generatepostdata.PostDataUpiSdk;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.UpiSdkManager;

public class UpiUtils {

    /**
     * Packs a numeric code, a status string and a result string into one result object; the other
     * result builders delegate here.
     */
    public static PostDataUpiSdk buildResult(int i, String str, String str2) {
        PostDataUpiSdk postDataUpiSdk = new PostDataUpiSdk();
        postDataUpiSdk.setCode(i);
        postDataUpiSdk.setStatus(str);
        postDataUpiSdk.setResult(str2);
        return postDataUpiSdk;
    }

    /**
     * Fixes the status to "ERROR" and keeps the caller's code.
     */
    public static PostDataUpiSdk buildErrorResult(int i, String str) {
        return buildResult(i, "ERROR", str);
    }

    /**
     * Appends the separator, so ("a","1") gives "a=1&"; callers concatenating pairs then need
     * stripTrailingAmpersand.
     */
    public static String keyValuePair(String str, String str2) {
        return str + "=" + str2 + "&";
    }

    /**
     * Like buildErrorResult, but with the fixed code 5001.
     */
    public static PostDataUpiSdk buildInternalErrorResult(String str) {
        return buildResult(5001, "ERROR", str);
    }

    public static String stripTrailingAmpersand(String s) {
        // "a=1&" becomes "a=1" and "a=1" is returned as is. An empty string throws
        // StringIndexOutOfBoundsException from charAt(-1).
        return s.charAt(s.length() - 1) == '&' ? s.substring(0, s.length() - 1) : s;
    }

    @Deprecated
    public String getParamValue(String content, String param) {
        // Example: content "key=abc&txnId=T1" with param "txnid" returns "T1", because names are
        // compared ignoring case and the first match wins.
        String[] nameValues = content.split("&");
        for (String nameValue : nameValues) {
            // Splitting on every '=' truncates values that contain one: "k=a=b" yields "a". "k="
            // splits to one piece and is skipped.
            String[] nameValueArray = nameValue.split("=");
            if (nameValueArray.length >= 2 && nameValueArray[0]
                    .equalsIgnoreCase(param)) {
                return nameValueArray[1];
            }
        }
        // Returned both when the name is absent and when its value is empty. A null content throws
        // NullPointerException at split.
        return "";
    }

    /**
     * Get the network info
     */
    public static String getNetworkType(Context context) {
        // Fallback for a null context, any exception, connection types other than Wi-Fi or mobile,
        // and unlisted mobile subtypes.
        String network_type = "?";
        try {
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                // No active network, or one that is not connected, is reported separately from the
                // "?" fallback.
                if (info == null || !info.isConnected()) {
                    return "Not connected";
                }
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return "WIFI";
                }
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    int networkType = info.getSubtype();
                    // Mobile subtypes are grouped into coarse labels; for example
                    // NETWORK_TYPE_HSPAP gives "3G" and NETWORK_TYPE_UMTS gives "HSPA".
                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                            return "GPRS";
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            return "EDGE";
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                            return "HSPA";
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                            return "CDMA";
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            return "2G";
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            return "3G";
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            return "4G";
                        default:
                            return network_type;
                    }
                }
            }
        } catch (Exception e) {

            return network_type;
        }
        return network_type;
    }

    public static String buildEventJson(Context context, String event_key, String event_value, String merchantKey,
                                        String txnId) {
        try {
            JSONObject eventObject = new JSONObject();
            eventObject.put("txnid", txnId);
            eventObject.put("merchant_key", merchantKey);
            eventObject.put("event_key", event_key);
            // Only the event value is URL-encoded; for example "a b" is stored as "a+b".
            eventObject.put("event_value", URLEncoder.encode(event_value, "UTF-8"));
            eventObject.put("package_name", context.getPackageName());
            String ts = "";
            try {
                Date d = new Date(System.currentTimeMillis());
                // Local-time stamp such as "2000-01-31 13:05:09"; if formatting fails, ts stays
                // empty but is still written.
                SimpleDateFormat sm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ts = sm.format(d);
            } catch (Exception e) {
            }
            eventObject.put("ts", ts);
            // The callback version key is added only when Upi.cbVersion is non-empty.
            if (!TextUtils.isEmpty(Upi.cbVersion)) {
                eventObject.put("cb_version_name", Upi.cbVersion);
            }
            eventObject.put("upi_sdk_version", "1.3.0");
            String appVersion = "";
            try {
                // A missing package leaves application_version as an empty string instead of
                // aborting the event.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                AppLogger.log("Version name " + packageInfo.versionName);
                appVersion = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            eventObject.put("application_version", appVersion);
            return eventObject.toString();
        } catch (Exception e) {
        }

        // Any other failure, for example a null context, yields an empty JSON object instead of an
        // exception.
        return "{}";
    }

    /**
     * Method to configure post data and postservice url
     */
    public static void configureUrls(Activity activity) {

        try {
            // Manifest metadata can override both base URLs; a missing metadata bundle is replaced
            // by an empty one so the defaults apply.
            Bundle bundle = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle == null) bundle = new Bundle();
            String webServiceUrl = "https://info.payu.in";
            // The fixed path is appended to whichever base won, including a base taken from
            // metadata.
            webServiceUrl = bundle.getString("payu_web_service_url", webServiceUrl) + "/merchant/postservice.php?form=2";
            String postURL = "https://secure.payu.in";
            postURL = bundle.getString("payu_post_url", postURL) + "/_payment";
            if (UpiSdkManager.SINGLETON.config != null) {
                // An existing non-empty post URL is kept, but the web service URL is always
                // overwritten.
                if (TextUtils.isEmpty(UpiSdkManager.SINGLETON.config.getPostUrl())) {
                    UpiSdkManager.SINGLETON.config.setPostUrl(postURL);
                }
                UpiSdkManager.SINGLETON.config.setWebServiceUrl(webServiceUrl);
            } else {
                // With no config, a new one is created with both URLs and the callback, if any, is
                // told error 1022. UpiSdkManager.SINGLETON itself must be non-null, because it is
                // dereferenced throughout.
                UpiSdkManager.SINGLETON.config = new UpiConfig();
                UpiSdkManager.SINGLETON.config.setPostUrl(postURL);
                UpiSdkManager.SINGLETON.config.setWebServiceUrl(webServiceUrl);
                if (UpiSdkManager.SINGLETON.callback != null) {
                    UpiSdkManager.SINGLETON.callback.onUpiErrorReceived(1022, "UpiConfig must not be null! " + UpiUtils.class.getSimpleName());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the config is left untouched.
            e.printStackTrace();
        }
    }

    /**
     * @param option payment option to check
     * @return true if the class of the payment option can be loaded
     */
    public static boolean isOptionClassAvailable(PaymentOption option) {
        try {
            // Only loadability is tested; nothing is instantiated. A missing class is logged with
            // the package to import.
            UpiUtils.class.getClassLoader().loadClass(option.getClassName());
            return true;
        } catch (ClassNotFoundException e) {
            AppLogger.logError("Please import " + option.getPackageName() + " to make Payment by " + option.toString());
            return false;
        }
    }

    /**
     * Check if the provided package is installed in the device.
     *
     * @param bankPackageId the package name of the bank
     * @param ctx           the context
     * @return true if package is installed.
     */
    public static boolean isPackageInstalled(String bankPackageId, Context ctx) {
        final PackageManager packageManager = ctx.getPackageManager();
        try {
            // Any resolvable package counts as installed; NameNotFoundException means it is
            // absent.
            packageManager.getPackageInfo(bankPackageId, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @param bankPackageName package name of Bank
     * @param ctx             Application context
     * @return true if Upi flow is supported in the Bank
     */
    public static boolean isUpiAppAvailable(String bankPackageName, Context ctx) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setPackage(bankPackageName);
        // Asks whether the given package has an activity that handles a upi pay link under
        // MATCH_DEFAULT_ONLY; true only if one resolves.
        i.setData(Uri.parse("upi://pay?pa="));
        return !(ctx.getPackageManager().resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY) == null);
    }

    public static HashMap<String, String> parseQuery(String query) {
        HashMap<String, String> queryMap = new HashMap<String, String>();
        if (query != null) {
            // StringTokenizer drops empty segments, so "a=1&&b=2" gives two tokens.
            StringTokenizer queryTokenizer = new StringTokenizer(query, "&");
            while (queryTokenizer.hasMoreTokens()) {
                String[] queryElement = queryTokenizer.nextToken().split("=");
                if (queryElement != null && queryElement.length > 0) {
                    String key = queryElement[0];
                    // Example: "a=1&b&c=x=y" maps a to "1", b to "" and c to "x"; a repeated key
                    // keeps its last value. A null query gives an empty map.
                    String value = queryElement.length > 1 ? queryElement[1] : "";
                    if (key != null) {
                        queryMap.put(key, value);
                    }
                }
            }
        }
        return queryMap;
    }

    /**
     * Validates the input according to the pattern supplied.
     *
     * @param input   input text
     * @param pattern the pattern to be used for matching.
     * @return true if the given input matches the provided pattern, else false.
     */
    public static boolean matchesPattern(String input, String pattern) {
        // Null or empty input is rejected before the pattern is compiled.
        if (TextUtils.isEmpty(input))
            return false;
        Pattern validationPattern = Pattern.compile(pattern);
        // The whole trimmed input must match, not just a part. The pattern is compiled on every
        // call, and a malformed one throws PatternSyntaxException.
        Matcher matcher = validationPattern.matcher(input.trim());
        return matcher.matches();
    }

    /**
     * Match the bankcode String param with the payment option name.
     *
     * @param query query string containing the bankcode param
     * @return The payment option matching the name.
     */
    public PaymentOption findPaymentOption(String query) {
        PaymentOption paymentOption = null;
        if (query != null) {
            // Reads bankcode with the same first-match, case-insensitive parser.
            String bankCodeValue = getParamValue(query, "bankcode");
            for (PaymentOption option : PaymentOption.values()) {
                // Enum values are scanned in declaration order and the first payment name equal
                // ignoring case is returned; a null query or no match gives null.
                if (option.getPaymentName().equalsIgnoreCase(bankCodeValue)) {
                    paymentOption = option;
                    break;
                }
            }
        }
        return paymentOption;
    }

    public String buildUpiUri(String receiver, String merchant, String value, String referenceId, String trid, String currency) {

        // Values are concatenated without URL encoding. Note that referenceId fills tid and trid
        // fills tr, which is not the parameter order.
        String uri = "upi://pay" +
                "?pa=" + receiver + "&pn=" + merchant +
                "&am=" + value + "&tr=" + trid + "&tid=" + referenceId +
                "&cu=" + currency;

        return uri;

    }

    public final void setStaticField(final String klassName, final String val,
                                     final String fieldName) {
        try {
            // Null or blank values are skipped, so an unset version never overwrites the target
            // field.
            if (val == null || val.trim().equals(""))
                return;

            final String targetClass = klassName;
            final Class<?> klass = Class.forName(targetClass);

            try {
                // Only a field declared directly on that class is found. A missing class, a
                // missing field or a non-static field is silently ignored.
                final Field f = klass.getDeclaredField(fieldName);
                f.setAccessible(true);
                //null is valid since we have a static field!
                f.set(null, val);
                // Accessibility is reset after the write.
                f.setAccessible(false);
            } catch (final Exception e) {
            }
        } catch (Exception e) {
        }
    }

    public void updateSdkFields(final String klassName) {
        // Writes the callback version and the fixed SDK version into the named class's static
        // fields.
        setStaticField(klassName, Upi.cbVersion, "cb_version_name");
        setStaticField(klassName, "1.3.0", "upi_sdk_version");
    }


    public final String toQueryString(HashMap<String, String> data) {
        StringBuilder dataBuilder = new StringBuilder();
        // HashMap iteration order is unspecified, so the order of pairs can vary between runs.
        for (String key : data.keySet()) {
            dataBuilder.append(key).append("=").append(data.get(key)).append("&");
        }
        String dataValue = dataBuilder.toString();
        // Cuts from the last '&', so {a=1} gives "a=1". An empty map makes lastIndexOf return -1,
        // and substring throws StringIndexOutOfBoundsException.
        return dataValue.substring(0, dataValue.lastIndexOf("&"));
    }

}
