/*
 * Immutable list over every second slot of a shared array, starting at offset.
 */
package app.analytics;

public final class RegularImmutableList extends ImmutableList {

    public final transient Object[] elements;

    public final transient int length;

    public final transient int offset;

    public RegularImmutableList(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        com.google.android.gms.internal.measurement.a0_2.p(index, this.length);
        // Slots step by two. With offset 1, index 2 reads elements[5], and offset 0 gives the even
        // slots.
        int position = (index + index) + this.offset;
        Object obj = this.elements[position];
        // getClass() throws NullPointerException if the slot is null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
