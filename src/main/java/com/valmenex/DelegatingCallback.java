/*
 * One class implements many unrelated callback interfaces and forwards each call to a single
 * target object. The type code, fixed at construction, picks the branch whenever an interface
 * method has several variants: accept, apply, execute, handle, onComplete and then. Methods with
 * one body ignore type and simply cast target. A target that does not match the branch therefore
 * fails with a ClassCastException only when that method is called. The execute branches run SQL on
 * the event store's database inside transactions. Case 21 creates a type-15 instance whose apply
 * consumes the grouped cursor, so the two work together to record and prune old events.
 */
package com.valmenex;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.compose.foundation.text2.SecureTextFieldController;
import androidx.compose.foundation.text2.input.CodepointTransformation;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.pubscale.sdkone.offerwall.utils.images.MediaFilePicker;

import io.grpc.internal.InternalServer;
import io.grpc.internal.ServerImplBuilder;
import io.grpc.okhttp.OkHttpServerBuilder;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

public final class DelegatingCallback implements OnSuccessListener, Deferred.DeferredHandler, AccessibilityManagerCompat.TouchExplorationStateChangeListener, GuardedWork, ItemConsumer, Continuation, InputConnectionCompat.OnCommitContentListener, ActivityResultCallback, ServerImplBuilder.ClientTransportServersBuilder, TriggerSource, ProgramaticContextualTriggers.Listener, PropertyReader, LazyValue, CodepointTransformation, MetricsLoggerClient.EngagementMetricsLoggerInterface, EventTransformer, OnCompleteListener, com.applovin.impl.qb.a, Function {
    // Selects which of the wrapped callback bodies runs for the shared interface methods.
    public final int type;
    /**
     * The target's expected class depends on both type and the interface method called, and
     * nothing checks it here.
     */
    public final Object target;

    @Override
    public Object getResult() {
        return com.applovin.impl.adview.a.q((com.applovin.impl.adview.a) this.target);
    }

    @Override
    public void bindTriggers(final TriggerEmitter emitter) {
        ProgrammaticContextualTriggerFlowableModule.b((ProgrammaticContextualTriggerFlowableModule) this.target, emitter);
    }

