// Stand-in for the unserved Play services fitness library: the data points of one data type.
package com.google.android.gms.fitness.data;

import java.util.List;

/**
 * Data points that all share one data type.
 */
public class DataSet {

    private final DataType dataType;
    private final List<DataPoint> dataPoints;

    public DataSet(DataType dataType, List<DataPoint> dataPoints) {
        this.dataType = dataType;
        this.dataPoints = dataPoints;
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }
}
