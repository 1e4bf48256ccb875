/*
 * Packs one deferred call into a Runnable. kind selects what run() does, and target plus three
 * argument slots carry its inputs as plain Objects that are cast back on execution. Kind 0
 * schedules a transport event against a named backend and reports the outcome to a callback. Every
 * other kind forwards the four values to a static helper in a library. A mismatch between kind and
 * the stored types shows up only when run() executes, as a ClassCastException.
 */
package com.valmenex;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.vungle.ads.internal.VungleInitializer;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class TaskRunner implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Values 0 to 10 have their own cases; any other value, including negatives, falls to the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunner(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TransportTarget transportTarget = (TransportTarget) this.arg1;
                ScheduleCallback callback = (ScheduleCallback) this.arg2;
                TransportEvent event = (TransportEvent) this.arg3;
                TransportRunner transportRunner = (TransportRunner) this.target;
                // getClass() on the runner throws NullPointerException at once if no target was
                // supplied, before any lookup is attempted.
                transportRunner.getClass();
                Logger logger = TransportRunner.LOGGER;
                try {
                    // Backends are found by the target's name; a null result means that name was
                    // never registered.
                    Backend backend = transportRunner.backends.get(((TransportTargetImpl) transportTarget).backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + ((TransportTargetImpl) transportTarget).backendName + "' is not registered";
                        logger.warning(message);
                        // Failure is reported to the callback rather than thrown, so whoever
                        // executes this Runnable never sees it.
                        callback.onSchedule(new IllegalArgumentException(message));
                        return;
                    }
                    // The backend decorates the event first, so the exclusive task sends the
                    // decorated event, not the one passed in.
                    TransportEvent decorated = ((DecoratingBackend) backend).decorate(event);
                    ((ManagedResource) transportRunner.resource).runExclusive(new TransportTask(transportRunner, transportTarget, decorated, 0));
                    // Null signals success once runExclusive returns. If the callback itself
                    // throws here, the catch below calls it again with that exception.
                    callback.onSchedule(null);
                    return;
                } catch (Exception e) {
                    // Any exception is logged and handed to the callback. This includes a
                    // ClassCastException from a backend that is not a DecoratingBackend or a
                    // resource that is not a ManagedResource.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                    return;
                }
            case 1:
                ImageViewUtils.g((com.applovin.impl.sdk.k) this.target, (String) this.arg1, (ImageView) this.arg2, (Uri) this.arg3);
                return;
            case 2:
                MediationServiceImpl.b((MediationServiceImpl) this.target, (com.applovin.impl.de) this.arg1, (Long) this.arg2, (MaxAdListener) this.arg3);
                return;
            case 3:
                // Here target holds the List passed as the first argument, not an object the call
                // is made on.
                Schedulers.b((List) this.target, (WorkGenerationalId) this.arg1, (Configuration) this.arg2, (WorkDatabase) this.arg3);
                return;
            case 4:
                // The Context travels in the target slot and the initializer in arg2.
                VungleInitializer.b((Context) this.target, (String) this.arg1, (VungleInitializer) this.arg2, (InitCallback) this.arg3);
                return;
            case 5:
                com.applovin.impl.b5.a((com.applovin.impl.b5) this.target, (com.applovin.impl.adview.a) this.arg1, (Activity) this.arg2, (String) this.arg3);
                return;
            case 6:
                com.applovin.impl.bc.D((AppLovinAdViewEventListener) this.target, (AppLovinAd) this.arg1, (AppLovinAdView) this.arg2, (AppLovinAdViewDisplayErrorCode) this.arg3);
                return;
            case 7:
                com.applovin.impl.mediation.g.p((com.applovin.impl.mediation.g) this.target, (MaxAdapterResponseParameters) this.arg1, (MaxAdFormat) this.arg2, (Activity) this.arg3);
                return;
            case 8:
                com.applovin.impl.mediation.g.l((com.applovin.impl.mediation.g) this.target, (Runnable) this.arg1, (MaxAdapterInitializationParameters) this.arg2, (Activity) this.arg3);
                return;
            case 9:
                com.applovin.impl.sdk.o.a((com.applovin.impl.sdk.o) this.target, (com.applovin.impl.sdk.o.b) this.arg1, this.arg2, (Map) this.arg3);
                return;
            case 10:
                // Slot order differs from the other kinds: arg2 holds the Context, arg3 the
                // observer and arg1 the ViewGroup, so whoever builds the task must fill the slots
                // to match.
                com.applovin.impl.ob.d((com.applovin.impl.ob) this.target, (Context) this.arg2, (AppLovinFullscreenAdViewObserver) this.arg3, (ViewGroup) this.arg1);
                return;
            default:
                // Reached for every kind other than 0 to 10, so an unexpected kind ends here and
                // its casts decide whether it fails.
                com.applovin.impl.v.a((com.applovin.impl.v) this.target, (com.applovin.impl.v.b) this.arg1, (String) this.arg2, (String) this.arg3);
                return;
        }
    }
}
