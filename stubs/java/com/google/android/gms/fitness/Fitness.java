// Stand-in for the unserved Play services fitness library (com.google.android.gms:play-services-fitness): the
// Google Fit service is not here, so the history read of a client built with the history API answers at once with no data.
package com.google.android.gms.fitness;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.ArrayList;

/**
 * Entry point to the fitness APIs; only the history API is used.
 */
public class Fitness {

    /**
     * The history API that a GoogleApiClient is built with; its client connects through Play services.
     */
    public static final Api<Api.ApiOptions.NoOptions> HISTORY_API = new Api<>("Fitness.HISTORY_API",
            new Api.AbstractClientBuilder<HistoryClient, Api.ApiOptions.NoOptions>() {
                @Override
                public HistoryClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                                 GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
                    return new HistoryClient(context, looper, settings, callbacks, listener);
                }
            }, new Api.ClientKey<>());

    public static final HistoryApi HistoryApi = (client, request) -> {
        if (!client.hasApi(HISTORY_API)) {
            throw new IllegalStateException("GoogleApiClient is not configured to use Fitness.HISTORY_API");
        }
        return PendingResults.immediatePendingResult(new DataReadResult(new ArrayList<>(), new ArrayList<>()));
    };

    /**
     * The history API's connection to the fitness service of Play services.
     */
    static class HistoryClient extends GmsClient<IInterface> {

        HistoryClient(Context context, Looper looper, ClientSettings settings,
                      GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
            super(context, looper, 0, settings, callbacks, listener);
        }

        @Override
        protected String getStartServiceAction() {
            return "com.google.android.gms.fitness.HistoryApi";
        }

        @Override
        protected String getServiceDescriptor() {
            return "com.google.android.gms.fitness.HistoryApi";
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            return null;
        }
    }
}
