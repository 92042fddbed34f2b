package app.analytics;

import android.content.Context;
import android.os.SystemClock;

import app.connect.internal.TelemetryOptions;
import app.connect.telemetry.TelemetryClient;
import strings.StringDecoder;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Logs method invocations through a TelemetryClient. A report is sent only while lastReportMillis
 * is -1 or more than 30 minutes older than now.
 */
public final class TelemetryReporter {

    public final TelemetryClient client;

    /**
     * -1 means no timestamp has been recorded, which lets the next report through.
     */
    public final AtomicLong lastReportMillis = new AtomicLong(-1L);

    public TelemetryReporter(Context context) {
        TelemetryOptions defaultOptions = TelemetryOptions.DEFAULT;
        TelemetryOptions.Builder clientSettingsBuilder = new TelemetryOptions.Builder();
        clientSettingsBuilder.api = StringDecoder.decode(2588);
        TelemetryOptions clientSettings = new TelemetryOptions(clientSettingsBuilder.api);
        this.client = new TelemetryClient(context, clientSettings);
    }

    /**
     * Synchronized so that the timestamp check and the log call run as one step per instance.
     */
    public final synchronized void reportInvocation(int methodKey, int result, long durationStartMs, long clientCallStartMs) {
        // elapsedRealtime is monotonic and ignores wall-clock changes, so the 30-minute gap cannot
        // go negative.
        long now = SystemClock.elapsedRealtime();
        if (lastReportMillis.get() == -1 || now - lastReportMillis.get() > TimeUnit.MINUTES.toMillis(30)) {
            // Each report carries a single MethodInvocation. Failures reach FailureHandler along
            // with the time of this attempt.
            client.log(
                new TelemetryData(
                    0,
                    Arrays.asList(
                        new MethodInvocation(
                            methodKey, result, durationStartMs, clientCallStartMs))))
            .addOnFailureListener(new FailureHandler(this, now));
        }
    }
}
