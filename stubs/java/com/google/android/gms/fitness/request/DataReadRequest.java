// Stand-in for the unserved Play services fitness library: a history read request and its builder.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Which data type to aggregate, into which output type, over which time range and bucket size.
 */
public class DataReadRequest {

    private final DataType inputType;
    private final DataType outputType;
    private final long bucketMillis;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(Builder builder) {
        inputType = builder.inputType;
        outputType = builder.outputType;
        bucketMillis = builder.bucketMillis;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public List<DataType> getAggregatedDataTypes() {
        return Collections.singletonList(outputType);
    }

    public long getBucketDuration(TimeUnit timeUnit) {
        return timeUnit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static class Builder {

        private DataType inputType;
        private DataType outputType;
        private long bucketMillis;
        private long startMillis;
        private long endMillis;

        public Builder aggregate(DataType inputType, DataType outputType) {
            this.inputType = inputType;
            this.outputType = outputType;
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            bucketMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(start);
            endMillis = timeUnit.toMillis(end);
            return this;
        }

        /**
         * The library's build() rejects a request with no valid time range or no data type, but
         * this stub builds whatever was set.
         */
        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
