/*
 * Adapts an iterator over map entries into one over their values, forwarding hasNext and remove
 * unchanged.
 */
package app.analytics;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks a map's entries and yields their values; remove removes the current entry.
 */
public abstract class BaseIterator implements Iterator {
    public final Iterator entries;

    public BaseIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Object next() {
        return ((Map.Entry) entries.next()).getValue();
    }

    @Override
    public final void remove() {
        // Removal goes through the entry iterator, so it changes the backing map.
        entries.remove();
    }
}
