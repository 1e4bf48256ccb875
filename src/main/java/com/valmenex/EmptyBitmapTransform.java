/*
 * A WebViewHelper subclass whose bitmap handler ignores every bitmap it receives.
 */
package com.valmenex;

import android.graphics.Bitmap;

public final class EmptyBitmapTransform extends WebViewHelper {
    public EmptyBitmapTransform(int i) {
        super(i);
    }

    @Override
    public final void handleBitmap(Bitmap bitmap) {
    }
}
