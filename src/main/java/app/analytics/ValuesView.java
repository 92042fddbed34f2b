/*
 * Exposes a CompactHashMap's values without copying them; size and clear go straight to the map.
 */
package app.analytics;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * The values of a CompactHashMap, read through to the map.
 */
public final class ValuesView extends AbstractCollection {
    public final CompactHashMap map;

    public ValuesView(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        // Once the map has a delegate Map, iteration uses that map's values; otherwise
        // ObjectArrayView walks the map itself.
        Map delegate = map.delegateOrNull();
        return delegate != null ? delegate.values().iterator() : new ObjectArrayView(map);
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final void clear() {
        map.clear();
    }
}
