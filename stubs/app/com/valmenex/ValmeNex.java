// Plain stand-in for the ValmeNex (Playtime) offer-wall SDK facade (no registry serves the SDK):
// init completes at once and records its ids; open draws nothing and is counted.
package com.valmenex;

import android.app.Activity;
import android.content.Context;

public final class ValmeNex {
    private static ValmeNex instance;

    private boolean initialized;
    private String appId;
    private String userId;
    private int openCount;

    private ValmeNex() {
    }

    public static synchronized ValmeNex getInstance() {
        if (instance == null) {
            instance = new ValmeNex();
        }
        return instance;
    }

    /** Completes at once on the calling thread and calls the listener's success callback. */
    public void init(Context context, String appId, String userId, ValmeNexInitListener listener) {
        this.appId = appId;
        this.userId = userId;
        this.initialized = true;
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    /** Clears the init state; the open count is kept. */
    public void destroy() {
        initialized = false;
        appId = null;
        userId = null;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void open(Activity activity) {
        openCount++;
    }

    /** Records for tests. */
    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public int getOpenCount() {
        return openCount;
    }

    /** For tests: drops the shared instance. */
    public static synchronized void reset() {
        instance = null;
    }
}
