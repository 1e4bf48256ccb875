/*
 * Static helpers add a string to a HashSet after null checks and copy a HashSet, both locking the
 * StringSetUtils class.
 */
package com.valmenex;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class StringSetUtils {
    public static final StringSetUtils INSTANCE = new StringSetUtils();

    private StringSetUtils() {
    }

    public static final synchronized void addToSet(HashSet<String> hashset, String set) {
        Intrinsics.checkNotNullParameter(hashset, "hashset");
        Intrinsics.checkNotNullParameter(set, "set");
        hashset.add(set);
    }

    /**
     * Sharing that lock means a copy never overlaps an add made through addToSet.
     */
    public static final synchronized HashSet<String> getNewHashSet(HashSet<String> hashset) {
        return new HashSet<>(hashset);
    }
}
