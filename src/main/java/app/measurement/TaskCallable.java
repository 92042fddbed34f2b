/*
 * Defers one of two jobs, chosen by kind, until call runs. Kind 0 wraps a LifecycleTask for a
 * ConfigStore and a string in p8_2 and returns that wrapper. Every other kind passes a VisionImage
 * to its MobileVisionBase through base.b.b and returns the resulting list. That second job is
 * timed by a TimingStats, which is started before the call and closed on both the success and the
 * failure path.
 */
package app.measurement;

import app.metrics.encoding.DisabledTimingStats;
import app.metrics.encoding.EncodingFlags;
import app.metrics.encoding.EncodingSetup;
import app.metrics.encoding.TimingStats;
import strings.StringDecoder;
import app.tasks.TaskException;
import app.vision.VisionImage;

import com.google.android.gms.internal.measurement.p8_2;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public TaskCallable(int i, Object obj, Object obj2) {
    kind = i;
    target = obj;
    argument = obj2;
  }

  @Override
  public final Object call() throws TaskException {

    int i = this.kind;
    Object obj = this.argument;
    Object obj2 = this.target;
    switch (i) {
      case 0:
        ConfigStore store = (ConfigStore) obj2;
        String str = (String) obj;
        p8_2 task = new p8_2(new LifecycleTask(store, str));
        return task;
      default:
        MobileVisionBase base = (MobileVisionBase) obj2;
        VisionImage image = (VisionImage) obj;
        base.getClass();
        HashMap registry = TimingStats.registry;
        EncodingSetup.ensureLoaded();
        int mode = EncodingFlags.mode;
        EncodingSetup.ensureLoaded();
        TimingStats stats;
        // When the decoded setting does not parse as true, a shared disabled instance is used.
        // Otherwise one TimingStats per name is created on first use and then reused from the
        // static registry.
        if (!Boolean.parseBoolean(StringDecoder.decode(25406))) {
          stats = DisabledTimingStats.instance;
        } else {
          HashMap statsByName = TimingStats.registry;
          String name = StringDecoder.decode(25407);
          if (statsByName.get(name) == null) {
            statsByName.put(name, new TimingStats(name));
          }
          stats = (TimingStats) statsByName.get(name);
        }
        stats.start();
        List list;
        try {
          list = base.b.b(image);
        } catch (Throwable e) {
          // If closing also fails, the close error is attached to the original through a Throwable
          // method looked up by name, and any failure of that lookup is ignored. The original
          // exception is then rethrown.
          try {
            stats.close();
          } catch (Throwable closeError) {
            try {
              Class<Throwable> throwableClass = Throwable.class;
              Class[] parameterTypes = {Throwable.class};
              throwableClass
                  .getDeclaredMethod(StringDecoder.decode(25408), parameterTypes)
                  .invoke(e, closeError);
            } catch (Exception ignored) {
            }
          }
          throw e;
        }
        stats.close();
        return list;
    }
  }
}
