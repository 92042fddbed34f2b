/*
 * Entry set over an ImmutableMap whose entries are stored as alternating keys and values in
 * elements, count entries long. Iteration and copying go through an EntryList that is created on
 * first use and cached in asList. Membership is checked by looking the entry's key up in the map.
 */
package app.analytics;

import java.util.Iterator;

public final class ImmutableEntrySet extends ImmutableSet {
    public final transient int count;
    public final transient Object[] elements;
    public final transient ImmutableMap map;

    public ImmutableEntrySet(ImmutableMap immutableMap, Object[] arr_object, int v) {
        this.map = immutableMap;
        this.elements = arr_object;
        this.count = v;
    }

    @Override
    public final int copyTo(Object[] arr_object) {
        // asList is created on first use and reused after that, and iterator shares the same
        // cached list.
        ImmutableList immutableList0 = this.asList;
        if(immutableList0 == null) {
            immutableList0 = new EntryList(this);
            this.asList = immutableList0;
        }
        return immutableList0.copyIntoArray(arr_object);
    }

    @Override
    public final boolean contains(Object object0) {
        if((object0 instanceof java.util.Map.Entry)) {
            Object object1 = ((java.util.Map.Entry)object0).getKey();
            Object object2 = ((java.util.Map.Entry)object0).getValue();
            // An entry with a null value is never contained; otherwise its value must equal the
            // map's value for that key.
            return object2 != null && object2.equals(this.map.get(object1));
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList0 = this.asList;
        if(immutableList0 == null) {
            immutableList0 = new EntryList(this);
            this.asList = immutableList0;
        }
        return immutableList0.listIterator(0);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
