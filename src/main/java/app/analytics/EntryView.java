/*
 * Stands for one key, captured from the map's keys array at construction; value reads and writes
 * go to the map by that key, so they see later changes.
 */
package app.analytics;

import java.util.AbstractMap;
import java.util.Map;

/**
 * The entry of a CompactHashMap at a slot: its key is read once, its value is looked up in the map
 * on each read, and setValue writes through.
 */
public final class EntryView implements Map.Entry {
    public final CompactHashMap map;
    public final Object key;

    public EntryView(CompactHashMap map, int index) {
        this.map = map;
        Object[] keys = map.keys;
        // A null keys array throws NullPointerException here.
        keys.getClass();
        this.key = keys[index];
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return map.get(key);
    }

    @Override
    public final Object setValue(Object value) {
        return map.put(key, value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Built from the key and the current value, so it equals any Map.Entry holding equal ones;
        // hashCode follows the same snapshot.
        return new AbstractMap.SimpleImmutableEntry(key, getValue()).equals(obj);
    }

    @Override
    public final int hashCode() {
        return new AbstractMap.SimpleImmutableEntry(key, getValue()).hashCode();
    }

    @Override
    public final String toString() {
        return key + "=" + getValue();
    }
}
