// Stand-in for the unserved Play services fitness library (com.google.android.gms:play-services-fitness): the
// Google Fit service is not here; the history read of a client built with the history API aggregates the step
// counts recorded on this device, which only a test's own recordSteps call records.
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
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

    private static final List<DataPoint> RECORDED_STEPS = new ArrayList<>();

    /**
     * Answers at once from what recordSteps stored, never from the Fit service; the request's
     * input type is ignored and every output type sums the step field.
     */
    public static final HistoryApi HistoryApi = (client, request) -> {
        if (!client.hasApi(HISTORY_API)) {
            throw new IllegalStateException("GoogleApiClient is not configured to use Fitness.HISTORY_API");
        }
        long span = request.getBucketDuration(TimeUnit.MILLISECONDS), end = request.getEndTime(TimeUnit.MILLISECONDS);
        DataType output = request.getAggregatedDataTypes().get(0);
        List<Bucket> buckets = new ArrayList<>();
        for (long start = request.getStartTime(TimeUnit.MILLISECONDS); start < end; start += span) {
            long spanEnd = Math.min(start + span, end);
            int steps = 0;
            boolean any = false;
            synchronized (RECORDED_STEPS) {
                for (DataPoint point : RECORDED_STEPS) {
                    long at = point.getStartTime(TimeUnit.MILLISECONDS);
                    if (at >= start && at < spanEnd) {
                        steps += point.getValue(Field.FIELD_STEPS).asInt();
                        any = true;
                    }
                }
            }
            List<DataPoint> points = any ? Collections.singletonList(new DataPoint(output, start, spanEnd,
                    Collections.singletonList(new Value(Field.FORMAT_INT32, steps)))) : Collections.emptyList();
            buckets.add(new Bucket(Collections.singletonList(new DataSet(output, points))));
        }
        return PendingResults.immediatePendingResult(new DataReadResult(buckets, new ArrayList<>()));
    };

    /**
     * Records steps counted on this device between two times; only a test's own call records them.
     */
    public static void recordSteps(long startMillis, long endMillis, int steps) {
        synchronized (RECORDED_STEPS) {
            RECORDED_STEPS.add(new DataPoint(DataType.TYPE_STEP_COUNT_DELTA, startMillis, endMillis,
                    Collections.singletonList(new Value(Field.FORMAT_INT32, steps))));
        }
    }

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
            return () -> binder;
        }
    }
}
