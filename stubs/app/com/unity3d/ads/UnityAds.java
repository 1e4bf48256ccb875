// Plain stand-in for the Unity Ads SDK entry point (no registry serves the SDK): only the members
// the app uses, no ad logic. initialize completes at once and records its arguments. A rewarded ad
// loads and shows at once, on the calling thread, and completes; failAds makes loads fail.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class UnityAds {
    /** Records for tests, set by initialize. */
    public static boolean initialized;
    public static String gameId;
    public static boolean testMode;
    /** Test switch: when true, rewarded ads of this network fail to load (onUnityAdsFailedToLoad). */
    public static boolean failAds;
    /** Record for tests: placement ids of the ads shown, in order. */
    public static final List<String> shown = new ArrayList<>();
    /** Record for tests: placement ids of the loads that failed because failAds was set. */
    public static final List<String> failed = new ArrayList<>();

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

    /** Loads at once: the listener hears onUnityAdsAdLoaded, or onUnityAdsFailedToLoad when failAds is set. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (failAds) {
            failed.add(placementId);
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId);
        } else {
            listener.onUnityAdsAdLoaded(placementId);
        }
    }

    /** Shows at once and plays to the end: the listener hears the start, then a COMPLETED show. */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        shown.add(placementId);
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }

    /** For tests: clears the records and failAds. */
    public static void reset() {
        initialized = false;
        gameId = null;
        testMode = false;
        failAds = false;
        shown.clear();
        failed.clear();
    }

    /** Parameter type of IUnityAdsInitializationListener.onInitializationFailed; no caller names a value. */
    public enum UnityAdsInitializationError {
    }

    /** Parameter type of IUnityAdsLoadListener.onUnityAdsFailedToLoad; the stand-in fails with NO_FILL. */
    public enum UnityAdsLoadError {
        NO_FILL
    }

    /** Parameter type of IUnityAdsShowListener.onUnityAdsShowFailure; no caller names a value. */
    public enum UnityAdsShowError {
    }

    /** The one value callers test for. */
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }
}
