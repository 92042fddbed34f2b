/*
 * Entry-set view over a CompactHashMap that keeps only a reference to it. clear and size go
 * straight to the map. contains, iterator and remove first ask the map for a delegate Map and
 * forward to its entry set when there is one. Otherwise they read the map's keys, values and
 * entries arrays and its table directly, and remove updates count and metadata itself.
 */
package app.analytics;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView2 extends AbstractSet {
    public final CompactHashMap<Object, Object> backingMap;

    public EntrySetView2(CompactHashMap<Object, Object> backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        CompactHashMap compactHashMap = this.backingMap;
        Map delegateMap = compactHashMap.delegateOrNull();
        if (delegateMap != null) {
            return delegateMap.entrySet().contains(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // A key the map does not hold gives -1, so the entry is absent whatever its value.
            int indexOf = compactHashMap.indexOf(entry.getKey());
            if (indexOf != -1) {
                Object[] values = compactHashMap.values;
                values.getClass();
                if (com.google.android.gms.common.api.internal.r_2.k(values[indexOf], entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.backingMap;
        Map delegateMap = compactHashMap.delegateOrNull();
        if (delegateMap != null) {
            return delegateMap.entrySet().iterator();
        }
        return new IndexedEntryView(compactHashMap);
    }

    @Override
    public final boolean remove(Object obj) {
        CompactHashMap compactHashMap = this.backingMap;
        Map delegateMap = compactHashMap.delegateOrNull();
        if (delegateMap != null) {
            return delegateMap.entrySet().remove(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Returns false before any array below is read when the map reports needsAllocation.
            if (compactHashMap.needsAllocation()) {
                return false;
            }
            // The low five bits of metadata give the mask's bit count. For example, metadata 0x43
            // has low bits 3, so mask = (1 << 3) - 1 = 7.
            int mask = (1 << (compactHashMap.metadata & 31)) - 1;
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object table = compactHashMap.table;
            table.getClass();
            int[] entries = compactHashMap.entries;
            entries.getClass();
            Object[] keys = compactHashMap.keys;
            keys.getClass();
            Object[] values = compactHashMap.values;
            values.getClass();
            int index = com.google.android.gms.internal.measurement.a0_2.q(key, value, mask, table, entries, keys, values);
            if (index == -1) {
                return false;
            }
            compactHashMap.moveLastEntry(index, mask);
            compactHashMap.count--;
            // Adding 32 leaves the low five mask bits alone (0x43 becomes 0x63) but changes the
            // value HashIterator compares against, so iterators opened before this removal throw
            // ConcurrentModificationException on their next step.
            compactHashMap.metadata += 32;
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
