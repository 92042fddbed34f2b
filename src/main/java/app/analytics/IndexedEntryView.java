/*
 * Walks a CompactHashMap and creates a new EntryView bound to the map and to each slot index.
 */
package app.analytics;

public final class IndexedEntryView extends HashIterator {
    public final CompactHashMap map;

    public IndexedEntryView(CompactHashMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Object entryAt(int v) {
        return new EntryView(this.map, v);
    }
}
