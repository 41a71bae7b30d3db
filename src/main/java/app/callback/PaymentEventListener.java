/*
 * Declares callbacks for status flags, request results and state-tagged log messages.
 */
package app.callback;

import app.model.UpiRequest;

public interface PaymentEventListener {
    void onStatus(boolean status, String message);
    void onResult(UpiRequest request);
    void onLog(String state, String message);
}
