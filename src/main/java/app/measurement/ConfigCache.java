/*
 * Fills misses in a BoundedCache, constructed with 20, from a ConfigStore. create() checks that
 * the key is non-empty and that the store is initialized, then asks the store whether the key has
 * a config. If it does, the store either caches an existing non-null proto from protoConfigs or
 * loads the config, and the result is read back from the store's own cache. A key without a config
 * yields null.
 */
package app.measurement;

import cache.BoundedCache;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedHashMap;

public final class ConfigCache extends BoundedCache {
    public final ConfigStore store;

    public ConfigCache(ConfigStore configStore) {
        super(20);
        this.store = configStore;
    }

    @Override
    public final Object create(Object o) {
        String configKey = (String) o;
        Preconditions.checkNotEmpty(configKey);
        ConfigStore configStore = this.store;
        configStore.checkInitialized();
        Preconditions.checkNotEmpty(configKey);
        boolean hasConfig = configStore.hasConfig(configKey);
        com.google.android.gms.internal.measurement.o0_2 config = null;
        if (hasConfig) {
            if (configStore.protoConfigs.containsKey(configKey) && configStore.protoConfigs.getOrDefault(configKey, null) != null) {
                configStore.cacheConfig(configKey, (com.google.android.gms.internal.measurement.p2) configStore.protoConfigs.getOrDefault(configKey, null));
            } else {
                configStore.loadConfig(configKey);
            }
            BoundedCache cache = configStore.cache;
            LinkedHashMap linkedHashMap;
            // The map is copied while holding the cache's monitor, so the lookup sees a consistent
            // snapshot even if other code that synchronizes on the cache is changing it.
            synchronized (cache) {
                linkedHashMap = new LinkedHashMap<>(cache.map);
            }
            config = (com.google.android.gms.internal.measurement.o0_2) linkedHashMap.get(configKey);
        }
        return config;
    }
}
