/*
 * Base for read-only random-access lists whose subclasses supply size and get; every query here is
 * built on those two calls. equals accepts any List of the same size and compares the elements
 * position by position, and hashCode uses the List formula. subList returns views over this list,
 * and listIterator hands out IndexedListIterator positions. Every mutator throws
 * UnsupportedOperationException.
 */
package app.analytics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * This one shared iterator over the empty list is returned for every empty instance instead of
     * a new object.
     */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(ArrayImmutableList.EMPTY, 0);

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size2 = size();
        int size3 = list.size();
        if (size2 != size3) {
            return false;
        }
        // When the argument is RandomAccess, both lists are indexed directly; otherwise both are
        // walked by iterator.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size2; i++) {
                if (!com.google.android.gms.common.api.internal.r_2.k(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        IndexedListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        do {
            // The sizes already match, so once this side runs out, the lists are equal only if the
            // other side has no element left.
            if (!listIterator.canMoveForward()) {
                return !it.hasNext();
            }
        } while (it.hasNext() && com.google.android.gms.common.api.internal.r_2.k(listIterator.nextElement(), it.next()));
        return false;
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        // The target array must hold at least size() slots; elements are placed from index 0 and
        // the count is returned.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        com.google.android.gms.internal.measurement.a0_2.C(i, i2, size());
        int i3 = i2 - i;
        // A full-range request returns this list and an empty one returns the shared EMPTY list.
        // Example: subList(2, 5) on ten elements gives a view with offset 2 and length 3.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new SubListView(this, i, i3);
    }

    @Override
    public final IndexedListIterator listIterator(int i) {
        com.google.android.gms.internal.measurement.a0_2.w(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new IndexedListIterator(this, i);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // This is the List hash: start at 1, then h = 31h + element hash. For [a, b] that
            // gives 31(31 + ha) + hb. A null element would throw here.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null is never searched for and always reports -1.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
