/*
 * Growable long buffer whose first size entries form the result; build copies them into a
 * LongArrayList.
 */
package com.valmenex;

import java.util.Arrays;

public final class LongArrayBuilder extends GrowableList {

    public long[] values;
    public int size;


    @Override
    public final Object build() {
        // Copying to size drops the spare capacity, and later writes to values do not reach the
        // built list.
        long[] copyOf = Arrays.copyOf(this.values, this.size);
        NullChecks.checkExpressionNotNull(copyOf, "copyOf(this, newSize)");
        return new LongArrayList(copyOf);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        long[] current = this.values;
        // Grows to double the current length or to the requested capacity, whichever is larger.
        // Length 4 asked for 5 becomes 8; asked for 10 it becomes 10. An empty array or a doubling
        // that overflows also ends at the requested capacity. size is left unchanged.
        if (current.length < capacity) {
            int length = current.length * 2;
            if (capacity >= length) {
                length = capacity;
            }
            long[] copyOf = Arrays.copyOf(current, length);
            NullChecks.checkExpressionNotNull(copyOf, "copyOf(this, newSize)");
            this.values = copyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
