/*
 * Prepares drawing state: three translucent-black colors, an outer paint set to the darkest, a
 * transparent fill paint and two dithered fill-style paints, plus static color arrays of three and
 * four slots with matching position arrays.
 */
package com.valmenex;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    public static final int[] threeColors = new int[3];
    public static final float[] threePositions = {0.0f, 0.5f, 1.0f};
    public static final int[] fourColors = new int[4];
    /**
     * Positions run 0, 0, 0.5, 1: the first two coincide, unlike the evenly spread three-position
     * array.
     */
    public static final float[] fourPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path shadowPath = new Path();
    public final Paint fillPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint outerPaint;
    /**
     * Despite their names, startAlpha, midAlpha and endAlpha hold full ARGB colors, not bare alpha
     * values.
     */
    public int startAlpha;
    public int midAlpha;
    public int endAlpha;

    public ShadowPaints() {
        // Only the alpha of opaque black is replaced, giving black at 68, 20 and 0 out of 255.
        this.startAlpha = ColorUtils.setAlphaComponent(Color.BLACK, 68);
        this.midAlpha = ColorUtils.setAlphaComponent(Color.BLACK, 20);
        this.endAlpha = ColorUtils.setAlphaComponent(Color.BLACK, 0);
        Paint paint = new Paint();
        this.outerPaint = paint;
        paint.setColor(this.startAlpha);
        this.fillPaint.setColor(Color.TRANSPARENT);
        // edgePaint copies this paint, so it is dithered and filled as well.
        Paint paint2 = new Paint(Paint.DITHER_FLAG);
        this.cornerPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        this.edgePaint = new Paint(this.cornerPaint);
    }
}
