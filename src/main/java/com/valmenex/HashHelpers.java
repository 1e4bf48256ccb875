package com.valmenex;

/**
 * The hash step of the Java data classes' hashCode: adds the value's hash to the running hash and
 * multiplies by the factor (31).
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int hashCombine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashCombine(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
