package app.analytics;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The keys of a CompactHashMap, read through to the map; removing a key removes its entry.
 */
public final class KeySetView extends AbstractSet {
    public final CompactHashMap map;

    public KeySetView(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        Map delegate = map.delegateOrNull();
        return delegate != null ? delegate.keySet().iterator() : new ArrayListView(map);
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
        Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        return map.removeHelper(obj) != CompactHashMap.ABSENT;
    }

    @Override
    public final void clear() {
        map.clear();
    }
}
