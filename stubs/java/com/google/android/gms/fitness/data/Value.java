// Stand-in for the unserved Play services fitness library: the value of one field of a data point.
package com.google.android.gms.fitness.data;

/**
 * A number in its field's format.
 */
public class Value {

    private final int format;
    private final float value;

    public Value(int format, float value) {
        this.format = format;
        this.value = value;
    }

    /**
     * Truncates any format; the library throws instead.
     */
    public int asInt() {
        return (int) value;
    }

    public float asFloat() {
        return value;
    }

    @Override
    public String toString() {
        return format == Field.FORMAT_INT32 ? Integer.toString(asInt()) : Float.toString(value);
    }
}
