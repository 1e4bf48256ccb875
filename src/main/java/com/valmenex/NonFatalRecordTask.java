/*
 * Records a non-fatal exception through a Crashlytics controller when run, using the exception,
 * thread and millisecond timestamp captured at construction. It checks the controller's crash
 * handler first, then looks up the active session id and persists the event under it, or logs a
 * warning when no session is open.
 */
package com.valmenex;

import com.google.firebase.crashlytics.internal.Logger;

public final class NonFatalRecordTask implements Runnable {
    public final com.google.firebase.crashlytics.internal.common.c controller;
    public final Thread thread;
    public final Throwable exception;
    public final long timestamp;

    public NonFatalRecordTask(com.google.firebase.crashlytics.internal.common.c controller, long timestamp, Throwable exception, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.exception = exception;
        this.thread = thread;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.firebase.crashlytics.internal.common.c controller = this.controller;
        CrashHandler crashHandler = controller.n;
        // Skip while a crash is already being handled
        if (crashHandler != null && crashHandler.handling.get()) {
            return;
        }
        // Milliseconds are truncated to whole seconds, e.g. 12999 becomes 12.
        long timeInSeconds = this.timestamp / 1000;
        String activeSessionId = controller.f();
        if (activeSessionId != null) {
            controller.m.persistNonFatalEvent(this.exception, this.thread, activeSessionId, timeInSeconds);
        } else {
            Logger.getLogger().w("Tried to write a non-fatal exception while no session was open.");
        }
    }

}
