/*
 * Receives the outcome of a PayU checkout started through PayUHelper.openCheckout.
 */
package com.gallarex.project.Utils;

public interface PaymentCallback {
    void onSuccess(Object response);
    void onFailure(Object response);
    void onError(String errorMsg);
}
