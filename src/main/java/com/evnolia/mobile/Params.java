/*
 * Collects string key and value pairs through a fluent Builder and exposes them as a map. build
 * hands the builder's own map to Params without copying, so later put calls on the same builder
 * also show up in the built object.
 */
package com.evnolia.mobile;

import java.util.HashMap;

public final class Params {
    private final HashMap<String, String> values;

    private Params(Builder builder) {
        this.values = builder.values;
    }

    public HashMap<String, String> getValues() {
        return values;
    }

    public static final class Builder {
        private HashMap<String, String> values;

        public Builder() {
            this.values = new HashMap<>();
        }

        public Builder put(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
