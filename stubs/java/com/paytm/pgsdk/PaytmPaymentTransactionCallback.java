// Stand-in for Paytm's payment SDK (com.paytm.pgsdk): the transaction's callback.
package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Receives the transaction's result: ORDERID, TXNAMOUNT, STATUS (TXN_SUCCESS or TXN_FAILURE) and RESPMSG.
 */
public interface PaytmPaymentTransactionCallback {

    void onTransactionResponse(Bundle inResponse);
}
