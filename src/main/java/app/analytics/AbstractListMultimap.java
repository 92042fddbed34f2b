/*
 * Keeps several Long values under each key. Each key in the backing map points to a collection of
 * its values. The constructor takes an empty CompactHashMap as that map. put either starts a new
 * ArrayList for an unseen key or appends to the key's existing collection, and counts each
 * successful change in modCount.
 */
package app.analytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import strings.StringDecoder;

public abstract class AbstractListMultimap extends MultimapBase implements Serializable {
    /**
     * Grows by one for each value that put actually adds. Because it is transient, it comes back
     * as zero after deserialization.
     */
    public transient int modCount;
    public final transient Map map;

    public AbstractListMultimap(CompactHashMap compactHashMap) {
        // A non-empty map is rejected with IllegalArgumentException, so modCount starts at zero
        // with no entries already behind it.
        if (!compactHashMap.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = compactHashMap;
    }

    @Override
    public final boolean put(Object obj, Long l) {
        Map map = this.map;
        Collection collection = (Collection) map.get(obj);
        // First value for this key: the new list, with initial capacity 3, is filled before it is
        // stored, so put never stores an empty list.
        if (collection == null) {
            ArrayList arrayList = new ArrayList(3);
            // ArrayList.add returns true, so this AssertionError only guards that expectation.
            if (!arrayList.add(l)) {
                throw new AssertionError(StringDecoder.decode(26039));
            }
            this.modCount++;
            map.put(obj, arrayList);
            return true;
        }
        // If an existing collection refuses the value, put returns false and leaves modCount
        // unchanged.
        if (!collection.add(l)) {
            return false;
        }
        this.modCount++;
        return true;
    }
}
