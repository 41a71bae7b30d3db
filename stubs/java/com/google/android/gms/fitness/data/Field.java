// Stand-in for the unserved Play services fitness library: a field of a data type.
package com.google.android.gms.fitness.data;

/**
 * A named field of a data type; its values are whole numbers or floats.
 */
public class Field {

    public static final int FORMAT_INT32 = 1;
    public static final int FORMAT_FLOAT = 2;

    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_CALORIES = new Field("calories");
    public static final Field FIELD_DISTANCE = new Field("distance");

    private final String name;

    private Field(String name) {
        this.name = name;
    }
}
