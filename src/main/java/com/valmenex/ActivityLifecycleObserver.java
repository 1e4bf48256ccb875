/*
 * Forwards each lifecycle event from a LifecycleOwner to one of two static ComponentActivity
 * handlers, passing the stored activity along with the event source and event.
 */
package com.valmenex;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final ComponentActivity activity;
    public final int tag;

    public ActivityLifecycleObserver(ComponentActivity componentActivity, int tag) {
        this.tag = tag;
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Tag 0 selects e; any other value, not only 1, falls through to f.
        switch (tag) {
            case 0:
                ComponentActivity.e(activity, source, event);
                return;
            default:
                ComponentActivity.f(activity, source, event);
                return;
        }
    }
}
