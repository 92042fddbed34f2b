/*
 * Walks a CompactHashMap and returns the value stored at each slot index.
 */
package app.analytics;

public final class ObjectArrayView extends HashIterator {
    public final CompactHashMap map;

    public ObjectArrayView(CompactHashMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Object entryAt(int v) {
        Object[] arr_object = this.map.values;
        // getClass makes a null values array fail here rather than at the index.
        arr_object.getClass();
        return arr_object[v];
    }
}
