// Plain stand-in for the AppLovin SDK entry point (no registry serves the SDK): only the members
// the app calls, no ad logic. Initialisation completes at once; failAds makes rewarded shows fail.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    /** Test switch: when true, rewarded ads of this network fail instead of being shown. */
    public static boolean failAds;

    private static AppLovinSdk instance;

    private AppLovinSdkInitializationConfiguration configuration;
    private boolean initialized;

    private AppLovinSdk() {
    }

    /** One shared instance, whatever context is passed. */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /** Completes at once on the calling thread and hands the configuration back to the listener. */
    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        this.configuration = configuration;
        this.initialized = true;
        if (listener != null) {
            listener.onSdkInitialized(configuration);
        }
    }

    /** Record for tests: whether initialize has run. */
    public boolean isInitialized() {
        return initialized;
    }

    /** Record for tests: the configuration passed to initialize, or null. */
    public AppLovinSdkInitializationConfiguration getConfiguration() {
        return configuration;
    }

    /** For tests: drops the shared instance and clears failAds. */
    public static synchronized void reset() {
        instance = null;
        failAds = false;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkInitializationConfiguration configuration);
    }
}
