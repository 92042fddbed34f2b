/*
 * Decides when a new session starts and emits its events. checkAppForeground and onSessionTick ask
 * SessionPrefs whether the session has expired at a wall-clock time in milliseconds and, if so,
 * set sessionEnabledFlag. sendSessionEvent acts only when the manager reports isBlocked, and then
 * records the session time, logs the session events and clears the flag. All entry points call
 * checkMainThread first.
 */
package app.measurement;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.fc_2;

import strings.StringDecoder;

public final class SessionTracker2 {
    public final MainHandlerComponent owner;


    public SessionTracker2(MainHandlerComponent mainHandlerComponent) {
        this.owner = mainHandlerComponent;
    }

    /**
     * Tests expiry at the current time without updating lastSessionTimeout; the flag is set even
     * outside the foreground, so a later onSessionTick finds it set and sends then.
     */
    public final void checkAppForeground() {
        this.owner.checkMainThread();
        SessionPrefs sessionPrefs = ((MeasurementManager) this.owner.manager).sessionPrefs;
        MeasurementManager.requireHelper(sessionPrefs);
        ((MeasurementManager) this.owner.manager).clock.getClass();
        if (sessionPrefs.isSessionExpired(System.currentTimeMillis())) {
            sessionPrefs = ((MeasurementManager) this.owner.manager).sessionPrefs;
            MeasurementManager.requireHelper(sessionPrefs);
            sessionPrefs.sessionEnabledFlag.setValue(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Only while the process is in the foreground.
            if (runningAppProcessInfo.importance == 100) {
                Logger2 logger = ((MeasurementManager) this.owner.manager).logger;
                MeasurementManager.requireComponent(logger);
                logger.verboseSink.log(StringDecoder.decode(9035));
                ((MeasurementManager) this.owner.manager).clock.getClass();
                sendSessionEvent(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * j is wall-clock milliseconds. Expiry is checked before lastSessionTimeout moves to j, so the gap
     * is measured from the previous update. Swapping the two steps would hide every expiry.
     */
    public final void onSessionTick(boolean z, long j) {
        this.owner.checkMainThread();
        this.owner.verifyThread();
        SessionPrefs sessionPrefs = ((MeasurementManager) this.owner.manager).sessionPrefs;
        MeasurementManager.requireHelper(sessionPrefs);
        if (sessionPrefs.isSessionExpired(j)) {
            sessionPrefs = ((MeasurementManager) this.owner.manager).sessionPrefs;
            MeasurementManager.requireHelper(sessionPrefs);
            sessionPrefs.sessionEnabledFlag.setValue(true);
            fc_2.b();
            // With this flag on, the session analytics are flushed on expiry, before the event for
            // the new session is sent.
            if (((MeasurementManager) this.owner.manager).config.isFlagEnabled(null, ConfigRegistry.flushOnNewSession)) {
                ((MeasurementManager) this.owner.manager).getSessionAnalytics().flush();
            }
        }
        sessionPrefs = ((MeasurementManager) this.owner.manager).sessionPrefs;
        MeasurementManager.requireHelper(sessionPrefs);
        sessionPrefs.lastSessionTimeout.setValue(j);
        sessionPrefs = ((MeasurementManager) this.owner.manager).sessionPrefs;
        MeasurementManager.requireHelper(sessionPrefs);
        // Reading the flag after the expiry step also sends for a flag left set earlier, such as
        // one set by checkAppForeground in the background, or one left when sendSessionEvent did
        // nothing.
        if (sessionPrefs.sessionEnabledFlag.getValue()) {
            sendSessionEvent(z, j);
        }
    }

    /**
     * Does nothing unless the manager reports isBlocked; then j, in wall-clock milliseconds,
     * drives every stored value and event timestamp.
     */
    public final void sendSessionEvent(boolean z, long j) {
        this.owner.checkMainThread();
        if (((MeasurementManager) this.owner.manager).isBlocked()) {
            long elapsedRealtime;
            SessionPrefs sessionPrefs = ((MeasurementManager) this.owner.manager).sessionPrefs;
            MeasurementManager.requireHelper(sessionPrefs);
            // Moves the expiry reference to this event, so the next expiry check measures from
            // here.
            sessionPrefs.lastSessionTimeout.setValue(j);
            ((MeasurementManager) this.owner.manager).clock.getClass();
            // Integer division drops the sub-second part: j 5,250,999 gives 5250.
            long j2 = j / 1000;
            // The elapsed realtime is only logged; it feeds no stored value or event.
            elapsedRealtime = SystemClock.elapsedRealtime();
            Logger2 logger = ((MeasurementManager) this.owner.manager).logger;
            MeasurementManager.requireComponent(logger);
            logger.verboseSink.logDetail(elapsedRealtime, StringDecoder.decode(9036));
            AppMeasurementEvents appMeasurementEvents = ((MeasurementManager) this.owner.manager).events;
            MeasurementManager.requireModule(appMeasurementEvents);
            appMeasurementEvents.sendUserPropertyEvent(j, Long.valueOf(j2), StringDecoder.decode(9037), StringDecoder.decode(9038));
            SessionPrefs sessionPrefs2 = ((MeasurementManager) this.owner.manager).sessionPrefs;
            MeasurementManager.requireHelper(sessionPrefs2);
            // firstRunTime holds seconds, while lastSessionTimeout holds milliseconds.
            sessionPrefs2.firstRunTime.setValue(j2);
            sessionPrefs2 = ((MeasurementManager) this.owner.manager).sessionPrefs;
            MeasurementManager.requireHelper(sessionPrefs2);
            // Cleared so later ticks skip sending until the next expiry sets it again.
            sessionPrefs2.sessionEnabledFlag.setValue(false);
            Bundle bundle = new Bundle();
            bundle.putLong(StringDecoder.decode(9039), j2);
            // The extra field is added only when the markAutoSession flag is on and z is true;
            // onSessionTick passes its own z, while checkAppForeground passes false.
            if (((MeasurementManager) this.owner.manager).config.isFlagEnabled(null, ConfigRegistry.markAutoSession) && z) {
                bundle.putLong(StringDecoder.decode(9040), 1L);
            }
            AppMeasurementEvents appMeasurementEvents2 = ((MeasurementManager) this.owner.manager).events;
            MeasurementManager.requireModule(appMeasurementEvents2);
            // Logged at j rather than the current time, so the event carries the session time the
            // caller supplied.
            appMeasurementEvents2.logEventAt(j, bundle, StringDecoder.decode(9041), StringDecoder.decode(9042));
            ((ca_2) ba_2.b.a.zza()).zza();
            // A second event carries the saved setting, only when its flag is on and a non-empty
            // value is stored; the first bundle was already handed off, so a new one is built.
            if (((MeasurementManager) this.owner.manager).config.isFlagEnabled(null, ConfigRegistry.attachSavedSetting)) {
                sessionPrefs = ((MeasurementManager) this.owner.manager).sessionPrefs;
                MeasurementManager.requireHelper(sessionPrefs);
                String value = sessionPrefs.savedSetting.getValue();
                if (!TextUtils.isEmpty(value)) {
                    bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(9043), value);
                    appMeasurementEvents = ((MeasurementManager) this.owner.manager).events;
                    MeasurementManager.requireModule(appMeasurementEvents);
                    appMeasurementEvents.logEventAt(j, bundle, StringDecoder.decode(9044), StringDecoder.decode(9045));
                }
            }
        }
    }
}
