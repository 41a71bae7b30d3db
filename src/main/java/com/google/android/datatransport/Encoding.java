/*
 * Immutable value naming a data encoding: b is the factory, a returns the name, and equality and
 * hashing depend only on that name.
 */
package com.google.android.datatransport;

public final class Encoding {
    public static Encoding b(String str) {
        return new Encoding(str);
    }

    /**
     * A null name throws NullPointerException, so every instance holds a non-null name.
     */
    private Encoding(String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        throw new NullPointerException("name is null");
    }

    public String a() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    /**
     * XOR with 1000003 mixes the name's hash; for example, a name whose hash is 0 gives 1000003.
     */
    public int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Encoding{name=\"");
        sb.append(this.name);
        sb.append("\"}");
        return sb.toString();
    }

    private final String name;
}
