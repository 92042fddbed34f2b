/*
 * Collects microsecond timing samples for one named timer: start stamps a begin time, close
 * records the time since it, and recordSample updates count, min, max and sum. Every 50th sample
 * formats a summary and calls DebugLog.log. The window resets after 500 samples or after a gap of
 * a second.
 */
package app.metrics.encoding;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class TimingStats implements Closeable {
  public static final HashMap timers =
      new HashMap();
  public final String name;
  public long startTime;
  public long lastSampleTime;
  public int count;
  /**
   * These start at int max and int min so the first sample sets both.
   */
  public long minimum = 2147483647L;
  public long maximum = -2147483648L;
  public double sumOfSamples;

  public TimingStats(String name) {
    this.name = name;
  }

  public void start() {
    this.startTime = SystemClock.elapsedRealtimeNanos() / 1000L;
  }

  @Override
  public void close() {
    // startTime 0 means start has not run since construction or since the last reset.
    if (this.startTime == 0L) {
      throw new IllegalStateException(strings.StringDecoder.decode(25603));
    } else {
      this.recordSince(this.startTime);
    }
  }

  public void recordSince(long timeInMicros) {
    this.recordSample(SystemClock.elapsedRealtimeNanos() / 1000L - timeInMicros);
  }

  public void recordSample(long timeInMicros) {
    long currentTime = SystemClock.elapsedRealtimeNanos() / 1000L;
    // A gap of 1,000,000 µs or more clears the window before this sample counts; the first sample
    // never resets, since lastSampleTime is still 0.
    if (this.lastSampleTime != 0L && currentTime - this.lastSampleTime >= 1000000L) {
      this.startTime = 0L;
      this.sumOfSamples = 0.0D;
      this.count = 0;
      this.minimum = 2147483647L;
      this.maximum = -2147483648L;
    }

    this.lastSampleTime = currentTime;
    ++this.count;
    this.sumOfSamples += (double) timeInMicros;
    this.minimum = Math.min(this.minimum, timeInMicros);
    this.maximum = Math.max(this.maximum, timeInMicros);
    if (this.count % 50 == 0) {
      String.format(
          Locale.US,
          strings.StringDecoder.decode(25604),
          new Object[] {
            this.name,
            timeInMicros,
            this.count,
            this.minimum,
            this.maximum,
            (int) (this.sumOfSamples / (double) this.count)
          });
      DebugLog.log();
    }

    if (this.count % 500 == 0) {
      this.startTime = 0L;
      this.sumOfSamples = 0.0D;
      this.count = 0;
      this.minimum = 2147483647L;
      this.maximum = -2147483648L;
    }
  }
}
