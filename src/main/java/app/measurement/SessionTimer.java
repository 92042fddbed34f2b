/*
 * Measures time between recorded events on the elapsed-realtime clock. sendRecordedEvent enforces
 * a minimum gap since the last event, computes a duration, attaches the current screen, logs an
 * event unless the call is auto-collect, and restarts the idle task; lastEventTime and
 * lastIntervalTime carry state across calls.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.sa_2;

import strings.StringDecoder;

public final class SessionTimer {
    public long lastIntervalTime;
    public long lastEventTime;
    public final MainHandlerComponent owner;
    public final IdleTask idleTask;


    /**
     * Both times start at construction, so the first duration counts from here, and any
     * currentTime passed later must come from the same clock.
     */
    public SessionTimer(MainHandlerComponent handlerComponent) {
        this.owner = handlerComponent;
        this.idleTask = new IdleTask(this, (MeasurementManager) handlerComponent.manager, 0);
        ((MeasurementManager) handlerComponent.manager).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.lastIntervalTime = elapsedRealtime;
        this.lastEventTime = elapsedRealtime;
    }

    public final boolean sendRecordedEvent(boolean bypassIntervalCheck, boolean isAutoCollect, long currentTime) {
        MeasurementManager manager = (MeasurementManager) this.owner.manager;
        this.owner.checkMainThread();
        this.owner.checkNotMainThread();
        ((sa_2) ra_2.b.a.zza()).zza();
        if (!manager.config.isFlagEnabled(null, ConfigRegistry.sessionTimeGate) || manager.isBlocked()) {
            SessionPrefs sessionPrefs = manager.sessionPrefs;
            MeasurementManager.requireHelper(sessionPrefs);
            manager.clock.getClass();
            sessionPrefs.lastSessionTimeout.setValue(System.currentTimeMillis());
        }
        long j = currentTime - this.lastEventTime;
        long intervalDuration = 1000;
        // A too-short gap returns false without moving lastEventTime, so the next call still
        // measures from the same event: with lastEventTime 5000 and currentTime 5600 the gap 600
        // is rejected.
        if (!bypassIntervalCheck && j < intervalDuration) {
            MeasurementManager.requireComponent(manager.logger);
            manager.logger.verboseSink.logDetail(j, StringDecoder.decode(9647));
            return false;
        }
        long duration = j;
        // Auto-collect uses the gap since the last event and leaves lastIntervalTime alone;
        // otherwise the span since lastIntervalTime is used and that mark moves. With
        // lastIntervalTime 2000, lastEventTime 5000 and currentTime 7000, the duration is 2000 for
        // auto-collect and 5000 otherwise.
        if (!isAutoCollect) {
            duration = currentTime - this.lastIntervalTime;
            this.lastIntervalTime = currentTime;
        }
        MeasurementManager.requireComponent(manager.logger);
        manager.logger.verboseSink.logDetail(duration, StringDecoder.decode(9648));
        Bundle bundle = new Bundle();
        bundle.putLong(StringDecoder.decode(9649), duration);
        boolean isMeasurementEnabled = !manager.config.isLimited();
        ScreenTracker s = manager.screenTracker;
        MeasurementManager.requireModule(s);
        ParamValidator.putUserProperty(s.getCurrentScreen(isMeasurementEnabled), bundle, true);
        if (!isAutoCollect) {
            AppMeasurementEvents e = manager.events;
            MeasurementManager.requireModule(e);
            e.logEvent(StringDecoder.decode(9650), StringDecoder.decode(9651), bundle);
        }
        this.lastEventTime = currentTime;
        // Restarts the idle task's countdown from this accepted event.
        this.idleTask.cancel();
        this.idleTask.schedule(3600000L);
        return true;
    }
}
