// Stand-in for Paytm's payment SDK (com.paytm.pgsdk), which no registry serves; Paytm's payment service is not
// rebuilt. No payment is made here: a transaction answers as failed, unless a test has set the next status.
package com.paytm.pgsdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Runs a transaction for the order parameters that the server created (MID, ORDER_ID, TXN_AMOUNT, CHECKSUMHASH, ...)
 * and answers through the callback on the main thread.
 */
public class PaytmPGService {

    private static String nextStatus = "TXN_FAILURE";

    /**
     * For tests only: the status that the next transaction reports; the ones after it fail again.
     */
    public static void setNextStatus(String status) {
        nextStatus = status;
    }

    /**
     * The answer carries the order's id and amount, the status and a message.
     */
    public static void startPaymentTransaction(Map<String, String> params, PaytmPaymentTransactionCallback callback) {
        Bundle response = new Bundle();
        response.putString("ORDERID", params.get("ORDER_ID"));
        response.putString("TXNAMOUNT", params.get("TXN_AMOUNT"));
        response.putString("STATUS", nextStatus);
        response.putString("RESPMSG", "TXN_SUCCESS".equals(nextStatus) ? "Txn Success" : "Transaction not completed");
        nextStatus = "TXN_FAILURE";
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
