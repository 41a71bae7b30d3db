// Stand-in for the unserved Play services fitness library: one reading over a time interval.
package com.google.android.gms.fitness.data;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A reading of a data type between a start and an end time, with one value per field of the type.
 */
public class DataPoint {

    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final List<Value> values;

    public DataPoint(DataType dataType, long startMillis, long endMillis, List<Value> values) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.values = values;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public Value getValue(Field field) {
        return values.get(dataType.getFields().indexOf(field));
    }
}
