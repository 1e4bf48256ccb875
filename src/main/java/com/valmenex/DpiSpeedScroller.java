/*
 * Smooth scroller whose speed is tied to screen density rather than to raw pixels.
 */
package com.valmenex;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class DpiSpeedScroller extends LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: 0.625 at 160 dpi and about 0.21 at 480 dpi, so every inch of
        // travel takes 100 ms.
        return 100f / displayMetrics.densityDpi;
    }

    public DpiSpeedScroller(Context context) {
        super(context);
    }
}
