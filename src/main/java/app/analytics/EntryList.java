/*
 * Shows an ImmutableEntrySet's flat elements array as a list of immutable map entries, where entry
 * i is built from slots 2i and 2i+1. The list length is the parent's count.
 */
package app.analytics;

import java.util.AbstractMap;

public final class EntryList extends ImmutableList {
    public final ImmutableEntrySet parent;

    public EntryList(ImmutableEntrySet entrySet) {
        this.parent = entrySet;
    }

    @Override  // java.util.List
    public final Object get(int v) {
        ImmutableEntrySet entrySet = this.parent;
        com.google.android.gms.internal.measurement.a0_2.p(v, entrySet.count);
        // Keys and values alternate, so index 3 reads elements[6] as the key and elements[7] as
        // the value.
        int v1 = v + v;
        Object[] elements = entrySet.elements;
        Object object0 = elements[v1];
        // getClass throws NullPointerException on a null key or value, so a returned entry never
        // holds null.
        object0.getClass();
        Object object1 = elements[v1 + 1];
        object1.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(object0, object1);
    }

    @Override
    public final int size() {
        return this.parent.count;
    }
}
