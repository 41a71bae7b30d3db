/*
 * Abstract event holding an optional integer code, a payload and a Priority. d and e build events
 * with a null code at DEFAULT and HIGHEST priority, backed by a_2.
 */
package com.google.android.datatransport;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {

    public static <T> Event<T> d(T payload) {
        return new a_2<>(null, payload, Priority.DEFAULT);
    }

    public static <T> Event<T> e(T payload) {
        return new a_2<>(null, payload, Priority.HIGHEST);
    }

    public abstract Integer a();

    public abstract T b();

    public abstract Priority c();
}
