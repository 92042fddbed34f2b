/*
 * Live view of a map's values. Size, emptiness, membership and clearing go straight to the map,
 * and iteration wraps the map's entry iterator. The removal methods first try the
 * AbstractCollection versions. Only if those throw UnsupportedOperationException do they fall back
 * to finding the matching entries and deleting their keys from the map.
 */
package app.analytics;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValues extends AbstractCollection {
    public final Map map;

    public MapValues(Map map) {
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object o) {
        try {
            return super.remove(o);
        } catch (UnsupportedOperationException e) {
            Map map = this.map;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Matching uses r_2.k on o and each entry value. Only the first passing entry's
                // key is removed, so a value stored under several keys loses one key per call.
                if (com.google.android.gms.common.api.internal.r_2.k(o, entry.getValue())) {
                    map.remove(entry.getKey());
                    // Returning right after map.remove stops the loop, so iteration never goes on
                    // over a map it has just changed.
                    return true;
                }
            }
            return false;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        // Throws NullPointerException for a null argument before the map is touched.
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            // Keys are gathered first and removed afterwards, so the map is not changed during
            // iteration. Example: for {a=1, b=2, c=1} and [1], the set becomes {a, c}, the map is
            // left as {b}, and the call returns true.
            HashSet set = new HashSet();
            Map map = this.map;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    set.add(entry.getKey());
                }
            }
            return map.keySet().removeAll(set);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Keeps only the keys whose values are in the argument. For {a=1, b=2} and [2], the
            // map shrinks to {b} and the call returns true.
            HashSet set = new HashSet();
            Map map = this.map;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    set.add(entry.getKey());
                }
            }
            return map.keySet().retainAll(set);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        // Removes every entry of the backing map, keys included.
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object o) {
        return this.map.containsValue(o);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.lang.Iterable, java.util.AbstractCollection, java.util.Collection
    public final Iterator iterator() {
        return new IteratorWrapper(this.map.entrySet().iterator());
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.size();
    }
}
