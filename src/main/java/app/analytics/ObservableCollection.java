/*
 * Wraps one key's value list so that every change also updates the owning AbstractListMultimap.
 * Size changes move multimap.modCount by the same amount, the first value put into an empty list
 * calls addToMap, and a removal calls onModified. Most calls run validate() first, and iterators
 * and sublists are wrapped again so their changes are counted too.
 */
package app.analytics;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * A live list view of the values a ListMultimap holds for one key (see CollectionOwner).
 */
public class ObservableCollection extends CollectionOwner implements List {

    public ObservableCollection(AbstractListMultimap multimap, Object key, List list, CollectionOwner ancestor) {
        super(multimap, key, list, ancestor);
    }

    public final List list() {
        return (List) collection;
    }

    @Override
    public final boolean addAll(int index, Collection values) {
        // An empty argument returns false at once, touching neither the count nor the map.
        if (values.isEmpty()) {
            return false;
        }
        // The size is taken before adding so that the growth can be measured: a list going from 2
        // values to 5 raises modCount by 3.
        int oldSize = size();
        boolean changed = list().addAll(index, values);
        if (changed) {
            multimap.modCount += collection.size() - oldSize;
            // addToMap runs only on the step from empty to non-empty, not on every later addition.
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public final Object get(int index) {
        validate();
        return list().get(index);
    }

    @Override
    public final Object set(int index, Object element) {
        // Replacing a value keeps the size, so unlike add and remove, set leaves modCount alone.
        validate();
        return list().set(index, element);
    }

    @Override
    public final void add(int index, Object element) {
        validate();
        // Emptiness must be read before the insert, since the list is never empty afterwards.
        boolean wasEmpty = collection.isEmpty();
        list().add(index, element);
        multimap.modCount++;
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public final Object remove(int index) {
        validate();
        Object value = list().remove(index);
        // One value fewer, so the count drops by one before onModified learns of the change.
        multimap.modCount--;
        onModified();
        return value;
    }

    @Override
    public final int indexOf(Object obj) {
        validate();
        return list().indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        validate();
        return list().lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        validate();
        return new ListView(this, list().listIterator());
    }

    @Override
    public final ListIterator listIterator(int index) {
        validate();
        return new ListView(this, list().listIterator(index));
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        validate();
        List sub = list().subList(fromIndex, toIndex);
        // A sublist of a sublist still points at the outermost view, because an existing ancestor
        // is passed on rather than this one.
        CollectionOwner root = ancestor == null ? this : ancestor;
        return sub instanceof java.util.RandomAccess
                ? new RandomAccessCollection(multimap, key, sub, root)
                : new ObservableCollection(multimap, key, sub, root);
    }

    /** A list iterator over the values that keeps the multimap in step with its changes. */
    public static final class ListView extends ListIteratorWrapper implements ListIterator {
        public final ObservableCollection list;

        public ListView(ObservableCollection list, ListIterator iterator) {
            super(list, iterator);
            this.list = list;
        }

        /**
         * Every iterator step goes through this check first, so a change made to the multimap
         * outside this iterator is detected before each call.
         */
        public final ListIterator delegate() {
            checkForComodification();
            return (ListIterator) iterator;
        }

        @Override
        public final boolean hasPrevious() {
            return delegate().hasPrevious();
        }

        @Override
        public final Object previous() {
            return delegate().previous();
        }

        @Override
        public final int nextIndex() {
            return delegate().nextIndex();
        }

        @Override
        public final int previousIndex() {
            return delegate().previousIndex();
        }

        @Override
        public final void set(Object value) {
            delegate().set(value);
        }

        @Override
        public final void add(Object value) {
            // As in add(int, Object), emptiness is read first, so the first value added through
            // the iterator calls addToMap.
            boolean wasEmpty = list.isEmpty();
            delegate().add(value);
            list.multimap.modCount++;
            if (wasEmpty) {
                list.addToMap();
            }
        }
    }
}
