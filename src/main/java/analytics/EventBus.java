/*
 * Pairs one registration method with the callback it registers, which receives each event's time,
 * parameters, origin and name.
 */
package analytics;

import android.os.Bundle;

/** The measurement SDK's event source: listeners registered here hear each logged event. */
public interface EventBus {

  void register(EventListener listener);

  /** Hears one logged event: when, its parameters, who logged it and its name. */
  interface EventListener {

    void onEvent(long timestamp, Bundle bundle, String origin, String name);
  }
}
