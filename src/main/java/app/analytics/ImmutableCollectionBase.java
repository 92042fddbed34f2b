/*
 * Lets array-backed subclasses expose their storage: here backingArray answers null and the bounds
 * throw, so a caller checks backingArray for null before asking for bounds. The internalArray,
 * startIndex and endIndex forms only forward, so overriding the first three changes both sets.
 */
package app.analytics;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Base of the read-only collections: every mutator throws UnsupportedOperationException. A
 * collection backed by an array exposes it through backingArray/arrayStart/arrayEnd (as a view,
 * internalArray/startIndex/endIndex); the others return null from both.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {

    public Object[] backingArray() {
        return null;
    }

    public int arrayStart() {
        throw new UnsupportedOperationException();
    }

    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }

    public Object[] internalArray() {
        // Forwards only; the answer comes from backingArray.
        return backingArray();
    }

    public int startIndex() {
        return arrayStart();
    }

    public int endIndex() {
        return arrayEnd();
    }

    /** Copies the elements into the start of objArr and returns how many were copied. */
    public int copyIntoArray(Object[] objArr) {
        // Walks this collection's iterator; objArr must fit every element, or
        // ArrayIndexOutOfBoundsException stops the copy part way. Three elements fill slots 0 to 2
        // and return 3.
        int i = 0;
        for (Object element : this) {
            objArr[i++] = element;
        }
        return i;
    }

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        // Final, so no subclass can reopen these mutators; each throws before changing anything.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
