/*
 * Serves two backing maps: with no multimap, a CompactHashMap whose delegate, when present, takes
 * iteration and removal; with a multimap, its key-to-collection map, where removing a key also
 * clears that key's collection and subtracts its size from modCount. size and contains read the
 * map directly in both modes.
 */
package app.analytics;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The keys of a map, read through to it: of a CompactHashMap, or of a multimap's key-to-values
 * map, where removing a key drops all its values and lowers the multimap's modCount by their
 * number.
 */
public final class KeySetView extends AbstractSet {
    public final Map map;
    public final AbstractListMultimap multimap;

    public KeySetView(CompactHashMap map) {
        // A null multimap selects the CompactHashMap mode.
        this(null, map);
    }

    public KeySetView(AbstractListMultimap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        if (multimap == null) {
            CompactHashMap compactHashMap = (CompactHashMap) map;
            Map delegate = compactHashMap.delegateOrNull();
            // Without a delegate, ArrayListView walks the compact storage.
            return delegate != null ? delegate.keySet().iterator() : new ArrayListView(compactHashMap);
        }
        final Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                current = (Map.Entry) entries.next();
                return current.getKey();
            }

            @Override
            public void remove() {
                // remove without a fresh next throws IllegalStateException, as Iterator requires.
                if (current == null) {
                    throw new IllegalStateException();
                }
                // The collection is taken before the entry leaves the map and then cleared, so
                // views still holding it see it empty; a key with 3 values lowers modCount by 3.
                Collection values = (Collection) current.getValue();
                entries.remove();
                multimap.modCount -= values.size();
                values.clear();
                current = null;
            }
        };
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (multimap == null) {
            CompactHashMap compactHashMap = (CompactHashMap) map;
            Map delegate = compactHashMap.delegateOrNull();
            if (delegate != null) {
                return delegate.keySet().remove(obj);
            }
            // removeHelper's ABSENT marks a missing key, giving false.
            return compactHashMap.removeHelper(obj) != CompactHashMap.ABSENT;
        }
        Collection values = (Collection) map.remove(obj);
        if (values == null) {
            return false;
        }
        int count = values.size();
        values.clear();
        multimap.modCount -= count;
        // True only when values went; a key holding an empty collection still leaves the map.
        return count > 0;
    }

    @Override
    public final void clear() {
        if (multimap == null) {
            map.clear();
            return;
        }
        // Removing through the iterator clears each key's values and counts them off modCount,
        // which map.clear would skip.
        for (Iterator it = iterator(); it.hasNext(); ) {
            it.next();
            it.remove();
        }
    }
}
