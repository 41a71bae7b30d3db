package com.gallarex.project.constants;

/**
 * Values the whole app reads.
 */
public class AppConstants {
    /**
     * The shop server every ApiService call goes to; it must end in "/". The system property
     * "gallarex.apiBaseUrl" replaces it, so a start command or a test can point the app at another
     * server.
     */
    public static String apiBaseUrl = System.getProperty("gallarex.apiBaseUrl", "http://127.0.0.1:8080/");

    /**
     * The scratch-card page URL, with the user's token at its end, that the home screen last
     * received; "" when the server offers no scratch card. The account screen opens it.
     */
    public static String PRODUCT_SHIPPING = "";
}
