package com.valmenex;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Content that can draw itself and report its bounds.
 */
public interface BoundedDrawable extends Drawable2 {

    /**
     * Draws onto canvas through matrix at the given alpha.
     */
    void draw(Canvas canvas, Matrix matrix, int alpha);

    /**
     * Computes the bounds of the object into {@code output}.
     */
    void computeBounds(RectF output, Matrix matrix, boolean approximate);
}
