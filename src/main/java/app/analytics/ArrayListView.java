/*
 * Walks a CompactHashMap through HashIterator and returns the key stored at each slot index rather
 * than a whole entry.
 */
package app.analytics;

public final class ArrayListView extends HashIterator {
    public final CompactHashMap map;

    public ArrayListView(CompactHashMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Object entryAt(int v) {
        Object[] arr_object = this.map.keys;
        // getClass acts as a null check, so a null keys array fails here before the index is read.
        arr_object.getClass();
        return arr_object[v];
    }
}
