/*
 * Iterates the key-to-values entries of a WrappedMap by walking the backing map's entry-set
 * iterator. Each value list is handed out wrapped in a collection tied to the owning multimap. The
 * iterator remembers the last value collection it returned, so remove can lower the multimap's
 * modCount and empty that collection.
 */
package app.analytics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class EntryIterator implements Iterator {
    public final Iterator delegate;
    /**
     * This is null before the first next and again after remove, which is how remove detects a
     * call without a preceding next.
     */
    public Collection currentValues;
    public final WrappedMap owner;

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) delegate.next();
        currentValues = (Collection) entry.getValue();
        Object key = entry.getKey();
        AbstractListMultimap multimap = this.owner.owner;
        Collection value = (Collection) entry.getValue();
        ListMultimap listMultimap = (ListMultimap) multimap;
        listMultimap.getClass();
        List list = (List) value;
        ObservableCollection wrapper = list instanceof RandomAccess ? new RandomAccessCollection(listMultimap, key, list, null) : new ObservableCollection(listMultimap, key, list, null);
        return new ImmutableEntry(key, wrapper);
    }

    @Override
    public final void remove() {
        if ((currentValues != null ? 1 : 0) == 0) {
            throw new IllegalStateException(strings.StringDecoder.decode(26310));
        }
        delegate.remove();
        AbstractListMultimap multimap = owner.owner;
        // The size must be read before clear, because reading it afterwards would subtract zero.
        // Example: an entry with 3 values and a modCount of 10 leaves modCount at 7.
        int size = currentValues.size();
        multimap.modCount -= size;
        currentValues.clear();
        currentValues = null;
    }

    public EntryIterator(WrappedMap wrappedMap) {
        owner = wrappedMap;
        delegate = wrappedMap.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }
}
