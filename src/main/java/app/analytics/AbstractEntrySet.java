/*
 * Supplies size by counting through the subclass's iterator.
 */
package app.analytics;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Base of a map's entry-set view: the subclass gives iterator, contains and remove; the size is
 * the number of entries its iterator walks.
 */
public abstract class AbstractEntrySet extends AbstractSet {

    @Override
    public int size() {
        int size = 0;
        // Each call walks every entry, so size costs time in proportion to the count; next only
        // advances.
        for (Iterator it = iterator(); it.hasNext(); it.next()) {
            size++;
        }
        return size;
    }
}
