/*
 * Provider-style factory that builds a new EventUploader on every get call and resolves each
 * injected dependency at that moment. Seven providers come from the caller. The two time-source
 * providers are fixed constants, so callers cannot swap them.
 */
package com.valmenex;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class EventUploaderFactory implements ValueFactory {
    public final Provider contextProvider;
    public final Provider backendLookupProvider;
    public final Provider connectionProvider;
    public final Provider schedulerProvider;
    public final Provider executorProvider;
    public final Provider timeSourceProvider;
    public final Provider syncGuardProvider;
    public final Provider secondTimeSourceProvider;
    public final Provider metricsStoreProvider;

    public EventUploaderFactory(Provider contextProvider, Provider backendLookupProvider, Provider connectionProvider, SchedulerProvider schedulerProvider, Provider executorProvider, Provider syncGuardProvider, Provider metricsStoreProvider) {
        // Both time sources come from shared constant providers, not from constructor arguments.
        ConstantProvider timeSource = PrimaryTimeSource.PROVIDER;
        ConstantProvider secondTimeSource = CoreUtil.TIME_SOURCE_PROVIDER;
        this.contextProvider = contextProvider;
        this.backendLookupProvider = backendLookupProvider;
        this.connectionProvider = connectionProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.syncGuardProvider = syncGuardProvider;
        this.timeSourceProvider = timeSource;
        this.secondTimeSourceProvider = secondTimeSource;
        this.metricsStoreProvider = metricsStoreProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the EventUploader constructor: the sync guard comes before the
        // two time sources even though the fields are declared in another order. Each cast throws
        // ClassCastException if a provider yields a different type.
        EventUploader uploader = new EventUploader((Context) this.contextProvider.get(), (BackendLookup) this.backendLookupProvider.get(), (Connection) this.connectionProvider.get(), (TaskScheduler) this.schedulerProvider.get(), (Executor) this.executorProvider.get(), (SyncGuard) this.syncGuardProvider.get(), (TimeSource) this.timeSourceProvider.get(), (TimeSource) this.secondTimeSourceProvider.get(), (MetricsStore) this.metricsStoreProvider.get());
        return uploader;
    }
}
