// Stand-in for the unserved Play services fitness library: one time bucket of an aggregated read.
package com.google.android.gms.fitness.data;

import java.util.List;

/**
 * The data sets aggregated over one bucket of time.
 */
public class Bucket {

    private final List<DataSet> dataSets;

    /**
     * Holds no time range, unlike the library's Bucket.
     */
    public Bucket(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
