// Stand-in for the unserved Play services fitness library: the history API's read call.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

/**
 * Reads stored fitness history for a request.
 */
public interface HistoryApi {

    PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request);
}
