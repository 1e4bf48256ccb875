/*
 * Routes touch events to one of two static AppLovin handlers chosen by tag, returning the
 * handler's result as whether the touch was consumed.
 */
package com.valmenex;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final int tag;

    public TouchListener(int id) {
        this.tag = id;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent startPos) {
        // Tag 0 uses adview.b.c; any other uses u9.e.
        switch (tag) {
            case 0:
                return com.applovin.impl.adview.b.c(view, startPos);
            default:
                return com.applovin.impl.u9.e(view, startPos);
        }
    }
}
