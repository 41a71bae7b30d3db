/*
 * Wraps the PayU CheckoutPro SDK. createPaymentParams turns a server PayUResponse and the stored
 * user's details into payment parameters, and openCheckout launches checkout with given params and
 * a fixed config. The SDK's callbacks are translated into the three methods of PaymentCallback.
 * Hashes the SDK requests during checkout are computed locally with HashUtils.sha512, over the
 * requested string followed by the salt string.
 */
package com.gallarex.project.Utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.gallarex.project.R;
import com.gallarex.project.constants.AppConstants;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.model.events.PayUResponse;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.util.HashMap;

public class PayUHelper {
    /**
     * Fixed checkout options: OTP is auto-selected, SMS permission is requested, approval is
     * automatic, and the app name and launcher icon serve as merchant branding.
     */
    private static PayUCheckoutProConfig createCheckoutConfig(Context context) {
        PayUCheckoutProConfig config = new PayUCheckoutProConfig();
        config.setAutoSelectOtp(true);
        config.setMerchantSmsPermission(true);
        config.setAutoApprove(true);
        config.setMerchantName(context.getString(R.string.app_name));
        config.setMerchantLogo(R.mipmap.ic_launcher);
        return config;
    }

    /**
     * Results reach the caller only through the callback. Success and failure pass the SDK's raw
     * response objects, while both cancellation and SDK errors arrive as onError with a message.
     */
    public static void openCheckout(Activity activity, PayUPaymentParams params, PaymentCallback callback) {
        PayUCheckoutPro.open(
                activity,
                params,
                createCheckoutConfig(activity),
                new PayUCheckoutProListener() {
                    @Override
                    public void onPaymentSuccess(Object response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onPaymentFailure(Object response) {
                        callback.onFailure(response);
                    }

                    @Override
                    public void onPaymentCancel(boolean isTxnInitiated) {
                        // Reported the same way whether or not the transaction had started;
                        // isTxnInitiated is not passed on.
                        callback.onError("User Cancels the payment");
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // Falls back to a generic message when the SDK gives no error or an empty
                        // error message.
                        String errorMsg = errorResponse != null && errorResponse.getErrorMessage() != null
                                && !errorResponse.getErrorMessage().isEmpty()
                                ? errorResponse.getErrorMessage()
                                : "Opps some thing went Wrong please try after some time";
                        callback.onError(errorMsg);
                    }

                    @Override
                    public void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener) {
                        // The SDK sends the text to hash under hashString and the name to return
                        // it under as hashName. A hash is computed and returned only when both are
                        // present.
                        if (valueMap.containsKey("hashString")
                                && valueMap.get("hashString") != null
                                && valueMap.containsKey("hashName")
                                && valueMap.get("hashName") != null) {

                            String hashData = valueMap.get("hashString");
                            // The hashName value becomes the key under which the SDK receives the
                            // computed hash.
                            String postSalt = valueMap.get("hashName");
                            String finalHash = HashUtils.sha512(hashData, "YOUR_PAYU_SALT");
                            // finalHash is empty only if SHA-512 is unavailable, and in that case
                            // the listener is not called.
                            if (!TextUtils.isEmpty(finalHash)) {
                                HashMap<String, String> dataMap = new HashMap<>();
                                dataMap.put(postSalt, finalHash);
                                hashGenerationListener.onHashGenerated(dataMap);
                            }
                        }
                    }

                    @Override
                    public void setWebViewProperties(WebView webView, Object bank) {
                    }
                }
        );
    }

    /**
     * Builds production payment params from the server's order response and the stored user's
     * phone, first name and email. Two fixed hashes are added as extra params, one for each SDK
     * command, each taken over the command string followed by the salt string.
     */
    public static PayUPaymentParams createPaymentParams(PayUResponse response, UserPreferences payUserData) {
        // The user credential is the key string, a colon, and the user's email. It feeds the hash
        // below and is also passed to setUserCredential.
        String userCredentials = "YOUR_PAYU_MERCHANT_KEY:" + payUserData.getEmail();
        String vesHash = HashUtils.sha512(
                "YOUR_PAYU_MERCHANT_KEY|vas_for_mobile_sdk|default|", "YOUR_PAYU_SALT");
        String payUhash = HashUtils.sha512("YOUR_PAYU_MERCHANT_KEY|payment_related_details_for_mobile_sdk|" + userCredentials + "|", "YOUR_PAYU_SALT");

        HashMap<String, Object> additionalParam = new HashMap<>();
        // udf1 to udf4 are copied from the server response unchanged.
        additionalParam.put("udf1", response.getData().getUdf1());
        additionalParam.put("udf2", response.getData().getUdf2());
        additionalParam.put("udf3", response.getData().getUdf3());
        additionalParam.put("udf4", response.getData().getUdf4());

        additionalParam.put("vas_for_mobile_sdk", vesHash);
        additionalParam.put("payment_related_details_for_mobile_sdk", payUhash);

        // Both success and failure redirect to this one endpoint under the API base URL.
        String payUResponseUrl = AppConstants.apiBaseUrl + "events/payuresponse";

        // The amount is the server's value converted with String.valueOf, the transaction id is
        // the server's txnid, and production mode is on.
        return new PayUPaymentParams.Builder()
                .setAmount(String.valueOf(response.getData().getAmount()))
                .setIsProduction(true)
                .setKey("YOUR_PAYU_MERCHANT_KEY")
                .setProductInfo("shopapp")
                .setPhone(payUserData.getNumber())
                .setTransactionId(response.getTxnid())
                .setFirstName(payUserData.getFirstname())
                .setEmail(payUserData.getEmail())
                .setSurl(payUResponseUrl)
                .setFurl(payUResponseUrl)
                .setUserCredential(userCredentials)
                .setAdditionalParams(additionalParam)
                .build();
    }



}
