/*
 * Pairs a name with the elapsed-realtime reading taken at construction, a time counted from boot
 * that ignores wall-clock changes.
 */
package app.measurement;

import android.os.SystemClock;

import app.util2.EncodingUtils;

public final class SessionInfo
{
    public final long startTime;
    public final String name;

    public SessionInfo(final AnalyticsStore analyticsStore, final String name) {
        this.name = name;
        ((EncodingUtils)analyticsStore.getAnalytics()).getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
