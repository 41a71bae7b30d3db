// Stand-in for Juspay's payment SDK, which no registry serves; Juspay's payment service is not rebuilt. No payment
// is made here: the order is always left unpaid.
package in.juspay.services;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the payment for the order payload that the server created and answers through the callback on the main
 * thread: the payload's orderId with status "backpressed" (the user left the payment).
 */
public class HyperServices {

    public static void process(String payload, HyperPaymentsCallback callback) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", "backpressed");
            result.put("orderId", new JSONObject(payload).optString("orderId"));
        } catch (JSONException e) {
            // a payload that is no JSON object names no order
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onEvent(result));
    }
}
