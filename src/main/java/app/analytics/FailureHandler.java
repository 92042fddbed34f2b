/*
 * Task failure listener that writes the timestamp captured at construction into the reporter's
 * lastReportMillis, whatever the exception is.
 */
package app.analytics;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureHandler implements OnFailureListener {
    public final TelemetryReporter reporter;
    public final long timestamp;

    public FailureHandler(TelemetryReporter reporter, long timestamp) {
        this.reporter = reporter;
        this.timestamp = timestamp;
    }

    @Override
    public final void onFailure(Exception exception) {
        // The exception is not inspected; every failure stores the same captured value.
        this.reporter.lastReportMillis.set(this.timestamp);
    }
}