    /**
     * Both values are stored without validation. A mismatch between them only surfaces later, as a
     * cast failure inside the method that uses them.
     */
    public DelegatingCallback(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(final Object o) {
        // Types 6 and 4 have their own branches. Every other type, including values no other
        // method uses, falls to the default, which needs a TestDeviceHelper target and a
        // CampaignsResponse argument.
        switch (this.type) {
            case 6: {
                ((AnalyticsEventsManager) this.target).updateContextualTriggers((CampaignsResponse) o);
                return;
            }
            case 4: {
                FirebaseInAppMessaging.a((FirebaseInAppMessaging) this.target, (TriggeredInAppMessage) o);
                return;
            }
            default: {
                ((TestDeviceHelper) this.target).processCampaignFetch((CampaignsResponse) o);
                return;
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        // Although default is listed first, it runs only when type is neither 15 nor 3.
        switch (this.type) {
            default: {
                return com.applovin.impl.be.y((com.applovin.impl.be) this.target, (com.applovin.impl.ql) o);
            }
            case 15: {
                final Cursor cursor = (Cursor)o;
                ManagedResource managedResource = (ManagedResource)this.target;
                managedResource.getClass();
                // Each row is one group from the COUNT(*), transport_name query in execute case
                // 21: column 0 is the count and column 1 the name. For example, rows (3, "a") and
                // (1, "b") record 3 and 1 drops, each with reason MESSAGE_TOO_OLD.
                while (cursor.moveToNext()) {
                    final int count = cursor.getInt(0);
                    final String transportName = cursor.getString(1);
                    managedResource.recordDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
                }
                // The null result is not used by case 21, which calls this only for its side
                // effects.
                return null;
            }
            case 3: {
                return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) o);
            }
        }
    }

    @Override
    public InternalServer buildClientTransportServers(final List list) {
        return ((OkHttpServerBuilder) this.target).buildTransportServers(list);
    }

    @Override
    public Object execute() {
        final Object target = this.target;
        final int type = this.type;
        // Types 22, 21 and 20 are handled inline. Any other type leaves the switch and takes the
        // restore path below, which needs a WorkRestorer target.
        switch (type) {
            case 22: {
                final ManagedResource managedResource = (ManagedResource)((MetricsUploader)target).store;
                final SQLiteDatabase db = managedResource.getDatabase();
                // Clearing the dropped-event counts and stamping the upload time commit together.
                // If either statement throws, endTransaction runs without setTransactionSuccessful
                // and rolls both back.
                db.beginTransaction();
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock time is concatenated into the SQL as a number, recording when the
                    // counters were last cleared.
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + managedResource.clock.getTime()).execute();
                    db.setTransactionSuccessful();
                    return null;
                }
                finally {
                    db.endTransaction();
                }
            }
            case 21: {
                final ManagedResource managedResource = (ManagedResource)((Connection)target);
                // Example: with a clock time of 10000 and maxEventAgeMillis of 3000, the cutoff is
                // 7000, so events with timestamp_ms below 7000 are counted and then deleted.
                final long cutoff = managedResource.clock.getTime() - managedResource.config.maxEventAgeMillis;
                final SQLiteDatabase db = managedResource.getDatabase();
                db.beginTransaction();
                try {
                    final String[] array = { String.valueOf(cutoff) };
                    // The counting runs before the delete on purpose: after the delete there would
                    // be no rows left to count. Both statements share one args array, so they use
                    // the same cutoff.
                    ManagedResource.withCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", array), new DelegatingCallback(managedResource, 15));
                    final int delete = db.delete("events", "timestamp_ms < ?", array);
                    db.setTransactionSuccessful();
                    // Returns the number of deleted rows, boxed as an Integer.
                    return delete;
                }
                finally {
                    db.endTransaction();
                }
            }
            case 20: {
                final ManagedResource managedResource = (ManagedResource)((MetricsStore)target);
                managedResource.getClass();
                final int marker = ClientMetrics.marker;
                final PartnerAppDao partnerAppDao = new PartnerAppDao();
                final HashMap hashMap = new HashMap();
                final SQLiteDatabase db = managedResource.getDatabase();
                db.beginTransaction();
                try {
                    // The cursor over every dropped-event row goes to a CapturingFunction built
                    // with the new map and DAO. The object it returns is the result of this
                    // branch.
                    final ClientMetrics metrics = (ClientMetrics)ManagedResource.withCursor(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CapturingFunction(managedResource, hashMap, partnerAppDao, 8));
                    db.setTransactionSuccessful();
                    return metrics;
                }
                finally {
                    db.endTransaction();
                }
            }
        }
        final WorkRestorer restorer = (WorkRestorer)target;
        final SQLiteDatabase db = ((ManagedResource)restorer.store).getDatabase();
        db.beginTransaction();
        // If the query throws, the exception leaves this method after endTransaction, so the loop
        // never runs with list still null.
        List list = null;
        try {
            // DISTINCT together with the join keeps only transport contexts that still have at
            // least one event, each listed once.
            final List contexts = (List)ManagedResource.withCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new StatelessFunction(23));
            db.setTransactionSuccessful();
            list = contexts;
        }
        finally {
            db.endTransaction();
        }
        // Scheduling starts only after endTransaction, so no schedule call runs while the database
        // transaction is open.
        for (final TransportTarget transportTarget : (List<TransportTarget>) list) {
            restorer.scheduler.schedule(transportTarget, 1, false);
        }
        return null;
    }

    @Override
    public Object getValue(final Object o, final PropertyRef property) {
        return SavedStateHandleSaverKt.b(this.target, o, property);
    }

    @Override
    public void handle(final Provider provider) {
        // Type 13 and type 1 have their own branches. Any other type calls
        // RemoteConfigDeferredProxy and needs a CrashlyticsRemoteConfigListener target.
        switch (this.type) {
            case 13: {
                ProxyAnalyticsConnector.a((ProxyAnalyticsConnector) this.target, provider);
                return;
            }
            case 1: {
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            }
            default: {
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
            }
        }
    }

    @Override
    public void logEvent(final byte[] array) {
        TransportClientModule.a((MetricsTransport) this.target, array);
    }

    @Override
    public void onActivityResult(final Object o) {
        MediaFilePicker.a((MediaFilePicker) this.target, (List) o);
    }

    @Override
    public boolean onCommitContent(final InputContentInfoCompat inputContentInfoCompat, final int flags, final Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, flags, bundle);
    }

    @Override
    public void onComplete(final Task task) {
        // No branch reads the completed task. Only the side effect depends on type.
        switch (this.type) {
            default: {
                ((ScheduledFuture)this.target).cancel(false);
                return;
            }
            case 25: {
                ((PendingTask)this.target).source.trySetResult(null);
                return;
            }
            case 24: {
                WakefulIntents.complete((Intent) this.target);
                return;
            }
        }
    }

    @Override
    public void onEventTrigger(final String s) {
        ProgrammaticContextualTriggerFlowableModule.a((TriggerEmitter) this.target, s);
    }

    @Override
    public void onSuccess(final Object o) {
        AppSetIdClient.onAppSetIdInfo((AppSetIdClient) this.target, (AppSetIdInfo) o);
    }

    @Override
    public void onTouchExplorationStateChanged(final boolean b) {
        final DropdownIconDelegate delegate = (DropdownIconDelegate)this.target;
        if (delegate.autoCompleteTextView != null && !TextFieldChecks.isEditable(delegate.autoCompleteTextView)) {
            // ViewCompat's 2 and 1 mean "not important" and "important" for accessibility. With
            // touch exploration on, the end icon is hidden from accessibility; otherwise it is
            // exposed. Nothing changes when the text view is null or editable.
            ViewCompat.setImportantForAccessibility(delegate.endIconView, b ? 2 : 1);
        }
    }

    @Override
    public Object then(final Task task) throws Exception {
        final int type = this.type;
        // Type 18 and type 5 have their own branches. Any other type needs a CountDownLatch
        // target.
        switch (type) {
            default: {
                return Utils.b((CountDownLatch) this.target, task);
            }
            case 18: {
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            }
            case 5: {
                final MessagingRpc rpc = (MessagingRpc)this.target;
                rpc.getClass();
                // Passing IOException.class makes a task that failed with an IOException rethrow
                // it unwrapped from this method.
                final Bundle bundle = (Bundle)task.getResult(IOException.class);
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // The keys are checked in a fixed order: registration_id wins over unregistered,
                // which wins over error. A bundle holding both of the first two returns the
                // registration id.
                final String registrationId = bundle.getString("registration_id");
                if (registrationId != null) {
                    return registrationId;
                }
                final String unregistered = bundle.getString("unregistered");
                if (unregistered != null) {
                    return unregistered;
                }
                final String error = bundle.getString("error");
                // The error value "RST" is mapped to INSTANCE_ID_RESET. Any other non-null error
                // becomes the exception message as it stands.
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                // A bundle with none of the three keys is logged with a stack trace and then
                // treated as an unavailable service.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
    }

    @Override
    public int transform(final int n, final int n2) {
        return SecureTextFieldController.a((SecureTextFieldController)this.target, n, n2);
    }
}
