/*
 * Kind 0 builds a map describing one key from the app info store. It holds two fixed entries, the
 * key, and the fixed value 79000 stored as version. When the store has an entry, it also holds the
 * entry's label if non-null plus its primary and secondary values. Any other kind defers that work
 * by wrapping a new kind-0 ValuesTask for the same store and key in c6_2.
 */
package app.measurement;

import strings.StringDecoder;

import com.google.android.gms.internal.measurement.c6_2;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ValuesTask implements Callable {
  public final int kind;
  public final ConfigStore owner;
  public final String key;

  public ValuesTask(ConfigStore configStore, String name, int i) {
    kind = i;
    owner = configStore;
    key = name;
  }

  @Override
  public final Object call() {

    int i = this.kind;
    String str = this.key;
    ConfigStore store = this.owner;
    switch (i) {
      case 0:
        AppInfoStore infoStore = store.analytics.appInfoStore;
        AnalyticsStore.ensureInitialized(infoStore);
        ConfigEntry entry = infoStore.getEntry(str);
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(26912), StringDecoder.decode(26913));
        hashMap.put(StringDecoder.decode(26914), str);
        ((MeasurementManager) store.manager).config.checkVersion();
        Long version = 79000L;
        hashMap.put(StringDecoder.decode(26915), version);
        // With no entry, the map still carries the four values put above.
        if (entry != null) {
          String label = entry.getLabel();
          if (label != null) {
            hashMap.put(StringDecoder.decode(26916), label);
          }
          Long primary = entry.getPrimaryValue();
          hashMap.put(StringDecoder.decode(26917), primary);
          Long secondary = entry.getSecondaryValue();
          hashMap.put(StringDecoder.decode(26918), secondary);
        }
        return hashMap;
      default:
        c6_2 task = new c6_2(new ValuesTask(store, str, 0));
        return task;
    }
  }
}
