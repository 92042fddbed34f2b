/*
 * Map view of a list multimap from each key to its values, backed by map, which may be the
 * multimap's own map. Lookups return the value list wrapped as a collection tied to the multimap.
 * Removals keep the multimap's modCount in step by subtracting the number of values dropped.
 * equals, hashCode, size and toString come straight from the backing map, while keySet comes from
 * the multimap.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class WrappedMap extends CachedViewsMap {
    public final transient Map map;
    public final AbstractListMultimap owner;

    @Override
    public final void clear() {
        AbstractListMultimap multimap = this.owner;
        Map backing = multimap.map;
        // When this is the multimap's whole map, each value list is emptied first, so anything
        // still holding one sees it empty; then the map is cleared and modCount is reset to 0.
        // Otherwise entries are removed one at a time through EntryIterator, so each removal
        // subtracts its own count.
        if (this.map == backing) {
            for (Collection collection : (Collection<Collection>) backing.values()) {
                collection.clear();
            }
            backing.clear();
            multimap.modCount = 0;
            return;
        }
        EntryIterator iterator = new EntryIterator(this);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final Object get(Object obj) {
        Map backing = this.map;
        backing.getClass();
        Object value = null;
        // A key that the backing map rejects with ClassCastException or NullPointerException
        // counts as absent, and get returns null.
        try {
            value = backing.get(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        ListMultimap listMultimap = (ListMultimap) this.owner;
        listMultimap.getClass();
        List list = (List) collection;
        return list instanceof RandomAccess ? new RandomAccessCollection(listMultimap, obj, list, null) : new ObservableCollection(listMultimap, obj, list, null);
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        AbstractListMultimap multimap = this.owner;
        ((SampleMultimap) multimap).getClass();
        // The caller gets a copy made before the live list is cleared. Example: 2 values lower
        // modCount by 2, and the returned list still holds both.
        ArrayList list = new ArrayList(3);
        list.addAll(collection);
        int size = collection.size();
        multimap.modCount -= size;
        collection.clear();
        return list;
    }

    public WrappedMap(AbstractListMultimap multimap, Map map) {
        super();
        this.owner = multimap;
        this.map = map;
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map backing = this.map;
        backing.getClass();
        boolean z = false;
        try {
            z = backing.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        return z;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.map.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.owner.keySet();
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
