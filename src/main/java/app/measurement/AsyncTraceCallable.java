/*
 * Runs a deferred task whose call first initializes the owning manager, then requires the
 * manager's lifecycle tracker to be initialized and checks the calling thread, and finally throws
 * IllegalStateException, so call never returns a value.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzau;

import java.util.concurrent.Callable;

import strings.StringDecoder;

public final class AsyncTraceCallable implements Callable {
    public final MeasurementHost owner;

    public AsyncTraceCallable(MeasurementHost appMeasurementHost, zzau zzau, String str) {
        this.owner = appMeasurementHost;
    }


    @Override
    public final Object call() throws Exception {
        this.owner.manager.initialize();

        LifecycleTracker lifecycle = this.owner.manager.lifecycle;

        AnalyticsStore.requireInitialized(lifecycle);

        lifecycle.checkMainThread();

        throw new IllegalStateException(
                StringDecoder.decode(8931));
    }
}
