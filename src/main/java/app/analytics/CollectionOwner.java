/*
 * Reads validate first so they see the multimap's current collection for the key; writes then move
 * modCount by the change in size and add or drop the key. A root view, one with no ancestor, owns
 * that bookkeeping; a sub-view's validate, addToMap and onModified climb the ancestor chain to it.
 */
package app.analytics;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * A live view of the values a multimap holds for one key. Changes go through to the multimap: the
 * first value added puts the key in, removing the last takes it out, and the multimap's modCount
 * follows the number of values. A view made from another (a sub-list) keeps that one as its
 * ancestor and checks that the ancestor still holds the same collection.
 */
public class CollectionOwner extends ValueCollection {
    public final AbstractListMultimap multimap;
    public final Object key;
    /**
     * Not final: an empty root view swaps in the map's collection when the key was added again
     * elsewhere.
     */
    public Collection collection;
    public final CollectionOwner ancestor;
    /**
     * The ancestor's collection at construction, compared later to catch the ancestor switching
     * collections.
     */
    public final Collection ancestorCollection;

    public CollectionOwner(AbstractListMultimap multimap, Object key, Collection collection, CollectionOwner ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.collection = collection;
        this.ancestor = ancestor;
        this.ancestorCollection = ancestor == null ? null : ancestor.collection;
    }

    /** Picks up the collection the multimap holds now, when this view's own is empty. */
    public final void validate() {
        if (ancestor != null) {
            // The ancestor is brought up to date first; if it then holds another collection, this
            // view's elements came from the old one and the view fails.
            ancestor.validate();
            if (ancestor.collection != ancestorCollection) {
                throw new ConcurrentModificationException();
            }
        } else if (collection.isEmpty()) {
            Collection current = (Collection) multimap.map.get(key);
            if (current != null) {
                collection = current;
            }
        }
    }

    /** Takes the key out of the multimap once its values are gone. */
    public final void onModified() {
        if (ancestor != null) {
            ancestor.onModified();
        } else if (collection.isEmpty()) {
            // Keeps a key with no values out of the map.
            multimap.map.remove(key);
        }
    }

    /** Puts the key back into the multimap when its first value is added. */
    public final void addToMap() {
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            // Stores the root's collection under the key; a sub-view's first add reaches here
            // through its ancestors.
            multimap.map.put(key, collection);
        }
    }

    @Override
    public final int size() {
        validate();
        return collection.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        validate();
        // Compares the backing collection, so the view equals a plain collection with the same
        // elements by that collection's rules.
        return collection.equals(obj);
    }

    @Override
    public final int hashCode() {
        validate();
        return collection.hashCode();
    }

    @Override
    public final String toString() {
        validate();
        return collection.toString();
    }

    @Override
    public final Iterator iterator() {
        validate();
        return new ListIteratorWrapper(this);
    }

    @Override
    public final boolean add(Object value) {
        validate();
        // Read before adding, since only the step from empty to one value puts the key in the map.
        boolean wasEmpty = collection.isEmpty();
        boolean changed = collection.add(value);
        if (changed) {
            multimap.modCount++;
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public final boolean addAll(Collection values) {
        if (values.isEmpty()) {
            return false;
        }
        // size validates and records the old count, so the modCount step is the real growth: 2
        // values plus 3 added raise it by 3.
        int oldSize = size();
        boolean changed = collection.addAll(values);
        if (changed) {
            multimap.modCount += collection.size() - oldSize;
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public final boolean contains(Object obj) {
        validate();
        return collection.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection values) {
        validate();
        return collection.containsAll(values);
    }

    @Override
    public final void clear() {
        int oldSize = size();
        if (oldSize == 0) {
            return;
        }
        collection.clear();
        // Four values cleared lower modCount by 4; onModified then takes the key out.
        multimap.modCount -= oldSize;
        onModified();
    }

    @Override
    public final boolean remove(Object obj) {
        validate();
        boolean changed = collection.remove(obj);
        if (changed) {
            multimap.modCount--;
            onModified();
        }
        return changed;
    }

    @Override
    public final boolean removeAll(Collection values) {
        if (values.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = collection.removeAll(values);
        if (changed) {
            // The size difference is negative: 5 values of which removeAll leaves 2 lower modCount
            // by 3.
            multimap.modCount += collection.size() - oldSize;
            onModified();
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection values) {
        // Fails with NullPointerException on a null argument before anything changes; with no
        // early return, an empty argument clears the view.
        values.getClass();
        int oldSize = size();
        boolean changed = collection.retainAll(values);
        if (changed) {
            multimap.modCount += collection.size() - oldSize;
            onModified();
        }
        return changed;
    }
}
