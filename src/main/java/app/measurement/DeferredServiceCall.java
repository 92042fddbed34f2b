/*
 * Captures the arguments of an event-logging call so the call can run later as a Runnable. run()
 * forwards them unchanged to AppMeasurementEvents.logEventInternal on whichever thread executes
 * it.
 */
package app.measurement;

import android.os.Bundle;

public final class DeferredServiceCall implements Runnable {
    public final AppMeasurementEvents owner;
    public final String eventName;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean internalOnly;
    public final boolean fromUser;
    public final boolean realtime;
    public final String extraParam;

    public DeferredServiceCall(AppMeasurementEvents appMeasurementEvents, String string, String str2, long l, Bundle bundle, boolean z2, boolean z3, boolean z4) {
        this.owner = appMeasurementEvents;
        this.eventName = string;
        this.origin = str2;
        this.timestamp = l;
        this.params = bundle;
        this.internalOnly = z2;
        this.fromUser = z3;
        this.realtime = z4;
        // The constructor has no parameter for this value, so logEventInternal always receives
        // null as its last argument.
        this.extraParam = null;
    }

    @Override
    public final void run() {
        this.owner.logEventInternal(this.eventName, this.origin, this.timestamp, this.params, this.internalOnly, this.fromUser, this.realtime, this.extraParam);
    }
}
