/*
 * Declares a one-method callback that receives a notification payload as a string.
 */
package com.evnolia.mobile.Push;

public interface PayloadCallback {
    void onResult(String notificationPayload);
}
