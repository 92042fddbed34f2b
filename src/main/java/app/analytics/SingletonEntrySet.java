/*
 * Entry set for a single-entry map, backed by a prebuilt list that handles iteration and copying;
 * its size is fixed at 1.
 */
package app.analytics;

import java.util.Iterator;

public final class SingletonEntrySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient ImmutableList values;

    public SingletonEntrySet(ImmutableMap immutableMap, RegularImmutableList regularImmutableList) {
        this.map = immutableMap;
        this.values = regularImmutableList;
    }

    @Override
    public final int copyTo(Object[] arr_object) {
        return this.values.copyIntoArray(arr_object);
    }

    @Override
    public final boolean contains(Object object0) {
        // The argument itself is used as the map key, so any non-null lookup result counts as
        // contained.
        return this.map.get(object0) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.values.listIterator(0);
    }

    @Override
    public final int size() {
        ((SingletonMap) this.map).getClass();
        // The cast above throws ClassCastException if the map is not a SingletonMap; the size is
        // constant.
        return 1;
    }
}
