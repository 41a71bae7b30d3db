// Stand-in for Juspay's payment SDK: the payment's callback.
package in.juspay.services;

import org.json.JSONObject;

/**
 * Receives the payment's result: orderId and status ("charged" when paid).
 */
public interface HyperPaymentsCallback {

    void onEvent(JSONObject result);
}
