/*
 * Packs a deferred call into one Runnable: tag selects the operation, and target and argument are
 * cast to that operation's types only when run, so a mismatched pairing fails then with
 * ClassCastException. Tag 0 tries a HIGHEST-priority upload through the transport runtime, then
 * counts down a CountDownLatch passed as argument. Tags 1 to 28 each hand both objects to one
 * static method, most of them in AndroidX, Unity Ads, Vungle or AppLovin code, and every other tag
 * goes to com.applovin.impl.cr.a.
 */
package com.valmenex;

import android.content.ComponentName;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.room.TransactionExecutor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.datatransport.Priority;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityAdsSDK;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

public final class TaskRunnable implements Runnable {
    public final int tag;
    public final Object target;
    public final Object argument;

    /**
     * Parameter names do not match their use: resId becomes tag, view becomes target and string
     * becomes argument, whatever the case needs.
     */
    public TaskRunnable(int resId, Object view, Object string) {
        this.tag = resId;
        this.target = view;
        this.argument = string;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventTransport transport;
        switch (tag) {
            case 0:
                ReportSender sender = (ReportSender)this.target;
                // A null target throws here, outside the try below.
                sender.getClass();

                // Upload exceptions are caught and dropped so the latch countdown after the block
                // still runs, releasing any thread waiting on it.
                try {
                    transport = sender.transport;
                    Priority priority = Priority.HIGHEST;
                    if (transport instanceof EventTransportImpl) {
                        EventTransportImpl transportImpl = (EventTransportImpl)transport;
                        // The transport's context is re-prioritized to HIGHEST and passed to the
                        // shared runtime's uploader with the value 1.
                        SendContext event = transportImpl.context.withPriority(priority);
                        TransportRuntimeHolder.getInstance().uploader.upload(event, 1);
                    } else {
                        // Any other transport is only logged, at level 5 (Log.WARN), under the tag
                        // TRuntime.ForcedSender, and nothing is uploaded.
                        String tag = "TRuntime.".concat("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception unused) {

                }
                ((CountDownLatch)argument).countDown();

                break;
            case 1:
                // Each remaining case is one static call taking target first and argument second,
                // e.g. a font callback and its Typeface for tag 1.
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                break;
            case 2:
                // Tags 2 and 3 both target ShowOperationState: 2 passes a String to b, 3 a
                // completion state to d.
                ShowOperationState.b((ShowOperationState) this.target, (String) this.argument);
                break;
            case 3:
                ShowOperationState.d((ShowOperationState) this.target, (UnityAds.UnityAdsShowCompletionState) this.argument);
                break;
            case 4:
                // target is an Integer here rather than an owning object.
                Store.a((Integer) this.target, (String) this.argument);
                break;
            case 5:
                TimeLimiter.a((TimeLimiter) this.target, (StartStopToken) this.argument);
                break;
            case 6:
                StringDispatcher.dispatch((StringDispatcher) this.target, (String) this.argument);
                break;
            case 7:
                // The Runnable is target and the TransactionExecutor is argument, so the executor
                // comes second.
                TransactionExecutor.a((Runnable) this.target, (TransactionExecutor) this.argument);
                break;
            case 8:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.target, (Uri) this.argument);
                break;
            case 9:
                // Vungle's session class takes a String argument here.
                com.vungle.ads.internal.session.a.c((com.vungle.ads.internal.session.a) this.target, (String) this.argument);
                break;
            case 10:
                // target is a token listener; argument is the String passed along with it.
                UnityAdsSDK.a((IUnityAdsTokenListener) this.target, (String) this.argument);
                break;
            case 11:
                ViewTransition.a((ViewTransition) this.target, (View[]) this.argument);
                break;
            case 12:
                WebViewCallback.handleWebView((WebViewCallback) this.target, (WebView) this.argument);
                break;
            case 13:
                // Tags 13 and 14 pair WorkManager objects with a future: a SettableFuture for
                // WorkForegroundRunnable, a PendingResult for WorkerWrapper.
                WorkForegroundRunnable.a((WorkForegroundRunnable) this.target, (SettableFuture) this.argument);
                break;
            case 14:
                WorkerWrapper.a((WorkerWrapper) this.target, (PendingResult) this.argument);
                break;
            case 15:
                // Tags 15 to 17 share adview.a and differ by argument: an ad for n, a MotionEvent
                // for a, a WebView for t.
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) this.target, (AppLovinAd) this.argument);
                break;
            case 16:
                com.applovin.impl.adview.a.a((com.applovin.impl.adview.a) this.target, (MotionEvent) this.argument);
                break;
            case 17:
                com.applovin.impl.adview.a.t((com.applovin.impl.adview.a) this.target, (WebView) this.argument);
                break;
            case 18:
                com.applovin.impl.ag.a((com.applovin.impl.ag) this.target, (com.applovin.impl.ag.c) this.argument);
                break;
            case 19:
                // Tags 19 and 28 both pass a com.applovin.impl.de, to mediation.b.a and
                // mediation.c.a respectively.
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) this.target, (com.applovin.impl.de) this.argument);
                break;
            case 20:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) this.target, (AppLovinNativeAdImpl) this.argument);
                break;
            case 21:
                com.applovin.impl.b5.c((com.applovin.impl.b5) this.target, (ComponentName) this.argument);
                break;
            case 22:
                // Tags 22 to 27 share class bc; target is a different AppLovin listener each time,
                // argument an error, ad or String.
                com.applovin.impl.bc.x((AppLovinNativeAdLoadListener) this.target, (AppLovinError) this.argument);
                break;
            case 23:
                com.applovin.impl.bc.w((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.argument);
                break;
            case 24:
                com.applovin.impl.bc.G((AppLovinAdClickListener) this.target, (AppLovinAd) this.argument);
                break;
            case 25:
                com.applovin.impl.bc.m((AppLovinPostbackListener) this.target, (String) this.argument);
                break;
            case 26:
                com.applovin.impl.bc.N((AppLovinAdDisplayListener) this.target, (String) this.argument);
                break;
            case 27:
                com.applovin.impl.bc.B((AppLovinAdVideoPlaybackListener) this.target, (AppLovinAd) this.argument);
                break;
            case 28:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) this.target, (com.applovin.impl.de) this.argument);
                break;
            default:
                // Every tag outside 0 to 28, negatives included, lands here, so target and
                // argument must then be a cr and a WeakReference.
                com.applovin.impl.cr.a((com.applovin.impl.cr) this.target, (WeakReference) this.argument);
                break;
        }
    }
}
