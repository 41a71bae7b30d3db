// Stand-in for the unserved Play services fitness library: the answer to a history read.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

/**
 * Holds the buckets of an aggregated read, or the data sets of a plain one.
 */
public class DataReadResult implements Result {

    private final List<Bucket> buckets;
    private final List<DataSet> dataSets;

    public DataReadResult(List<Bucket> buckets, List<DataSet> dataSets) {
        this.buckets = buckets;
        this.dataSets = dataSets;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    @Override
    public Status getStatus() {
        // Always success, unlike the library's reported read status.
        return Status.RESULT_SUCCESS;
    }
}
