/*
 * A guarded component that owns a session tracker, a session timer and a lifecycle task, each
 * built with this component as its owner. It also creates a main-thread handler on demand, and
 * canComplete always reports false.
 */
package app.measurement;

import android.os.Looper;

import com.google.android.gms.internal.measurement.m0_2;

public final class MainHandlerComponent extends GuardedOperation {
    public boolean enabled = true;
    public final SessionTracker2 sessionTracker = new SessionTracker2(this);
    public final SessionTimer sessionTimer = new SessionTimer(this);
    public final LifecycleTask lifecycleTask = new LifecycleTask(this);
    public m0_2 mainHandler;

    public MainHandlerComponent(MeasurementManager state) {
        super(state);
    }

    @Override
    public final boolean canComplete() {
        return false;
    }

    /**
     * Runs the inherited initialization check first, then builds the handler on the main Looper
     * only once; later calls reuse it.
     */
    public final void ensureMainHandler() {
        checkInitialized();
        if (mainHandler == null) {
            mainHandler = new m0_2(Looper.getMainLooper());
        }
    }
}
