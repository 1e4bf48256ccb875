// Plain stand-in for the Unity Ads SDK entry point (no registry serves the SDK): only the members
// the app uses, no ad logic. initialize completes at once and records its arguments.
package com.unity3d.ads;

import android.content.Context;

public final class UnityAds {
    /** Records for tests, set by initialize. */
    public static boolean initialized;
    public static String gameId;
    public static boolean testMode;

    private UnityAds() {
    }

    /** Completes at once on the calling thread. */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
        UnityAds.initialized = true;
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    /** For tests: clears the records. */
    public static void reset() {
        initialized = false;
        gameId = null;
        testMode = false;
    }

    /** Parameter type of IUnityAdsInitializationListener.onInitializationFailed; no caller names a value. */
    public enum UnityAdsInitializationError {
    }

    /** Parameter type of IUnityAdsShowListener.onUnityAdsShowFailure; no caller names a value. */
    public enum UnityAdsShowError {
    }

    /** The one value callers test for. */
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }
}
