/*
 * Immutable list over an array plus an explicit count, where only the first size slots are list
 * elements; get, size and the array views all read these two final fields, and EMPTY shares one
 * zero-length array.
 */
package app.analytics;

public final class ArrayImmutableList extends ImmutableList {
    public static final ArrayImmutableList EMPTY;
    public final transient Object[] elements;
    public final transient int size;

    static {
        Object[] objArr = new Object[0];
        EMPTY = new ArrayImmutableList(0, objArr);
    }

    /**
     * Keeps the given array itself, not a copy, and does not check that i fits within its length.
     */
    public ArrayImmutableList(int i, Object[] objArr) {
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final int arrayEnd() {
        return this.size;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.size;
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final Object get(int i) {
        com.google.android.gms.internal.measurement.a0_2.p(i, this.size);
        Object obj = this.elements[i];
        // Throws NullPointerException when the slot holds null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
