// Stand-in for the unserved Play services fitness library (com.google.android.gms:play-services-fitness): the
// Google Fit service is not here, so its history read answers at once with no data.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.ArrayList;

/**
 * Entry point to the fitness APIs; only the history API is used.
 */
public class Fitness {

    public static final HistoryApi HistoryApi = (client, request) ->
            PendingResults.immediatePendingResult(new DataReadResult(new ArrayList<>(), new ArrayList<>()));
}
