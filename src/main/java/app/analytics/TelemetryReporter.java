/*
 * Logs one MethodInvocation through a TelemetryLoggingClient, but only when lastReportMillis is
 * unset or more than 30 minutes old. It attaches a FailureHandler holding this reporter and the
 * current time to each log task.
 */
package app.analytics;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import strings.StringDecoder;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class TelemetryReporter {

    public final TelemetryLoggingClient client;

    /**
     * -1 means no report time is recorded yet, which lets the first call log.
     */
    public final AtomicLong lastReportMillis = new AtomicLong(-1L);

    public TelemetryReporter(Context context) {
        TelemetryLoggingOptions defaultOptions = TelemetryLoggingOptions.builder().build();
        TelemetryLoggingOptions.Builder clientSettingsBuilder = TelemetryLoggingOptions.builder();
        // The API name comes from a decoded string and is set on the options handed to getClient.
        clientSettingsBuilder.setApi(StringDecoder.decode(2588));
        TelemetryLoggingOptions clientSettings = clientSettingsBuilder.build();
        this.client = com.google.android.gms.common.internal.TelemetryLogging.getClient(context, clientSettings);
    }

    public final synchronized void reportInvocation(int methodKey, int result, long durationStartMs, long clientCallStartMs) {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so wall-clock changes cannot skew the gap. For example, a
        // last report at 1,000,000 ms and now at 2,900,000 ms gives 1,900,000 > 1,800,000, so it
        // logs.
        if (lastReportMillis.get() == -1 || now - lastReportMillis.get() > TimeUnit.MINUTES.toMillis(30)) {
            client.log(
                new TelemetryData(
                    0,
                    Arrays.asList(
                        new MethodInvocation(
                            methodKey, result, 0, durationStartMs, clientCallStartMs, null, null, 0))))
            .addOnFailureListener(new FailureHandler(this, now));
        }
    }
}
