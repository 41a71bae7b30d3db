/*
 * Base for payment-option handlers. It holds the callback that subclasses fill and fire, and
 * declares activity attachment and availability checks.
 */
package app.gateway;

import android.app.Activity;
import android.content.Context;

import com.payu.upisdk.callbacks.PayUUPICallback;

public abstract class PaymentOptionHandler {
    public PayUUPICallback callback;

    public abstract void attachActivity(Activity activity, String data);

    public abstract void checkAvailability(Context ctx, String paymentOptionHash, String payUDiagnosticProvider,
                                           String cardDetailsJsonString);


}
