/*
 * Leaves navigation to subclasses while making every list-changing method final and throwing, so
 * no subclass can turn them back on.
 */
package app.analytics;

import java.util.ListIterator;

/**
 * A list iterator that cannot change its list: add, set and remove throw
 * UnsupportedOperationException.
 */
public abstract class AbstractListIterator implements ListIterator {

    @Override
    @Deprecated
    public final void add(Object obj) {
        // Throws before touching anything, whatever the iterator's position.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
