/*
 * A positive pixel count with value semantics. Equality, hash and string form all depend only on
 * the stored integer.
 */
package com.valmenex;

public final class PixelSize extends AppUtils {
    public final int pixels;

    public PixelSize(int pixels) {
        this.pixels = pixels;
        // Zero and negative values are rejected here, so every PixelSize that exists holds at
        // least 1.
        if (!(pixels > 0)) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSize) || this.pixels != ((PixelSize) obj).pixels) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returning the count itself matches equals, which compares only pixels. For example, two
        // sizes of 48 are equal and both hash to 48.
        return this.pixels;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
