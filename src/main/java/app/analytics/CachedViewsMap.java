/*
 * Map base that builds its values view and its entry-set view on first request and returns that
 * same object on every later call; the values view reads through to this map.
 */
package app.analytics;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class CachedViewsMap extends AbstractMap {

    /**
     * Created by entrySet only when first needed. Because it is transient, it is rebuilt lazily
     * rather than serialized.
     */
    public transient EntrySetView entrySetView;

    public transient MapValues valuesView;

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        MapValues mapValues = this.valuesView;
        if (mapValues != null) {
            return mapValues;
        }
        MapValues mapValues2 = new MapValues(this);
        this.valuesView = mapValues2;
        return mapValues2;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView != null) {
            return entrySetView;
        }
        // Because of this cast, entrySet works only when this map is a WrappedMap; any other
        // subclass gets a ClassCastException here.
        EntrySetView entrySetView2 = new EntrySetView((WrappedMap) this);
        this.entrySetView = entrySetView2;
        return entrySetView2;
    }
}
